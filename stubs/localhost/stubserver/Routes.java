// The route table of the local stand-in server (StubServer): one line per route. Each part adds its hosts'
// routes here (the host must also be in hosts.txt, so that it resolves to 127.0.0.1 and the certificate
// names it).
package localhost.stubserver;

final class Routes {

    private Routes() {
    }

    static void registerAll() {
        // Firebase Storage downloads: https://firebasestorage.googleapis.com/v0/b/<bucket>/o/<path>?alt=media
        StubServer.register("firebasestorage.googleapis.com", "/v0/b/", new FirebaseStorageRoute());
        // Google account photos handed out by the sign-in stand-in
        StubServer.register("lh3.googleusercontent.com", "/a/", new AvatarRoute());
        // connectivity checks
        StubServer.register("google.com", "/generate_204", NoContentRoute.INSTANCE);
        StubServer.register("www.google.com", "/generate_204", NoContentRoute.INSTANCE);
        StubServer.register("clients3.google.com", "/generate_204", NoContentRoute.INSTANCE);
        // flight data (flight tracker)
        FlightRoutes.registerAll();
        // football highlights, AI chat, maps find-place and directions
        FootballRoutes.registerAll();
        OpenAiRoutes.registerAll();
        MapsRoutes.registerAll();
        // nearby places, the city directory and its news
        PlacesRoutes.registerAll();
        // random quotes for the quote editor
        StubServer.register("type.fit", "/api/quotes", new QuotesRoute());
        // timeline: Safe Browsing, Mailgun messages, Dailymotion video fields
        TimelineRoutes.registerAll();
        // video search and reels: Dailymotion, archive.org TV news, YouTube search, thumbnails
        VideoRoutes.registerAll();
        // news search: thenewsapi, Bing suggestions, Wikipedia summaries, Medium and Google News RSS, article pages
        NewsRoutes.registerAll();
        // AI chat speech: Cognito identity credentials and Polly's presigned SynthesizeSpeech
        PollyRoutes.registerAll();
    }
}
