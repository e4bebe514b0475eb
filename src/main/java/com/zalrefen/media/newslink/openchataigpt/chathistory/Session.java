package com.zalrefen.media.newslink.openchataigpt.chathistory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversation the AI is sent with every question: the character description (system role),
 * then the earlier questions and answers, then the new question. After an answer, the exchange is
 * kept; when the reply's total token count passes maxTokens, the oldest exchanges are dropped.
 */
public class Session {
    private final int maxTokens;
    private final String characterDesc;
    private final List<String[]> exchanges = new ArrayList<>();
    private String pendingQuestion;

    public Session(int maxTokens, String characterDesc) {
        this.maxTokens = maxTokens;
        this.characterDesc = characterDesc;
    }

    public synchronized void clearSession() {
        exchanges.clear();
        pendingQuestion = null;
    }

    /** The chat completions "messages" array for this question; the question is kept until saveSession. */
    public synchronized JSONArray buildSessionQuery(String question) {
        pendingQuestion = question;
        JSONArray messages = new JSONArray();
        try {
            messages.put(new JSONObject().put("role", "system").put("content", characterDesc));
            for (String[] exchange : exchanges) {
                messages.put(new JSONObject().put("role", "user").put("content", exchange[0]));
                messages.put(new JSONObject().put("role", "assistant").put("content", exchange[1]));
            }
            messages.put(new JSONObject().put("role", "user").put("content", question));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return messages;
    }

    public synchronized void saveSession(int totalTokens, String answer) {
        if (pendingQuestion == null) {
            return;
        }
        exchanges.add(new String[]{pendingQuestion, answer});
        pendingQuestion = null;
        if (totalTokens > maxTokens) {
            // Drop the oldest exchanges in proportion to how far the conversation went over.
            int drop = Math.max(1, (int) Math.ceil(exchanges.size() * (totalTokens - maxTokens) / (double) totalTokens));
            for (int k = 0; k < drop && !exchanges.isEmpty(); k++) {
                exchanges.remove(0);
            }
        }
    }
}
