// Routes of the local stand-in server for the flight data hosts the flight tracker names (flightradar24's
// web, live-data and API hosts, RapidAPI's airport info, Cloudinary's airline logos). Answers are computed
// from three small files: the airlines (data/flight-airlines.tsv), the daily flights (data/flight-flights.tsv)
// and the airports (the app's own src/main/assets/airports.json, with street addresses from
// data/flight-airports.tsv). Every flight runs daily at its local departure time at the origin; an
// instance's times are epoch seconds, computed from the host clock in the origin's time zone, and its
// state (scheduled, airborne, landed) follows the host clock too. Pictures are plain one-colour PNGs.
//
// Paths are relative to the project directory (system property "basedir", else the working directory).
package localhost.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class FlightRoutes {

    private FlightRoutes() {
    }

    /** Registers the flight hosts' routes with StubServer. */
    public static void registerAll() {
        StubServer.register("www.flightradar24.com", "/mobile/airlines", json(FlightRoutes::airlines));
        StubServer.register("www.flightradar24.com", "/v1/search/web/find", json(FlightRoutes::routeSearch));
        StubServer.register("www.flightradar24.com", "/static/images/", FlightRoutes::picture);
        StubServer.register("www.flightradar24.com", "/", FlightRoutes::radarPage);
        StubServer.register("data-live.flightradar24.com", "/zones/fcgi/feed.js", json(FlightRoutes::airlineFeed));
        StubServer.register("data-live.flightradar24.com", "/clickhandler", json(FlightRoutes::flightDetails));
        StubServer.register("api.flightradar24.com", "/common/v1/flight/list.json", json(FlightRoutes::flightList));
        StubServer.register("rapidapi.p.rapidapi.com", "/airport", json(FlightRoutes::airportInfo));
        StubServer.register("res.cloudinary.com", "/wego/", FlightRoutes::picture);
    }

    // ---- data -----------------------------------------------------------------------------------------

    static final class Airline {
        String name, iata, icao;
    }

    static final class Airport {
        String iata, icao, name, city, state, country, phone, url;
        String countryIso = "", postalCode = "", streetNumber = "", street = "";
        ZoneId zone;
        double lat, lon;
    }

    static final class Flight {
        String number, callsign, model, type, reg;
        Airline airline;
        Airport from, to;
        LocalTime departure;
        int minutes;
    }

    private static final class Data {
        static final Data INSTANCE = new Data();
        final Map<String, Airline> airlinesByIcao = new LinkedHashMap<>();
        final Map<String, Airport> airportsByIata = new LinkedHashMap<>();
        final Map<String, Airport> airportsByIcao = new LinkedHashMap<>();
        final Map<String, Flight> flights = new LinkedHashMap<>();

        private Data() {
            try {
                for (String[] f : rows(StubServer.dataFile("flight-airlines.tsv"))) {
                    Airline a = new Airline();
                    a.name = f[0];
                    a.iata = f[1];
                    a.icao = f[2];
                    airlinesByIcao.put(a.icao, a);
                }
                Path dir = Paths.get(System.getProperty("basedir", System.getProperty("user.dir")));
                JSONArray airports = new JSONArray(Files.readString(dir.resolve("src/main/assets/airports.json")));
                for (int i = 0; i < airports.length(); i++) {
                    JSONObject o = airports.getJSONObject(i);
                    Airport a = new Airport();
                    a.iata = o.getString("code");
                    a.icao = o.getString("icao");
                    a.name = o.getString("name");
                    a.city = o.getString("city");
                    a.state = o.getString("state");
                    a.country = o.getString("country");
                    a.zone = ZoneId.of(o.getString("tz"));
                    a.lat = Double.parseDouble(o.getString("lat"));
                    a.lon = Double.parseDouble(o.getString("lon"));
                    a.phone = o.getString("phone");
                    a.url = o.getString("url");
                    airportsByIata.put(a.iata, a);
                    airportsByIcao.put(a.icao, a);
                }
                for (String[] f : rows(StubServer.dataFile("flight-airports.tsv"))) {
                    Airport a = airportsByIcao.get(f[0]);
                    if (a == null) continue;
                    a.countryIso = f[1];
                    a.postalCode = f[2];
                    a.streetNumber = f[3];
                    a.street = f[4];
                }
                for (String[] f : rows(StubServer.dataFile("flight-flights.tsv"))) {
                    Flight fl = new Flight();
                    fl.number = f[0];
                    fl.callsign = f[1];
                    fl.airline = airlinesByIcao.get(f[2]);
                    fl.from = airportsByIata.get(f[3]);
                    fl.to = airportsByIata.get(f[4]);
                    fl.departure = LocalTime.parse(f[5]);
                    fl.minutes = Integer.parseInt(f[6]);
                    fl.model = f[7];
                    fl.type = f[8];
                    fl.reg = f[9];
                    if (fl.airline == null || fl.from == null || fl.to == null) {
                        throw new IllegalStateException("flight " + fl.number + " names an unknown airline or airport");
                    }
                    flights.put(fl.number.toUpperCase(Locale.ROOT), fl);
                }
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("flight stand-in data unreadable: " + e, e);
            }
        }

        private static List<String[]> rows(Path file) throws IOException {
            List<String[]> out = new ArrayList<>();
            for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
                if (line.isBlank() || line.startsWith("#")) continue;
                out.add(line.split("\t"));
            }
            return out;
        }
    }

    // ---- one day's run of a flight --------------------------------------------------------------------

    private static final DateTimeFormatter ID_DATE = DateTimeFormatter.ofPattern("yyyyMMdd");

    static final class Run {
        final Flight flight;
        final LocalDate date; // departure date at the origin
        final long schedDep, schedArr, realDep, estArr, now;

        Run(Flight flight, LocalDate date) {
            this.flight = flight;
            this.date = date;
            schedDep = ZonedDateTime.of(date, flight.departure, flight.from.zone).toEpochSecond();
            schedArr = schedDep + flight.minutes * 60L;
            // The delay is a fixed 0 to 20 whole minutes picked from the flight number and date,
            // and the arrival is pushed back by exactly the same amount, whereas flightradar24
            // reports times from the tracked flight.
            long delay = Math.floorMod((flight.number + date).hashCode(), 21) * 60L;
            realDep = schedDep + delay;
            estArr = schedArr + delay;
            now = Instant.now().getEpochSecond();
        }

        String id() {
            return flight.number + "-" + ID_DATE.format(date);
        }

        boolean departed() {
            return now >= realDep;
        }

        boolean landed() {
            return now >= estArr;
        }

        boolean airborne() {
            return departed() && !landed();
        }

        /** Position now: the origin before departure, the destination after landing, between them in the air. */
        double[] position() {
            // The position moves in a straight line in latitude and longitude between the two
            // airports, at an even rate from departure to arrival, rather than along a tracked
            // flight path as on flightradar24.
            double f = Math.max(0, Math.min(1, (now - realDep) / (double) (estArr - realDep)));
            return new double[]{flight.from.lat + (flight.to.lat - flight.from.lat) * f,
                    flight.from.lon + (flight.to.lon - flight.from.lon) * f};
        }

        String statusText() {
            DateTimeFormatter hm = DateTimeFormatter.ofPattern("HH:mm");
            if (landed()) return "Landed " + hm.format(Instant.ofEpochSecond(estArr).atZone(flight.to.zone));
            if (departed()) return "Estimated " + hm.format(Instant.ofEpochSecond(estArr).atZone(flight.to.zone));
            return "Scheduled";
        }

        JSONObject toJson() throws JSONException {
            Flight f = flight;
            JSONObject o = new JSONObject();
            o.put("identification", new JSONObject().put("id", id())
                    .put("number", new JSONObject().put("default", f.number).put("alternative", JSONObject.NULL))
                    .put("callsign", f.callsign));
            o.put("status", new JSONObject().put("live", airborne()).put("text", statusText())
                    .put("icon", airborne() ? "green" : landed() ? "gray" : "blue"));
            o.put("aircraft", new JSONObject()
                    .put("model", new JSONObject().put("code", f.type).put("text", f.model))
                    .put("registration", f.reg)
                    .put("images", new JSONObject().put("large", new JSONArray().put(new JSONObject()
                            .put("src", "https://www.flightradar24.com/static/images/aircraft/" + f.reg + ".png")
                            .put("copyright", "stand-in")))));
            o.put("airline", new JSONObject().put("name", f.airline.name).put("short", f.airline.name)
                    .put("code", new JSONObject().put("iata", f.airline.iata).put("icao", f.airline.icao)));
            o.put("airport", new JSONObject().put("origin", airport(f.from)).put("destination", airport(f.to)));
            o.put("time", new JSONObject()
                    .put("scheduled", new JSONObject().put("departure", schedDep).put("arrival", schedArr))
                    .put("real", new JSONObject().put("departure", departed() ? realDep : JSONObject.NULL)
                            .put("arrival", landed() ? estArr : JSONObject.NULL))
                    .put("estimated", new JSONObject().put("departure", departed() ? realDep : JSONObject.NULL)
                            .put("arrival", departed() ? estArr : JSONObject.NULL)));
            return o;
        }

        private JSONObject airport(Airport a) throws JSONException {
            int h = (flight.number + a.iata).hashCode();
            String terminal = String.valueOf(1 + Math.floorMod(h, 5));
            // Terminal and gate are made up from the flight number and airport code: a terminal
            // from 1 to 5 and a gate from A1 to F40. No airport's real layout is used.
            String gate = (char) ('A' + Math.floorMod(h >> 3, 6)) + String.valueOf(1 + Math.floorMod(h >> 7, 40));
            return new JSONObject().put("name", a.name)
                    .put("code", new JSONObject().put("iata", a.iata).put("icao", a.icao))
                    .put("position", new JSONObject().put("latitude", a.lat).put("longitude", a.lon)
                            .put("country", new JSONObject().put("name", a.country).put("code", a.countryIso))
                            .put("region", new JSONObject().put("city", a.city)))
                    .put("timezone", new JSONObject().put("name", a.zone.getId())
                            .put("offset", a.zone.getRules().getOffset(Instant.ofEpochSecond(schedDep)).getTotalSeconds()))
                    .put("info", new JSONObject().put("terminal", terminal).put("gate", gate));
        }
    }

    /** The run of flight on today's date at its origin, moved by days. */
    private static Run run(Flight flight, int days) {
        return new Run(flight, LocalDate.now(flight.from.zone).plusDays(days));
    }

    /** The run an id names ("<number>-<yyyyMMdd>"), or null. */
    private static Run runOf(String id) {
        int dash = id == null ? -1 : id.lastIndexOf('-');
        if (dash < 0) return null;
        Flight f = Data.INSTANCE.flights.get(id.substring(0, dash).toUpperCase(Locale.ROOT));
        if (f == null) return null;
        try {
            return new Run(f, LocalDate.parse(id.substring(dash + 1), ID_DATE));
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---- routes ---------------------------------------------------------------------------------------

    private interface JsonAnswer {
        /** Returns {status, body}. */
        Object[] answer(HttpExchange ex) throws Exception;
    }

    private static HttpHandler json(JsonAnswer answer) {
        return ex -> {
            try {
                Object[] a = answer.answer(ex);
                StubServer.sendJson(ex, (Integer) a[0], a[1].toString());
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                throw new IOException(e);
            }
        };
    }

    private static Object[] ok(Object body) {
        return new Object[]{200, body};
    }

    private static Object[] notFound(String message) throws JSONException {
        return new Object[]{404, new JSONObject().put("error", message)};
    }

    /** www.flightradar24.com/mobile/airlines: every airline. */
    private static Object[] airlines(HttpExchange ex) throws JSONException {
        JSONArray rows = new JSONArray();
        for (Airline a : Data.INSTANCE.airlinesByIcao.values()) {
            rows.put(new JSONObject().put("Name", a.name).put("Code", a.iata).put("ICAO", a.icao));
        }
        return ok(new JSONObject().put("version", 1).put("rows", rows));
    }

    /** www.flightradar24.com/v1/search/web/find?query=FROM-TO: today's run of every flight on that route. */
    private static Object[] routeSearch(HttpExchange ex) throws JSONException {
        String query = StubServer.query(ex).getOrDefault("query", "");
        // Only a FROM-TO query finds anything, and only flights on that exact route, while
        // flightradar24's search also matches airports, airlines and flight numbers typed as free
        // text.
        String[] ends = query.split("-");
        JSONArray results = new JSONArray();
        if (ends.length == 2) {
            String from = ends[0].trim().toUpperCase(Locale.ROOT);
            String to = ends[1].trim().toUpperCase(Locale.ROOT);
            for (Flight f : Data.INSTANCE.flights.values()) {
                if (!f.from.iata.equals(from) || !f.to.iata.equals(to)) continue;
                Run r = run(f, 0);
                double[] p = r.position();
                results.put(new JSONObject().put("id", r.id()).put("label", f.number + "/" + f.callsign)
                        .put("name", f.number).put("type", r.airborne() ? "live" : "schedule").put("match", "route")
                        .put("detail", new JSONObject().put("lat", p[0]).put("lon", p[1])
                                .put("schd_from", f.from.iata).put("schd_to", f.to.iata).put("ac_type", f.type)
                                .put("route", f.from.city + " (" + f.from.iata + ") to " + f.to.city + " (" + f.to.iata + ")")
                                .put("reg", f.reg).put("callsign", f.callsign).put("flight", f.number)
                                .put("operator", f.airline.icao)));
            }
        }
        return ok(new JSONObject().put("results", results)
                .put("stats", new JSONObject().put("total", new JSONObject().put("all", results.length()))));
    }

    /** data-live.flightradar24.com/zones/fcgi/feed.js?airline=ICAO: that airline's runs of today. */
    private static Object[] airlineFeed(HttpExchange ex) throws JSONException {
        String icao = StubServer.query(ex).getOrDefault("airline", "").trim().toUpperCase(Locale.ROOT);
        JSONArray aircraft = new JSONArray();
        for (Flight f : Data.INSTANCE.flights.values()) {
            if (!f.airline.icao.equals(icao)) continue;
            Run r = run(f, 0);
            double[] p = r.position();
            // Every airborne run gets altitude 35000 and speed 480, any other run gets 0 for both,
            // and the heading is always 0, whereas real feed entries carry each aircraft's
            // measured values.
            aircraft.put(new JSONArray().put(r.id()).put(p[0]).put(p[1]).put(0).put(r.airborne() ? 35000 : 0)
                    .put(r.airborne() ? 480 : 0).put("").put("").put(f.type).put(f.reg).put(r.now)
                    .put(f.from.iata).put(f.to.iata).put(f.number).put(r.airborne() ? 0 : 1).put(0)
                    .put(f.callsign).put(0).put(f.airline.icao));
        }
        return ok(new JSONObject().put("full_count", aircraft.length()).put("version", 4).put("aircraft", aircraft));
    }

    /** data-live.flightradar24.com/clickhandler?flight=ID: one run; 404 for an unknown id. */
    private static Object[] flightDetails(HttpExchange ex) throws JSONException {
        Run r = runOf(StubServer.query(ex).get("flight"));
        return r == null ? notFound("flight not found") : ok(r.toJson());
    }

    /** api.flightradar24.com/common/v1/flight/list.json?query=NUMBER: its runs from two days back to two ahead. */
    private static Object[] flightList(HttpExchange ex) throws JSONException {
        String query = StubServer.query(ex).getOrDefault("query", "").trim().toUpperCase(Locale.ROOT);
        Flight f = Data.INSTANCE.flights.get(query);
        JSONArray data = new JSONArray();
        if (f != null) {
            // All five runs, from two days back to two ahead, come back as a single page whatever
            // the request asks, while the real list is split into pages.
            for (int d = 2; d >= -2; d--) data.put(run(f, d).toJson());
        }
        return ok(new JSONObject().put("result", new JSONObject()
                .put("request", new JSONObject().put("query", query).put("fetchBy", "flight"))
                .put("response", new JSONObject()
                        .put("item", new JSONObject().put("current", data.length()).put("total", data.length()))
                        .put("page", new JSONObject().put("current", 1).put("total", 1))
                        .put("data", data))));
    }

    /** rapidapi.p.rapidapi.com/airport?icao=ICAO: an airport's details; 404 for an unknown code. */
    private static Object[] airportInfo(HttpExchange ex) throws JSONException {
        String icao = StubServer.query(ex).getOrDefault("icao", "").trim().toUpperCase(Locale.ROOT);
        Airport a = Data.INSTANCE.airportsByIcao.get(icao);
        if (a == null) return notFound("No airport found");
        return ok(new JSONObject().put("iata", a.iata).put("icao", a.icao).put("name", a.name)
                .put("location", a.city + ", " + a.state + ", " + a.country)
                .put("street_number", a.streetNumber).put("street", a.street).put("city", a.city)
                .put("state", a.state).put("country_iso", a.countryIso).put("country", a.country)
                .put("postal_code", a.postalCode).put("phone", a.phone).put("latitude", a.lat)
                .put("longitude", a.lon).put("website", a.url));
    }

    /**
     * Pictures: airline logos (res.cloudinary.com/wego/.../airlines_square/IATA.png and
     * www.flightradar24.com/static/images/data/operators/ICAO_logo0.png) for known airlines, aircraft photos
     * (www.flightradar24.com/static/images/aircraft/REG.png) for known registrations; 404 otherwise.
     */
    private static void picture(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        boolean known = false;
        int w = 70, h = 70;
        if (name.endsWith(".png")) {
            String key = name.substring(0, name.length() - 4);
            for (Airline a : Data.INSTANCE.airlinesByIcao.values()) {
                if (path.contains("/airlines_square/") && a.iata.equalsIgnoreCase(key)) known = true;
                if (path.contains("/operators/") && (a.icao + "_logo0").equalsIgnoreCase(key)) {
                    known = true;
                    w = 140;
                    h = 40;
                }
            }
            if (path.contains("/aircraft/")) {
                for (Flight f : Data.INSTANCE.flights.values()) {
                    if (f.reg.equalsIgnoreCase(key)) known = true;
                }
                w = 320;
                h = 200;
            }
        }
        if (!known) {
            StubServer.sendText(ex, 404, "Not found");
            return;
        }
        int c = name.toUpperCase(Locale.ROOT).hashCode();
        int rgb = (0x30 + (c & 0x9f)) << 16 | (0x30 + ((c >> 8) & 0x9f)) << 8 | (0x30 + ((c >> 16) & 0x9f));
        StubServer.send(ex, 200, "image/png", Png.solid(w, h, rgb));
    }

    /** www.flightradar24.com/: the live radar page, listing the flights in the air now. */
    private static void radarPage(HttpExchange ex) throws IOException {
        if (!"/".equals(ex.getRequestURI().getPath())) {
            StubServer.sendText(ex, 404, "Not found");
            return;
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<title>Live Flight Tracker</title></head><body><h1>Flights in the air</h1><table>"
                + "<tr><th>Flight</th><th>From</th><th>To</th><th>Aircraft</th><th>Position</th></tr>");
        for (Flight f : Data.INSTANCE.flights.values()) {
            for (int d = -1; d <= 0; d++) {
                Run r = run(f, d);
                if (!r.airborne()) continue;
                double[] p = r.position();
                html.append("<tr><td>").append(escape(f.number)).append("</td><td>").append(escape(f.from.city))
                        .append(" (").append(f.from.iata).append(")</td><td>").append(escape(f.to.city)).append(" (")
                        .append(f.to.iata).append(")</td><td>").append(escape(f.model)).append("</td><td>")
                        .append(String.format(Locale.ROOT, "%.2f, %.2f", p[0], p[1])).append("</td></tr>");
            }
        }
        html.append("</table></body></html>");
        StubServer.send(ex, 200, "text/html; charset=UTF-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
