package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the game's rating server, on loopback only: one request line and one answer line
 * a connection, fields joined by "|" and ended by "|?!|!|!?|". It keeps in memory what the
 * requests tell it: who holds which name, and each device's game and level scores.
 * check_name|name|package|device answers 0 when another device holds the name, else 1 and gives
 * the name to this device; game_rate|device|login|package|gameScore and
 * level_rate|device|login|package|gameScore|level|levelScore answer position|name|score triples:
 * the best ten, then the asking device's own row.
 */
public class RatingServer {
    public static final int PORT = 36486;
    static final String END = "|?!|!|!?|";
    private static ServerSocket serverSocket;

    private final Map<String, String> nameHolders = new HashMap<>();
    /** package, then table ("game" or a level), then device: the score */
    private final Map<String, Map<String, Map<String, Integer>>> scores = new HashMap<>();
    /** device: its last login */
    private final Map<String, String> logins = new HashMap<>();

    /** Starts the server once for this process; later calls do nothing. */
    public static synchronized void start() throws IOException {
        if (serverSocket != null) return;
        serverSocket = new ServerSocket(PORT, 50, InetAddress.getLoopbackAddress());
        RatingServer server = new RatingServer();
        Thread thread = new Thread(() -> {
            while (true) {
                try (Socket socket = serverSocket.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
                    String request = in.readLine();
                    if (request != null)
                        new PrintWriter(socket.getOutputStream(), true).println(server.answer(request));
                } catch (IOException e) {
                    if (serverSocket.isClosed()) return;
                }
            }
        }, "rating server");
        thread.setDaemon(true);
        thread.start();
    }

    synchronized String answer(String request) {
        if (request.endsWith(END)) request = request.substring(0, request.length() - END.length());
        String[] f = request.split("\\|", -1);
        switch (f[0]) {
            case "check_name": {
                String holder = nameHolders.get(f[1]);
                if (holder != null && !holder.equals(f[3])) return "check_name|0" + END;
                nameHolders.put(f[1], f[3]);
                return "check_name|1" + END;
            }
            case "game_rate":
                logins.put(f[1], f[2]);
                return "game_rate|" + rates(f[3], "game", f[1], Integer.parseInt(f[4])) + END;
            case "level_rate":
                logins.put(f[1], f[2]);
                keep(f[3], "game", f[1], Integer.parseInt(f[4]));
                return "level_rate|" + rates(f[3], f[5], f[1], Integer.parseInt(f[6])) + END;
            default:
                return f[0] + END;
        }
    }

    /** Keeps the device's score in the table and gives the table. */
    private Map<String, Integer> keep(String pack, String table, String device, int score) {
        Map<String, Integer> rows = scores.computeIfAbsent(pack, p -> new HashMap<>())
                .computeIfAbsent(table, t -> new HashMap<>());
        rows.put(device, score);
        return rows;
    }

    /** Keeps the device's score in the table and gives the best ten rows and the device's own. */
    private String rates(String pack, String table, String device, int score) {
        List<Map.Entry<String, Integer>> order = new ArrayList<>(keep(pack, table, device, score).entrySet());
        order.sort((a, b) -> b.getValue() - a.getValue());
        StringBuilder answer = new StringBuilder();
        for (int i = 0; i < order.size() && i < 10; i++)
            answer.append(row(i, order.get(i))).append("|");
        for (int i = 0; i < order.size(); i++)
            if (order.get(i).getKey().equals(device))
                answer.append(row(i, order.get(i)));
        return answer.toString();
    }

    private String row(int index, Map.Entry<String, Integer> entry) {
        String name = logins.get(entry.getKey());
        return (index + 1) + "|" + (name == null ? "" : name) + "|" + entry.getValue();
    }
}
