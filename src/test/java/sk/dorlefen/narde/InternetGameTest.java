package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.esotericsoftware.kryonet.Client;
import com.esotericsoftware.kryonet.Connection;
import com.esotericsoftware.kryonet.Listener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import sk.dorlefen.narde.server.GameServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Online play through GameSceneInternet and the server stand-in on 127.0.0.1. The scene keeps the
 * connection and dice state in static fields, and GameMenuMain.idMain is static too, so two scenes
 * in one JVM would share them: the second player is a raw KryoNet client speaking the same packets.
 */
public class InternetGameTest {
    GameServer server;
    MyGame game;
    List<Client> clients = new ArrayList<Client>();

    /** The second player: a KryoNet client with the game's registrations, keeping what it gets. */
    class Sopernik {
        final Client client = new Client();
        final List<Packet> polucil = new ArrayList<Packet>();
        final String id;

        Sopernik(String id) throws Exception {
            this.id = id;
            // Kryo numbers classes in registration order, so this must match the server's order.
            client.getKryo().register(Packet.class);
            client.getKryo().register(ArrayList.class);
            client.addListener(new Listener() {
                public void received(Connection connection, Object object) {
                    // Filled on the client's network thread and read by zdat on the test thread,
                    // hence the lock.
                    if (object instanceof Packet) synchronized (polucil) {
                        polucil.add((Packet) object);
                    }
                }
            });
            clients.add(client);
            client.start();
            client.connect(5000, "127.0.0.1", GameServer.PORT);
        }

        void send(String name, String text, int... cisla) {
            Packet msg = new Packet();
            msg.setPacketName(name);
            msg.setID(id);
            msg.setText(text);
            msg.connect = "connect";
            if (cisla.length == 1) msg.arrayBel.add(cisla[0]);     // аватар в msgStatistikaUser
            // Two numbers fill both the dice and the move fields, so one call serves msgKubiki and
            // msgHod.
            if (cisla.length == 2) {
                msg.kubikOdin = msg.naKotoromKvadrateFiska = cisla[0];
                msg.kubikDva = msg.kudaHoditFiska = cisla[1];
            }
            client.sendTCP(msg);
        }

        /**
         * Returns the latest packet of that name received so far, failing after the wait times
         * out.
         */
        Packet zdat(final String name) {
            final Packet[] najden = new Packet[1];
            zdatUslovie(() -> {
                synchronized (polucil) {
                    for (Packet msg : polucil) if (msg.getPacketName().equals(name)) najden[0] = msg;
                }
                return najden[0] != null;
            });
            return najden[0];
        }
    }

    /** Waits for the condition, running meanwhile what the network thread handed to the render thread. */
    static void zdatUslovie(BooleanSupplier uslovie) {
        long konec = System.currentTimeMillis() + 10000;
        while (!uslovie.getAsBoolean()) {
            ((HeadlessApplication) Gdx.app).executeRunnables();
            if (System.currentTimeMillis() > konec) fail("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Before
    public void setUp() throws Exception {
        System.setProperty("narde.server", "127.0.0.1");
        game = Headless.game();
        // idMain is static; a fresh id keeps one test's results off the next test's player.
        GameMenuMain.idMain = UUID.randomUUID().toString();
        server = new GameServer();
        server.start("127.0.0.1");
    }

    @After
    public void tearDown() {
        // Every client stops before the server, so nothing stays connected when the next test
        // starts a server on the same port.
        if (game.getScreen() instanceof GameSceneInternet) ((GameSceneInternet) game.getScreen()).testClient.client.stop();
        if (game.getScreen() instanceof GameMenuIntNew) ((GameMenuIntNew) game.getScreen()).testClient.client.stop();
        for (Client client : clients) client.stop();
        server.stop();
    }

    /** Menu → play; the scene connects and waits for the opponent, who comes second. */
    GameSceneInternet igra(Sopernik[] sopernik) throws Exception {
        game.setScreen(new GameMenuIntNew(game));
        GameMenuIntNew menu = (GameMenuIntNew) game.getScreen();
        Headless.tap(Headless.stage(), menu.knopkaPlay);
        Headless.act(Headless.stage(), 0.5f);
        final GameSceneInternet scene = (GameSceneInternet) game.getScreen();
        zdatUslovie(() -> scene.testClient.client.isConnected());
        Thread.sleep(300);      // its msgConnect reaches the server first: it gets the first die
        sopernik[0] = new Sopernik(UUID.randomUUID().toString());
        // Statistics go before connect, so the opponent's name and avatar are known when the game
        // starts.
        sopernik[0].send("msgStatistikaUser", "Sopernik", 3);
        sopernik[0].send("msgConnect", "connect");
        zdatUslovie(() -> scene.sopernikNajden);
        return scene;
    }

    @Test
    public void dvaIgrokaVOdnojIgre() throws Exception {
        server.rand = new Random(1);    // розыгрыш: 4 у первого, 5 у второго
        Sopernik[] b = new Sopernik[1];
        GameSceneInternet scene = igra(b);
        Packet start = b[0].zdat("msgStartGame");
        // each side gets its own die first, so both screens agree that the second player starts
        assertEquals(start.kubikOdinRozigris, GameSceneInternet.kubikDvaRozigris);
        assertEquals(start.kubikDvaRozigris, GameSceneInternet.kubikOdinRozigris);
        assertTrue(start.kubikOdinRozigris > start.kubikDvaRozigris);
        zdatUslovie(() -> "Sopernik".equals(scene.nameS));
        assertEquals(Color.BLACK, game.fontStat.getColor());    // the light board 1 takes black text

        // the opponent throws 3 and 5 and moves from its head by 3: the white checker moves here
        Headless.act(Headless.stage(), 3f);
        b[0].send("msgKubiki", null, 3, 5);
        Thread.sleep(500);      // the packet has come, but only the render thread changes the scene
        assertEquals(0, Headless.stage().getRoot().getActions().size);
        zdatUslovie(() -> Headless.stage().getRoot().getActions().size > 0);
        Headless.act(Headless.stage(), 4f);
        assertEquals(scene.VIBORBEL, scene.chejChod);
        b[0].send("msgHod", null, 1, 4);
        // Waits until the white checker has reached square 4 or is moving there.
        zdatUslovie(() -> kvadratBel(scene, 4).getX() == scene.fiskaDlaChoda.getX() || scene.fiskaDlaChoda.hasActions());
        Headless.act(Headless.stage(), 1f);
        Kvadrat kuda = kvadratBel(scene, 4);
        int naKvadrate = 0;
        for (Fiska fiska : scene.arrayFiski) {
            // Exactly one white checker stands on 4, at that square's x.
            if (fiska.belie && fiska.naKotoromKvadrateFiskaDlaBel == 4 && fiska.getX() == kuda.getX()) naKvadrate++;
        }
        assertEquals(1, naKvadrate);

        // the opponent hands over the move; this side throws and moves by tapping the squares
        b[0].send("msgNextHod", "msgNextHod");
        zdatUslovie(() -> Headless.stage().getRoot().getActions().size > 0);
        scene.rand = new Random(2);     // 5 и 1
        Headless.act(Headless.stage(), 4f);
        Packet kubiki = b[0].zdat("msgKubiki");
        assertEquals(5, kubiki.kubikOdin);
        assertEquals(1, kubiki.kubikDva);
        assertEquals(scene.VIBORCERN, scene.chejChod);
        Headless.tap(Headless.stage(), kvadratCern(scene, 1));
        Headless.tap(Headless.stage(), kvadratCern(scene, 2));
        Packet hod = b[0].zdat("msgHod");
        assertEquals(1, hod.naKotoromKvadrateFiska);
        assertEquals(2, hod.kudaHoditFiska);
    }

    @Test
    public void avatarIgrokaVidenSoperniku() throws Exception {
        Gdx.app.getPreferences("MyData").putInteger("choosedImage", 7).flush();
        Sopernik[] b = new Sopernik[1];
        final GameSceneInternet scene = igra(b);
        // the menu sent avatar 7 with this player's statistics; the opponent's 3 shows on this board
        b[0].send("msgStatistikaS", null);
        assertEquals(7, (int) b[0].zdat("msgStatistikaS").arrayBel.get(6));
        final TextureRegion avatar3 = scene.smileIconBel.texstureAvatar[3];
        zdatUslovie(() -> scene.smileIconBel.avatar.getU() == avatar3.getU() && scene.smileIconBel.avatar.getV() == avatar3.getV());
    }

    /** The opponent started; black, put on the given squares of its own count, throws odin and dva by its own routine. */
    GameSceneInternet cernijChod(final int odin, final int dva, int... nomera) throws Exception {
        server.rand = new Random(1);
        GameSceneInternet scene = igra(new Sopernik[1]);
        Headless.act(Headless.stage(), 3f);
        int i = 0;
        for (Fiska fiska : scene.arrayFiski) if (fiska.cernie) {
            fiska.naKotoromKvadrateFiskaDlaCern = nomera[i];
            // The same 12-square offset as in GameSceneTwoTest: black's 19 is white's 7.
            fiska.naKotoromKvadrateFiskaDlaBel = (nomera[i] + 11) % 24 + 1;
            fiska.zPosition = ++i;
            fiska.vIgre = true;
        }
        scene.rand = new Random() {
            int n;

            @Override
            public int nextInt(int bound) {
                // Odd calls give odin and even calls dva, ignoring the bound.
                return (n++ % 2 == 0 ? odin : dva) - 1;
            }
        };
        scene.brosokKubikovCern();
        Headless.act(Headless.stage(), 4f);
        assertEquals(scene.VIBORCERN, scene.chejChod);
        return scene;
    }

    @Test
    public void poslePeredachiChodaTapyCernychZdut() throws Exception {
        GameSceneInternet scene = cernijChod(6, 6, 19, 19, 19, 19, 19, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20);
        // the double bears four off from 19; the taps go on after the throw is handed over
        for (int i = 0; i < 6; i++) {
            Headless.tap(Headless.stage(), kvadratCern(scene, 19));
            // In this scene the bear-off square and borne-off checkers have number 100 in black's
            // count.
            Headless.tap(Headless.stage(), kvadratCern(scene, 100));
            Headless.act(Headless.stage(), 1f);
        }
        int skinuto = 0;
        for (Fiska fiska : scene.arrayFiski) if (fiska.cernie && fiska.naKotoromKvadrateFiskaDlaCern == 100) skinuto++;
        assertEquals(4, skinuto);
        assertEquals(scene.BROSOKBEL, scene.chejChod);
    }

    @Test
    public void sestVRadPoslednemuKubikuNeChod() throws Exception {
        GameSceneInternet scene = cernijChod(5, 3, 14, 18, 20, 21, 22, 23, 24, 24, 24, 24, 24, 24, 24, 24, 24);
        Headless.tap(Headless.stage(), kvadratCern(scene, 18));
        Headless.tap(Headless.stage(), kvadratCern(scene, 21));
        Headless.act(Headless.stage(), 1f);
        // the 5 left: 14 to 19 would close 19..24 (white has not passed 18), every other step runs past 24
        assertEquals(scene.BROSOKBEL, scene.chejChod);
    }

    @Test
    public void menuPolucaetStatistikuIRejting() throws Exception {
        // Five other players with one win each, 30 points apiece, push this player to sixth with
        // 0.
        for (int i = 1; i <= 5; i++) {
            Sopernik igrok = new Sopernik("igrok" + i);
            igrok.send("msgStatistikaUser", "Igrok" + i);
            igrok.send("msgKonec", "pobedI");
            igrok.zdat("msgScoreUser");
        }
        // sixth, outside the five best: its own line with place and score
        game.setScreen(new GameMenuIntNew(game));
        final GameMenuIntNew menu = (GameMenuIntNew) game.getScreen();
        Thread.sleep(500);      // the rating has come, but only the render thread shows it
        assertEquals("", menu.name1S);
        zdatUslovie(() -> menu.show6StatisticText);
        assertEquals(6, menu.placeUser);
        assertEquals(0, menu.score6);
        assertEquals("Igrok1", menu.name1S);
        assertEquals("Igrok5", menu.name5S);
        assertEquals(30, menu.score5);

        // a win by koks puts this player first; the next menu shows its statistics and "Вы"
        Sopernik ja = new Sopernik(GameMenuMain.idMain);
        ja.send("msgKonec", "koksI");
        ja.zdat("msgScoreUser");
        menu.hide();
        game.setScreen(new GameMenuIntNew(game));
        final GameMenuIntNew menuDva = (GameMenuIntNew) game.getScreen();
        zdatUslovie(() -> "Вы".equals(menuDva.name1S));
        assertFalse(menuDva.show6StatisticText);
        assertEquals(90, menuDva.score1);
        assertEquals("Igrok1", menuDva.name2S);
        zdatUslovie(() -> menuDva.koks == 1);
        assertEquals(1, menuDva.pobed);

        // a new name given in the dialog reaches the server: the others see it in the rating
        Headless.textInput = "Dorlefen";
        Headless.tap(Headless.stage(), menuDva.plaskaName);
        assertEquals("Dorlefen", Gdx.app.getPreferences("MyData").getString("name"));
        Thread.sleep(300);
        Sopernik drugoj = new Sopernik("igrok1");
        drugoj.send("msgRank", null);
        assertEquals("Dorlefen", drugoj.zdat("msgRank").getID());
    }

    @Test
    public void sopernikUhodit() throws Exception {
        Sopernik[] b = new Sopernik[1];
        final GameSceneInternet scene = igra(b);
        // Reset so the wait sees the 30 this leave brings, not an earlier value.
        scene.scoreKonec = 0;
        b[0].send("msgLeft", null);
        zdatUslovie(() -> scene.scoreKonec == 30);
        assertTrue(scene.konecIgri);
        assertTrue(GameSceneInternet.sopernikSbezal);
        assertEquals(1, Gdx.app.getPreferences("MyData").getInteger("pobedI"));

        // leaving by the menu's exit button tells the opponent too; the game has ended, so no loss
        Headless.tap(Headless.stage(), scene.knopkaExit);
        b[0].zdat("msgLeft");
        final GameMenuIntNew menu = (GameMenuIntNew) game.getScreen();
        zdatUslovie(() -> "Вы".equals(menu.name1S));
        assertEquals(0, menu.projgris);
        assertEquals(30, menu.score1);
    }

    @Test
    public void uhodIzNezakoncennojIgriPorazenie() throws Exception {
        Sopernik[] b = new Sopernik[1];
        final GameSceneInternet scene = igra(b);
        Headless.tap(Headless.stage(), scene.knopkaMenu);      // Меню → Выход mid-game
        Headless.tap(Headless.stage(), scene.knopkaExit);
        b[0].zdat("msgLeft");
        final GameMenuIntNew menu = (GameMenuIntNew) game.getScreen();
        zdatUslovie(() -> "Вы".equals(menu.name2S));
        assertEquals(1, menu.projgris);
        assertEquals(-30, menu.score2);
    }

    @Test
    public void svazTeraetsaIVosstanavlivaetsa() throws Exception {
        Sopernik[] b = new Sopernik[1];
        final GameSceneInternet scene = igra(b);
        // this side loses the link: the opponent is told, and the scene reconnects on its timer
        scene.testClient.client.close();
        // The flag is set by the close itself, before any render.
        assertTrue(GameSceneInternet.poteralSvaz);
        b[0].zdat("msgSopernikLostConnection");
        // One render starts the reconnect timer.
        scene.render(1 / 60f);
        zdatUslovie(() -> !GameSceneInternet.poteralSvaz);
        b[0].zdat("msgRecconected");
        assertEquals(30, b[0].zdat("msgArrayPositions").arrayBel.size());

        // the opponent loses the link and comes back on a new connection with its id
        b[0].client.close();
        zdatUslovie(() -> GameSceneInternet.poteralSopernik);
        // The same id on a new connection is taken as the lost opponent coming back.
        Sopernik vernulsa = new Sopernik(b[0].id);
        vernulsa.send("msgRecconect", "msgRecconect");
        vernulsa.zdat("msgRecconected");
        assertEquals(30, vernulsa.zdat("msgArrayPositions").arrayCern.size());
        zdatUslovie(() -> !GameSceneInternet.poteralSopernik);
    }

    /**
     * Returns null when no square has the number, unlike the helper in GameSceneTwoTest.
     */
    static Kvadrat kvadratBel(GameSceneInternet scene, int nomer) {
        for (Kvadrat kvadrat : scene.arrayKvadraty) if (kvadrat.nomerKvadratBel == nomer) return kvadrat;
        return null;
    }

    static Kvadrat kvadratCern(GameSceneInternet scene, int nomer) {
        for (Kvadrat kvadrat : scene.arrayKvadraty) if (kvadrat.nomerKvadratCern == nomer) return kvadrat;
        return null;
    }
}
