package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the game's server, which is not to be had: a small HTTP server on loopback that
 * answers GET /Scoutlist/FetchPlayers and /Scoutlist/FetchScoutCountries from a data file of
 * countries, teams and players, joined per request, wrapped as {"Status":"success","Result":...}.
 */
public final class GameServer {
    public static final String DATA_FILE = "stubs/server/scoutlist.json";

    private final JSONObject data;
    private final HttpServer server;

    public GameServer(String dataJson) throws IOException, JSONException {
        data = new JSONObject(dataJson);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/Scoutlist/", this::answer);
        server.start();
    }

    public static String readData(String path) throws IOException {
        return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
    }

    /** The address to put in the app's server setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String action = exchange.getRequestURI().getPath().substring("/Scoutlist/".length());
        JSONObject answer = new JSONObject();
        int code = 200;
        try {
            if (action.equals("FetchPlayers")) {
                answer.put("Status", "success").put("Result", players());
            } else if (action.equals("FetchScoutCountries")) {
                answer.put("Status", "success").put("Result", scoutCountries());
            } else {
                code = 404;
                answer.put("Status", "error").put("Result", new JSONObject().put("code", 404).put("msg", "Unknown action " + action));
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject find(String list, long nr) throws JSONException {
        JSONArray rows = data.getJSONArray(list);
        for (int i = 0; i < rows.length(); i++) {
            if (rows.getJSONObject(i).getLong("Nr") == nr) {
                return rows.getJSONObject(i);
            }
        }
        throw new JSONException(list + " has no Nr " + nr);
    }

    private JSONArray players() throws JSONException {
        JSONArray result = new JSONArray();
        JSONArray players = data.getJSONArray("players");
        for (int i = 0; i < players.length(); i++) {
            JSONObject player = players.getJSONObject(i);
            JSONObject team = new JSONObject(find("teams", player.getLong("TeamNr")).toString());
            team.put("ScoutCountry", find("countries", team.getLong("Country")).getString("Name"));
            result.put(new JSONObject().put("Player", player).put("Team", team)
                    .put("Nationality", find("countries", player.getLong("NationalityNr"))));
        }
        return result;
    }

    private JSONArray scoutCountries() throws JSONException {
        JSONArray result = new JSONArray();
        JSONArray countries = data.getJSONArray("countries");
        JSONArray teams = data.getJSONArray("teams");
        for (int i = 0; i < countries.length(); i++) {
            long nr = countries.getJSONObject(i).getLong("Nr");
            for (int j = 0; j < teams.length(); j++) {
                if (teams.getJSONObject(j).getLong("Country") == nr) {
                    result.put(new JSONObject().put("Name", countries.getJSONObject(i).getString("Name")).put("Nr", nr));
                    break;
                }
            }
        }
        return result;
    }
}
