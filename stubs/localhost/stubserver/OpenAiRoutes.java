// Route of the local stand-in server for the AI chat host api.openai.com: POST /v1/chat/completions. The
// reply is computed from the request's "messages": a sum or product written in the last question is worked
// out, else the question is answered by naming it and what the conversation held before it (so the kept
// session shows). "usage" counts tokens as in the request and reply (one token per 4 characters, at least
// one per message). A body that is not JSON or has no "messages" array gets 400 {"error":{"message"}}. The
// bearer token is not checked.
package localhost.stubserver;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class OpenAiRoutes {

    private static final Pattern ARITHMETIC = Pattern.compile("(-?\\d+(?:\\.\\d+)?)\\s*([-+*x/])\\s*(-?\\d+(?:\\.\\d+)?)");

    private OpenAiRoutes() {
    }

    public static void registerAll() {
        StubServer.register("api.openai.com", "/v1/chat/completions", OpenAiRoutes::completions);
    }

    private static void completions(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            error(ex, 405, "Only POST is supported on this path.");
            return;
        }
        JSONArray messages;
        String model;
        try {
            JSONObject body = new JSONObject(new String(StubServer.body(ex), StandardCharsets.UTF_8));
            messages = body.getJSONArray("messages");
            // A request without "model" is answered as if it named "gpt-4". OpenAI's chat
            // completions endpoint requires the model and rejects a body without it.
            model = body.optString("model", "gpt-4");
        } catch (JSONException e) {
            error(ex, 400, "We could not parse the JSON body of your request, or it has no 'messages' array.");
            return;
        }
        try {
            String question = null;
            int earlier = 0;
            String firstQuestion = null;
            int promptTokens = 0;
            for (int i = 0; i < messages.length(); i++) {
                JSONObject m = messages.getJSONObject(i);
                String content = m.getString("content");
                promptTokens += tokens(content);
                if ("user".equals(m.getString("role"))) {
                    if (question != null) {
                        earlier++;
                        if (firstQuestion == null) firstQuestion = question;
                    }
                    question = content;
                }
            }
            if (question == null) {
                error(ex, 400, "The 'messages' array holds no message with role 'user'.");
                return;
            }
            String reply = answer(question, earlier, firstQuestion);
            int completionTokens = tokens(reply);
            // The id is a hash of the last question and the count of earlier questions. Repeating
            // the same conversation gives the same id, whereas OpenAI gives each completion its
            // own id.
            JSONObject out = new JSONObject()
                    .put("id", "chatcmpl-" + Integer.toHexString((question + earlier).hashCode()))
                    .put("object", "chat.completion")
                    .put("created", System.currentTimeMillis() / 1000)
                    .put("model", model)
                    .put("choices", new JSONArray().put(new JSONObject()
                            .put("index", 0)
                            .put("message", new JSONObject().put("role", "assistant").put("content", reply))
                            .put("finish_reason", "stop")))
                    .put("usage", new JSONObject()
                            .put("prompt_tokens", promptTokens)
                            .put("completion_tokens", completionTokens)
                            .put("total_tokens", promptTokens + completionTokens));
            StubServer.sendJson(ex, 200, out.toString());
        } catch (JSONException e) {
            error(ex, 400, "Each message needs a 'role' and a 'content'.");
        }
    }

    static String answer(String question, int earlier, String firstQuestion) {
        Matcher m = ARITHMETIC.matcher(question);
        if (m.find()) {
            BigDecimal a = new BigDecimal(m.group(1)), b = new BigDecimal(m.group(3));
            BigDecimal r;
            switch (m.group(2)) {
                case "+": r = a.add(b); break;
                case "-": r = a.subtract(b); break;
                case "/":
                    if (b.signum() == 0) return "Dividing by zero has no answer.";
                    r = a.divide(b, 6, java.math.RoundingMode.HALF_UP);
                    break;
                default: r = a.multiply(b);
            }
            return m.group(1) + " " + m.group(2) + " " + m.group(3) + " = " + r.stripTrailingZeros().toPlainString();
        }
        String reply = "You asked: \"" + question.trim() + "\".";
        if (earlier > 0) {
            reply += " Before that you asked " + earlier + (earlier == 1 ? " question" : " questions")
                    + ", the first being \"" + firstQuestion.trim() + "\".";
        } else {
            reply += " This is the first question of our conversation.";
        }
        return reply;
    }

    /**
     * Tokens are estimated as one per four characters, rounded up and at least one. For example,
     * 10 characters give 3 tokens. OpenAI counts with its tokenizer, so its usage figures differ.
     */
    private static int tokens(String s) {
        return Math.max(1, (s.length() + 3) / 4);
    }

    private static void error(HttpExchange ex, int status, String message) throws IOException {
        try {
            StubServer.sendJson(ex, status, new JSONObject().put("error", new JSONObject()
                    .put("message", message).put("type", "invalid_request_error")).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
