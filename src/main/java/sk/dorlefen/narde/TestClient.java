/*
 * Connects a KryoNet client to the game server and routes incoming packets either to the menu or
 * to the internet game scene, depending on which constructor is used. Both constructors register
 * Packet and ArrayList with Kryo, pause the calling thread for one second, add a PacketListener
 * whose handlePacket dispatches on the packet name, and then call startClient. Received packets
 * are handed to the render thread before handling. The scene constructor also shares connection
 * state through static flags of GameSceneInternet, such as poteralSvaz, poteralSopernik and
 * sopernikSbezal.
 */
package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.esotericsoftware.jsonbeans.Json;
import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryonet.Client;
import com.esotericsoftware.kryonet.Connection;
import com.esotericsoftware.kryonet.Listener;

import java.util.ArrayList;

public class TestClient {
    /**
     * Fields shared by both constructors; msgConnect is set only by the scene's connected
     * callback.
     */
    Client client;
    Json json;
    Packet msgConnect;
    Kryo kryo;

    public TestClient(final GameMenuIntNew gameMenuIntNew){
        Gdx.app.log("TestClient GameMenuIntNew", "start");
        client = new Client();
        json = new Json();
        kryo = client.getKryo();
        // Kryo assigns class ids in registration order, so this order has to match the server's
        // registration for packets to decode.
        kryo.register(Packet.class);
        kryo.register(ArrayList.class);

        try {
            // Blocks the constructing thread for one second before the listener is added; an
            // interruption is printed and construction goes on.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        client.addListener(new PacketListener(){

            public void connected(Connection connection) {
                System.out.println("connectedClient");
            }

            void handlePacket(Object object) {
                if (object instanceof Packet){
                    // The packet is written to JSON and parsed back into msgPacket, so name and
                    // text fields are read from that copy while the integer lists are cast from
                    // the received object.
                    String textPacket = json.toJson(object);
                    Packet msgPacket = json.fromJson(Packet.class, textPacket);
                    if (msgPacket.getPacketName().equals("msgStatistikaUser")) {    // получение статистики игрока
                        gameMenuIntNew.name = msgPacket.getText();
                        ArrayList<Integer> tempArrayStatistikaUser = ((Packet)object).arrayBel;
                        // The five statistics are applied only when the list holds at least five
                        // values, in the order pobed, mars, koks, domMars, projgris; a shorter
                        // list keeps the old numbers, but the name above is still replaced.
                        if(tempArrayStatistikaUser.size() >= 5) {
                            gameMenuIntNew.pobed = tempArrayStatistikaUser.get(0);
                            gameMenuIntNew.mars = tempArrayStatistikaUser.get(1);
                            gameMenuIntNew.koks = tempArrayStatistikaUser.get(2);
                            gameMenuIntNew.domMars = tempArrayStatistikaUser.get(3);
                            gameMenuIntNew.projgris = tempArrayStatistikaUser.get(4);
                        }
                    }
                    else if (msgPacket.getPacketName().equals("msgRank")) {      // получение рейтинга
                        ArrayList<Integer> tempArrayRank = ((Packet)object).arrayBel;
                        ArrayList<Integer> tempArrayCern = ((Packet)object).arrayCern;
                        // The top five scores and names are taken only when arrayBel has more than
                        // four entries; the names come from reused Packet text fields, first to
                        // fifth in the order getID, connect, getTextVikid, getTextConnected,
                        // textNextHod.
                        if(tempArrayRank.size() > 4) {
                            gameMenuIntNew.score1 = tempArrayRank.get(0);
                            gameMenuIntNew.score2 = tempArrayRank.get(1);
                            gameMenuIntNew.score3 = tempArrayRank.get(2);
                            gameMenuIntNew.score4 = tempArrayRank.get(3);
                            gameMenuIntNew.score5 = tempArrayRank.get(4);

                            gameMenuIntNew.name1S = msgPacket.getID();
                            gameMenuIntNew.name2S = msgPacket.connect;
                            gameMenuIntNew.name3S = msgPacket.getTextVikid();
                            gameMenuIntNew.name4S = msgPacket.getTextConnected();
                            gameMenuIntNew.name5S = msgPacket.textNextHod;
                        }
                        // arrayCern carries the user's place at index 0 and score at index 1.
                        // Places 1 to 5 overwrite that row's name with "Вы" and hide the sixth
                        // line; any other place, for example place 12 with score 340, shows a
                        // sixth line with placeUser 12 and score6 340. This override runs after
                        // the names above, even when the rank list was too short.
                        if(tempArrayCern.size() >= 2) {
                            switch (tempArrayCern.get(0)) {
                                case 1:
                                    gameMenuIntNew.show6StatisticText = false;
                                    gameMenuIntNew.name1S = "Вы";
                                    break;
                                case 2:
                                    gameMenuIntNew.show6StatisticText = false;
                                    gameMenuIntNew.name2S = "Вы";
                                    break;
                                case 3:
                                    gameMenuIntNew.show6StatisticText = false;
                                    gameMenuIntNew.name3S = "Вы";
                                    break;
                                case 4:
                                    gameMenuIntNew.show6StatisticText = false;
                                    gameMenuIntNew.name4S = "Вы";
                                    break;
                                case 5:
                                    gameMenuIntNew.show6StatisticText = false;
                                    gameMenuIntNew.name5S = "Вы";
                                    break;
                                default:
                                    gameMenuIntNew.show6StatisticText = true;
                                    gameMenuIntNew.placeUser= tempArrayCern.get(0);
                                    gameMenuIntNew.score6 = tempArrayCern.get(1);
                                    break;
                            }

                        }
                    }

                }
            }

            public void disconnected(Connection connection) {

            }

        });
        startClient();
    }

    public TestClient(final GameSceneInternet gameSceneInternet) {
        client = new Client();
        json = new Json();
        kryo = client.getKryo();
        kryo.register(Packet.class);
        kryo.register(ArrayList.class);

        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        client.addListener(new PacketListener(){

            // Called by KryoNet directly, not through postRunnable. On a first connection, with
            // poteralSvaz false, it sends msgConnect carrying the scene's user id and sets
            // timeOnlineBack to 40; when poteralSvaz is set nothing is sent. Either way the flag
            // is cleared afterwards.
            public void connected(Connection connection) {
                if (!GameSceneInternet.poteralSvaz) {
                    msgConnect = new Packet();
                    msgConnect.setPacketName("msgConnect");   // Если связь не терялась, посылаем msgConnect
                    msgConnect.id = gameSceneInternet.id;     // id юзера для сервера
                    msgConnect.connect = "connect";
                    client.sendTCP(msgConnect);
                    gameSceneInternet.timeOnlineBack = 40;
                }
                GameSceneInternet.poteralSvaz = false;  // сбрасываем флаг потери связи
            }

            void handlePacket(Object object) {
                if (object instanceof Packet){
                    // Each packet is also pretty-printed to standard output before dispatch.
                    String textPacket = json.toJson(object);
                    System.out.println("Packet " + json.prettyPrint(textPacket));
                    Packet msgPacket = json.fromJson(Packet.class, textPacket);
                    if (msgPacket.getPacketName().equals("msgScoreUser")) {   // получили с сервера итоговый счет
                        gameSceneInternet.scoreKonec = msgPacket.getPacketsCount();
                    }
                    else if (msgPacket.getPacketName().equals("msgStartGame")) {
                        // Both dice of the opening roll are stored in static fields before
                        // rozigris is called.
                        GameSceneInternet.kubikOdinRozigris = msgPacket.getKubikOdinRozigris();   // получаем результат розыгрыша кубиков
                        GameSceneInternet.kubikDvaRozigris = msgPacket.getKubikDvaRozigris();
                        gameSceneInternet.rozigris();
                    }
                    else if (msgPacket.getPacketName().equals("msgHod")){   // получили ход с сервера

                        // msgHod, msgVikid, msgKubiki and msgNextHod packets are dropped once
                        // konecIgri is set.
                        if (!gameSceneInternet.konecIgri){
                            gameSceneInternet.hodBelInternet(msgPacket.getNaKotoromKvadrateFiska(), msgPacket.getKudaHoditFiska());// с какого квадрата и куда ходит фишка
                        }

                    }
                    else if (msgPacket.getPacketName().equals("msgVikid")){   // выкидывание фишки

                        if (!gameSceneInternet.konecIgri) {
                            gameSceneInternet.hodBelInternetVikid(msgPacket.getNaKotoromKvadrateFiskaVikid());
                        }

                    }
                    else if (msgPacket.getPacketName().equals("msgKubiki")) {     // получаем кубики

                        if (!gameSceneInternet.konecIgri) {
                            // The flag and both dice are set before brosokBel is called, and
                            // poteralSopernik is cleared only afterwards.
                            GameSceneInternet.poslalNextHod = false;  // сбрасываем флаг отправки следующего хода
                            GameSceneInternet.kubikOdin = msgPacket.getKubikOdin();   // получаем результат броска кубиков
                            GameSceneInternet.kubikDva = msgPacket.getKubikDva();
                            gameSceneInternet.brosokBel();
                            GameSceneInternet.poteralSopernik = false;
                        }

                    }
                    else if (msgPacket.getPacketName().equals("msgNextHod")) {     // ждем броска кубиков соперника

                        if (!gameSceneInternet.konecIgri) {
                            gameSceneInternet.waitBrosokKubikovCern();
                            GameSceneInternet.poteralSopernik = false;
                        }

                    }
                    else if (msgPacket.getPacketName().equals("msgSmile")) {    // отрисовка смайла с номером numberSmile
                        gameSceneInternet.getMessageSmile(msgPacket.getNumberSmile());
                    }
                    else if (msgPacket.getPacketName().equals("msgSopernikLostConnection")) {   // оппонент потерял связь

                        // Once msgLeft has set sopernikSbezal, a later lost-connection notice for
                        // the opponent is ignored.
                        if(!GameSceneInternet.sopernikSbezal) {   // Если оппонент еще не ушел из игры
                            GameSceneInternet.poteralSopernik = true;
                            gameSceneInternet.showTextStatistikaS = false;
                        }
                    }
                    else if (msgPacket.getPacketName().equals("msgRecconected")) {    // Один из игроков восстановил связь

                        if (!gameSceneInternet.konecIgri) {
                            GameSceneInternet.poteralSopernik = false;
                            gameSceneInternet.getPoradokFiski();    // получаем порядок фишек
                            // timeOnlineBack returns to 40, the same value set after msgConnect,
                            // so a later drop is again treated as a lost connection by
                            // disconnected.
                            gameSceneInternet.timeOnlineBack = 40;
                        }
                    }
                    else if (msgPacket.getPacketName().equals("msgArrayPositions")) {    // получение расстановки фишек игроков
                        // arrayCern is passed first and arrayBel second, then
                        // brosokCernPoslePoteriSvazi gets the packet's poslalNextHod flag; unlike
                        // moves, this branch is not gated by konecIgri.
                        gameSceneInternet.setPoradokFiski(((Packet)object).arrayCern, ((Packet)object).arrayBel);
                        gameSceneInternet.brosokCernPoslePoteriSvazi(msgPacket.getPoslalNextHod());
                    }

                    else if (msgPacket.getPacketName().equals("msgLeft")) {   // Если оппонент убежал и не вернулся

                        if (!gameSceneInternet.konecIgri) {
                            GameSceneInternet.sopernikSbezal = true;   // оппонент ушел из игры
                            gameSceneInternet.konecIgri();
                            gameSceneInternet.showTextStatistikaS = false;
                        }

                    }
                    else if (msgPacket.getPacketName().equals("msgArrayPositionsHod")) {    // получение расстановки фишек после хода
                        // Same setter as msgArrayPositions, without the follow-up throw.
                        gameSceneInternet.setPoradokFiski(((Packet)object).arrayCern, ((Packet)object).arrayBel);
                    }

                    else if (msgPacket.getPacketName().equals("msgStatistikaS")) {    // получение статистики оппонента
                        gameSceneInternet.nameS = msgPacket.getText();
                        ArrayList<Integer> tempArray = ((Packet)object).arrayBel;
                        // Seven values are needed: the five statistics, scoreS at index 5 and an
                        // avatar index at 6 passed to smileIconBel.avatar; with fewer, only nameS
                        // changes.
                        if(tempArray.size() >= 7) {
                            gameSceneInternet.pobedS = tempArray.get(0);
                            gameSceneInternet.marsS = tempArray.get(1);
                            gameSceneInternet.koksS = tempArray.get(2);
                            gameSceneInternet.domMarsS = tempArray.get(3);
                            gameSceneInternet.projgrisS = tempArray.get(4);
                            gameSceneInternet.scoreS = tempArray.get(5);
                            gameSceneInternet.smileIconBel.avatar(tempArray.get(6));
                        }
                    }

                }
            }

            public void disconnected(Connection connection) {
                // Also called by KryoNet directly. A drop counts as a lost connection only while
                // timeOnlineBack is above zero; setting poteralSvaz then keeps the next connected
                // call from sending msgConnect again.
                if (gameSceneInternet.timeOnlineBack > 0) {
                    GameSceneInternet.poteralSvaz = true;
                    GameSceneInternet.poteralSopernik = false;
                    gameSceneInternet.showTextStatistikaS = false;
                }
            }
        });

        startClient();
    }

    /**
     * Packets come on KryoNet's thread; handlePacket changes the menu or the scene on the render
     * thread.
     */
    abstract static class PacketListener extends Listener {
        public void received(Connection connection, final Object object) {
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    // postRunnable queues the call for the render thread, so handlePacket does not
                    // run concurrently with rendering, and packets are handled in the order they
                    // were received.
                    handlePacket(object);
                }
            });
        }

        abstract void handlePacket(Object object);
    }

    public void startClient() {
        try {
            // start launches KryoNet's update thread, which reads the connection and fires the
            // listener callbacks.
            client.start();                  // стартуем клиент
            // Connection timeout is 5000 milliseconds on TCP port 55223; a failure is only
            // printed, leaving the client started but unconnected. The system property
            // narde.server names the server's host (runs and tests give this machine).
            client.connect(5000,System.getProperty("narde.server", "game-server.example"),55223);   //подключаемся к серверу
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
