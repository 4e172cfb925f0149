/*
 * A plain stand-in for the game's server, written from the client's calls alone (TestClient,
 * GameMenuIntNew and GameSceneInternet): a KryoNet server on TCP port 55223 of this machine that
 * answers the internet menu with the player's statistics and the rating, pairs two game clients,
 * passes their moves on and counts the results. Names and results live in its memory while it runs.
 */
package sk.dorlefen.narde.server;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryonet.Connection;
import com.esotericsoftware.kryonet.Listener;
import com.esotericsoftware.kryonet.Server;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import sk.dorlefen.narde.Packet;

public class GameServer {
    public static final int PORT = 55223;

    // Пакеты, которые сервер передает сопернику как есть
    static final List<String> PEREDAT = Arrays.asList("msgHod", "msgVikid", "msgKubiki", "msgNextHod", "msgSmile",
            "msgArrayPositions", "msgArrayPositionsHod", "msgLeft");

    // Очки за итог игры, по тексту msgKonec; поражение отнимает очки
    static final Map<String, Integer> OCKI = new HashMap<String, Integer>();
    static {
        OCKI.put("pobedI", 30);
        OCKI.put("domMarsI", 45);
        OCKI.put("marsI", 60);
        OCKI.put("koksI", 90);
        OCKI.put("projgrisI", -30);
    }

    static class Igrok {
        String name = "User";
        int pobed, mars, koks, domMars, projgris, score, avatar;
    }

    // Соединение знает id игрока, которое пришло в msgConnect или msgRecconect
    static class Svaz extends Connection {
        String id;
    }

    final Server server;
    final Map<String, Igrok> igroki = new LinkedHashMap<String, Igrok>();
    final Map<String, String> sopernikId = new HashMap<String, String>();
    final Map<String, Svaz> svazIgroka = new HashMap<String, Svaz>();
    final Set<String> vIgre = new HashSet<String>();     // id игроков в игре, за которую еще нет msgKonec
    Svaz zdet;      // клиент, ждущий соперника
    public Random rand = new Random();

    public GameServer() {
        server = new Server() {
            protected Connection newConnection() {
                return new Svaz();
            }
        };
        Kryo kryo = server.getKryo();
        kryo.register(Packet.class);
        kryo.register(ArrayList.class);
        server.addListener(new Listener() {
            public void received(Connection connection, Object object) {
                if (object instanceof Packet) {
                    prinat((Svaz) connection, (Packet) object);
                }
            }

            public void disconnected(Connection connection) {
                poteral((Svaz) connection);
            }
        });
    }

    public void start(String host) throws IOException {
        server.start();
        server.bind(new java.net.InetSocketAddress(host, PORT), null);
    }

    public void stop() {
        server.stop();
    }

    Igrok igrok(String id) {
        Igrok igrok = igroki.get(id);
        if (igrok == null) {
            igrok = new Igrok();
            igroki.put(id, igrok);
        }
        return igrok;
    }

    synchronized void prinat(Svaz svaz, Packet msg) {
        String name = msg.getPacketName();
        if (name.equals("msgStatistikaUser")) {     // имя игрока и его статистика
            Igrok igrok = igrok(msg.getID());
            if (msg.getText() != null) igrok.name = msg.getText();
            if (!msg.arrayBel.isEmpty()) igrok.avatar = msg.arrayBel.get(0);
            Packet otvet = paket("msgStatistikaUser");
            otvet.setText(igrok.name);
            otvet.arrayBel.addAll(Arrays.asList(igrok.pobed, igrok.mars, igrok.koks, igrok.domMars, igrok.projgris));
            svaz.sendTCP(otvet);
        } else if (name.equals("msgRank")) {        // пять лучших и место игрока
            Igrok igrok = igrok(msg.getID());
            List<Igrok> rejting = new ArrayList<Igrok>(igroki.values());
            rejting.sort((a, b) -> b.score - a.score);
            String[] imena = new String[5];
            Packet otvet = paket("msgRank");
            for (int i = 0; i < 5; i++) {
                imena[i] = i < rejting.size() ? rejting.get(i).name : "";
                otvet.arrayBel.add(i < rejting.size() ? rejting.get(i).score : 0);
            }
            otvet.id = imena[0];
            otvet.connect = imena[1];
            otvet.textVikid = imena[2];
            otvet.textConnected = imena[3];
            otvet.textNextHod = imena[4];
            otvet.arrayCern.add(rejting.indexOf(igrok) + 1);
            otvet.arrayCern.add(igrok.score);
            svaz.sendTCP(otvet);
        } else if (name.equals("msgConnect")) {     // ищем соперника
            svaz.id = msg.id;
            igrok(svaz.id);
            svazIgroka.put(svaz.id, svaz);
            if (zdet == null || !zdet.isConnected() || zdet == svaz) {
                zdet = svaz;
            } else {
                sopernikId.put(svaz.id, zdet.id);
                sopernikId.put(zdet.id, svaz.id);
                // Розыгрыш: у каждого клиента kubikOdinRozigris - его кубик, kubikDvaRozigris - соперника
                int kubikZdet, kubikSvaz;
                do {
                    kubikZdet = rand.nextInt(6) + 1;
                    kubikSvaz = rand.nextInt(6) + 1;
                } while (kubikZdet == kubikSvaz);
                startGame(zdet, kubikZdet, kubikSvaz);
                startGame(svaz, kubikSvaz, kubikZdet);
                zdet = null;
            }
        } else if (name.equals("msgStatistikaS")) {     // "getSopernikStat": статистика соперника
            Igrok sopernik = igroki.get(sopernikId.get(msg.getID()));
            if (sopernik != null) {
                Packet otvet = paket("msgStatistikaS");
                otvet.setText(sopernik.name);
                otvet.arrayBel.addAll(Arrays.asList(sopernik.pobed, sopernik.mars, sopernik.koks, sopernik.domMars,
                        sopernik.projgris, sopernik.score, sopernik.avatar));
                svaz.sendTCP(otvet);
            }
        } else if (name.equals("msgKonec")) {       // итог игры: считаем и отвечаем очками
            vIgre.remove(msg.getID());
            Packet otvet = paket("msgScoreUser");
            otvet.packetsCount = Math.abs(itog(igrok(msg.getID()), msg.getText()));
            svaz.sendTCP(otvet);
        } else if (name.equals("msgRecconect")) {   // игрок вернулся: связь снова с этим соединением
            svaz.id = msg.getID();
            svazIgroka.put(svaz.id, svaz);
            svaz.sendTCP(paket("msgRecconected"));
            Svaz sopernik = svazIgroka.get(sopernikId.get(svaz.id));
            if (sopernik != null) sopernik.sendTCP(paket("msgRecconected"));
        } else if (PEREDAT.contains(name) && svaz.id != null) {
            // Ушел из незаконченной игры: засчитывается поражение
            if (name.equals("msgLeft") && vIgre.remove(svaz.id)) itog(igrok(svaz.id), "projgrisI");
            Svaz sopernik = svazIgroka.get(sopernikId.get(svaz.id));
            if (sopernik != null) sopernik.sendTCP(msg);
        }
    }

    // Итог игры в статистике игрока; возвращает очки, которые он дал
    int itog(Igrok igrok, String itog) {
        if (itog.equals("projgrisI")) igrok.projgris++;
        else igrok.pobed++;
        if (itog.equals("marsI")) igrok.mars++;
        if (itog.equals("koksI")) igrok.koks++;
        if (itog.equals("domMarsI")) igrok.domMars++;
        int ocki = OCKI.containsKey(itog) ? OCKI.get(itog) : 0;
        igrok.score += ocki;
        return ocki;
    }

    void startGame(Svaz svaz, int kubikOdinRozigris, int kubikDvaRozigris) {
        vIgre.add(svaz.id);
        Packet msg = paket("msgStartGame");
        msg.kubikOdinRozigris = kubikOdinRozigris;
        msg.kubikDvaRozigris = kubikDvaRozigris;
        svaz.sendTCP(msg);
    }

    synchronized void poteral(Svaz svaz) {
        if (svaz == zdet) zdet = null;
        // Только если это текущее соединение игрока: после msgRecconect старое уже не в счет
        if (svaz.id != null && svazIgroka.get(svaz.id) == svaz) {
            Svaz sopernik = svazIgroka.get(sopernikId.get(svaz.id));
            if (sopernik != null) sopernik.sendTCP(paket("msgSopernikLostConnection"));
        }
    }

    static Packet paket(String name) {
        Packet msg = new Packet();
        msg.setPacketName(name);
        return msg;
    }

    public static void main(String[] args) throws IOException {
        new GameServer().start(System.getProperty("narde.server", "127.0.0.1"));
        System.out.println("GameServer: TCP " + PORT);
    }
}
