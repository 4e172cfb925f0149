package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import java.util.ArrayList;
import java.util.Random;

// Экран игры по сети
public class GameSceneInternet implements Screen {

    final MyGame game;

    private Stage stageGame;

    Sound soundKubik;
    Sound soundWin;

    boolean konecIgri;
    float sceneWidth;
    float sceneHeight;
    float kvadratWidth;
    float kvadratHeight;
    float fiskaStartHeightPos;
    float posFiskaX;
    float posFiskaY;
    float distance;
    Fiska fiskaBel;
    Fiska fiskaCern;
    Fiska fiskaDlaChoda;
    Fiska fiskaDlaHodaNazad;
    boolean fiskaInAction;
    boolean sopernikNajden;
    int kvadratkubikOdin;
    int kvadratkubikDva;
    int hodkubikOdin;
    int hodkubikDva;
    int storonaVibor;
    int brosokVibor;
    int choosedImage;
    int ostalosHodovkus;
    int VIBORBEL;
    int kudaChoditViborIgroka;
    boolean mozetHoditKubikOdin;
    boolean mozetHoditKubikDva;
    boolean uzePeresliKCern;
    boolean vseFiskiDomaCern;
    boolean biliKusiCern;
    boolean cernPrvijChod;
    boolean belPrvijChod;
    int CHODBEL;
    boolean uzePeresliKBel;
    boolean vseFiskiDomaBel;
    boolean biliKusiBel;
    int VIBORCERN;
    int CHODCERN;
    Menu knopkaMenu;
    Menu knopkaRestart;
    Menu knopkaExit;
    Menu knopkaSoundOn;
    Menu knopkaSoundOff;
    Menu knopkaOtmenaHoda;
    int kusCetireKubika;
    int fiskaColorVibor;

    int doskaColorVibor;
    DoskaNew doskaNew;
    Smile smile;
    boolean soundOff;
    boolean otkriliMenu;
    boolean kus;
    Kvadrat kvadratVerch;
    Kvadrat kvadratNiz;
    boolean vseSkinul;
    boolean touchKvadrat;
    Kvadrat tempKvadrat;
    int nomerKvadrat;
    float tempKvadratPosX;
    float tempKvadratPosY;
    boolean vseFiskiNaVtorojCetverti;
    boolean vseFiskiNaTretejCetverti;
    int skolkoFisekStoitVrad;
    boolean kvadratZanatkubikOdin;
    boolean kvadratZanatkubikDva;
    boolean zanatyLiKvadratyPoDoroge;
    boolean kvadratZanatKonec;
    boolean moznoVibratFisku;
    boolean mozetChoditVikid;
    boolean estKudaChodit;
    int proverka;
    boolean proverkaSest;
    int nomerKvadrataCiklNizBel;
    int nomerKvadrataCiklNizCern;
    boolean kvadratSopernikaZanatBelimiBel;
    boolean kvadratSopernikaZanatCernimiBel;

    long bolsijKubik;
    long mensijKubik;

    boolean animBrosokKubikovCern;
    boolean animBrosokKubikovBel;
    boolean animRozigrisKubikOdin;
    boolean animRozigrisKubikDva;

    Fiska fiskaDlaBroskaAndWin;
    VidPodskazka fiskaVid;
    Bezier bezier;
    private float elapsedTime;
    Kubik kubikOdinSprite;
    Kubik kubikDvaSprite;
    Kubik kusOdinSprite;
    Kubik kusDvaSprite;
    boolean rozigrisText;
    Actor actor;
    AnimKubik animKubik;
    Animation animationKubik;
    HodWin hodWin;
    int naKotoromKvadrateFiska;


    int BROSOKCERN;
    int BROSOKBEL;
    int ROZIGRISCHODACERN;
    int ROZIGRISCHODABELN;
    int timeOnlineBack;
    String nameS;
    int pobedS;
    int marsS;
    int domMarsS;
    int koksS;
    int projgrisS;
    boolean showTextStatistikaS;
    KnopkiMainMenu statistikaFon;

    Vector2[] cp;

    boolean estNadpisNelzaHodNazad;
    int kvadratyKolChod;
    int proverkaDlaKusaSest;
    int kvadratDlaHodaBel;
    int kvadratDlaHodaKsopernikuBel;
    int kubikDlaHodaBel;
    int hodKubikBel;
    boolean vibralFiskuDlaHodaBel;
    boolean estNapervomKvadrateBel;
    int kudaChoditViborIgrokaNomerKvBelProverkaSest;
    int kudaChoditViborIgrokaDlaProverSest;
    int kubikBelBreakRandom;
    static boolean sopernikSbezal;
    static boolean poslalNextHod;
    static boolean poteralSopernik;

    static int kubikOdin;
    static int kubikOdinRozigris;
    static int kubikDva;
    static int kubikDvaRozigris;
    long time;
    int chejChod;
    static boolean poteralSvaz;
    RamkaTime ramkaTimeBel;
    RamkaTime ramkaTimeCern;
    int recconectinCount;
    boolean otkriliSmiles;
    boolean smileInAction;
    boolean isSmileOpened;
    Smile smileChoose;
    Smile smileIconCern;
    Avatar smileIconBel;
    boolean projgrisShowText;

    int kvadratKubikOdinDvaProverka;
    int kvadratKubikOdinProverka;
    int kvadratKubikDvaproverka;
    int proverkaKubikOdinCern;
    int proverkaKubikDvaCern;
    int proverkaKubikOdinBel;
    int proverkaKubikDvaBel;
    int kvadratKubikOdinDva;

    Random rand;
    boolean poselFiskojDlaHodaNazad;
    int kubikOdinDlaHodaNazad;
    int kubikDvaDlaHodaNazad;
    long hodKubikOdinDvPat;
    int hodKubikOdin;
    long hodKubikDvaDvPat;
    long hodKubikOdinDvaDvPat;
    int hodKubikDva;
    int hodKubikOstalsa;
    boolean timeOut;
    int hodKubikDvPat;
    long hodKubikMensij;
    long hodKubikBolsij;
    float visotaDlaChodaFiski;
    ArrayList<Smile> arraySmiles;
    ArrayList<VidPodskazka> arrayvVidPodskazka;
    UzoryTemn uzoryTemn;
    boolean estNadpisNelzaSestFisek;
    int kvadratKusOdinDva;
    String nameOfactor;
    UzoryCenter uzoryCenter;
    boolean isOpenStatistikaS;
    int pobed;
    int mars;
    int domMars;
    int koks;
    int projgris;
    boolean sendPobeda;
    ArrayList<Fiska> arrayFiski;
    ArrayList<Kvadrat> arrayKvadraty;
    GetTexture getTexture;


    int nomerKvadrataCiklVerchCern;
    int nomerKvadrataCiklVerchBel;
    int verhFiskaZPosition;
    int scetFisekSest;
    int skolkoFisekNaKvadrate;
    boolean mozetStavitSestoj;
    boolean vzalSGolovi;
    int skolKvadratovOstalosDlaChodaKus;
    int kakojKus;
    int kakojkus;
    String id;
    boolean showTextPobeda;
    Preferences prefs = Gdx.app.getPreferences("MyData");
    int scoreKonec=30;
    int scoreS;
    int countID;
    TestClient testClient;



    /**
     * The constructor does all the setup: it builds the stage, then createPeremen resets the
     * state, and that calls startGame, which builds the board and the network client.
     */
    public GameSceneInternet(final MyGame gam) {
        game = gam;

        stageGame = new Stage(new ScreenViewport());
        // Input is sent only to this stage; any screen shown afterwards has to set its own input
        // processor again.
        Gdx.input.setInputProcessor(stageGame); // это чтоб активировать для текущей сцены

        createPeremen();
    }

    /**
     * This sets every flag to its starting value before startGame runs, so it must finish first.
     * Static fields such as kubikOdin, poteralSvaz and poslalNextHod are also reset here, which
     * affects every instance.
     */
    public void createPeremen() {


        konecIgri = false;
        elapsedTime = 0;
        estNadpisNelzaHodNazad = false;
        poselFiskojDlaHodaNazad = false;
        estNadpisNelzaSestFisek = false;
        animBrosokKubikovCern = false;
        animBrosokKubikovBel = false;
        animRozigrisKubikOdin = false;
        animRozigrisKubikDva = false;

        // для определения, лететь кубикам или нет
        mozetHoditKubikOdin = true;
        mozetHoditKubikDva = true;


        // Для обяснения как ходить церным
        uzePeresliKCern = false; // крайнего квадрата первожо четверти для кусов
        vseFiskiDomaCern = false; // Фиски по четвертям
        biliKusiCern = false;


        // Для обчного Хода
        vseFiskiDomaCern = false; // Фиски по четвертям
        cernPrvijChod = true;
        proverkaKubikOdinCern = 0; // для проверки у каго кубик 1 свободн или уже занят
        proverkaKubikDvaCern = 0; // для проверки у каго кубик 2 свободн или уже занят


        // Для обяснения как ходить bel
        biliKusiBel = false;
        uzePeresliKBel = false;
        vseFiskiDomaBel = false;
        belPrvijChod = true;
        // Для обчного Хода
        proverkaKubikOdinBel = 0; // для проверки у каго кубик 1 свободн или уже занят
        proverkaKubikDvaBel = 0; // для проверки у каго кубик 2 свободн или уже занят
        vseFiskiNaVtorojCetverti = false;
        vseFiskiNaTretejCetverti = true;

        // типо констати перечисления
        ROZIGRISCHODACERN = 0;
        ROZIGRISCHODABELN = 1;
        BROSOKCERN = 2;
        VIBORCERN = 3;
        CHODCERN = 4;
        BROSOKBEL = 5;
        VIBORBEL = 6;
        CHODBEL = 7;

        // можно ли жать по квадратом или можно ли вибирать фиски
        mozetChoditVikid = false;
        estKudaChodit = false;


        vseSkinul = false;
        touchKvadrat = false;
        // открыли менюшку
        otkriliMenu = false;
        kus = false;
        // сделать ли квадрат прозрачным
        kvadratZanatKonec = false;
        kvadratZanatkubikOdin = false;
        kvadratZanatkubikDva = false;
        moznoVibratFisku = false;
        zanatyLiKvadratyPoDoroge = false;
        mozetChoditVikid = false;
        estKudaChodit = false;
        mozetStavitSestoj = false;
        proverkaSest = false;
        vzalSGolovi = false;

        fiskaInAction = false;
        timeOnlineBack = 41;


        otkriliSmiles = false;
        smileInAction = false;


        sopernikNajden = false;
        rozigrisText = false;
        // The dice start at 1, which is a valid face, so nothing reads an impossible 0 before the
        // first throw.
        kubikOdin = 1;
        kubikDva = 1;
        kubikOdinRozigris = 1;
        kubikDvaRozigris = 1;
        poteralSvaz = false;
        poteralSopernik = false;
        sopernikSbezal = false;
        poslalNextHod = false;
        kubikBelBreakRandom = 0;

        nameS = "User";
        pobedS = 0;
        marsS = 0;
        domMarsS = 0;
        koksS=0;
        projgrisS=0;
        scoreS=0;
        isOpenStatistikaS=false;
        showTextStatistikaS=false;
        countID=0;
        projgrisShowText=false;
        sendPobeda=false;

        startGame();
    }

    /**
     * Order matters in this method. Squares are created before the board and the pieces, the
     * pieces before poradokFiski, and the client is created before sozdaemRamkuTime and the
     * listener.
     */
    public void startGame() {
        getTexture = new GetTexture();
        id=GameMenuMain.idMain;
        doskaColorVibor = prefs.getInteger("doskaColorVibor", 1);
        fiskaColorVibor = prefs.getInteger("fiskaColorVibor", 1);
        storonaVibor = prefs.getInteger("storonaVibor", 2); // Сторона Исбиравемая
        choosedImage = 0;
        brosokVibor = 2; // 1-Brok 2-Vibor Igroka
        soundOff = prefs.getBoolean("soundOff", false);
        pobed = prefs.getInteger("pobedI", 0);
        mars = prefs.getInteger("marsI", 0);
        domMars = prefs.getInteger("domMarsI", 0);
        koks = prefs.getInteger("koksI", 0);
        projgris = prefs.getInteger("projgrisI", 0);


        soundKubik = Gdx.audio.newSound(Gdx.files.internal("diceSound.mp3"));
        soundWin = Gdx.audio.newSound(Gdx.files.internal("gin.mp3"));
        sceneWidth = Gdx.graphics.getWidth();
        sceneHeight = Gdx.graphics.getHeight();

        // The width is split into 15 columns and each square is half the screen high. For example,
        // on a 1920x1080 screen kvadratWidth is 128 and kvadratHeight is 540.
        kvadratWidth = Gdx.graphics.getWidth() / 15.0f;
        kvadratHeight = Gdx.graphics.getHeight() / 2.0f;

        // With 1920x1080 this gives ((540 - 128) - 64) / 15 = 23.2.
        fiskaStartHeightPos = ((kvadratHeight - kvadratWidth) - kvadratWidth / 2) / 15;

        bezier = new Bezier();
        arrayKvadraty = new ArrayList<Kvadrat>();

        arrayFiski = new ArrayList<Fiska>();

        arrayvVidPodskazka = new ArrayList<VidPodskazka>();

        arraySmiles = new ArrayList<Smile>();

        // storonaVibor 2, which is also the default, builds the board from the right; any other
        // value builds it from the left. Squares and pieces must use the same side.
        if (storonaVibor == 2) {
            sozdaemKvadratySprava();
        } else {
            sozdaemKvadratySleva();
        }

        sozdaemDosku();

        //Фиски на доске

        if (storonaVibor == 2) {
            sozdaemFiskiSpravaBel();
            sozdaemFiskiSpravaCern();
        } else {
            sozdaemFiskiSlevaBel();
            sozdaemFiskiSlevaCern();
        }
        poradokFiski();

        animKubik = new AnimKubik();
        animationKubik = new Animation(0.1f, animKubik.textureAnimKubikT);

        hodWin = new HodWin();
        hodWin.setPosition(kvadratWidth * 4 - kvadratWidth, sceneHeight / 2 - kvadratWidth);
        hodWin.setName("kubikKnopka");
        hodWin.hodKubiki();


        fiskaDlaBroskaAndWin = new Fiska();
        fiskaDlaBroskaAndWin.setPosition(kvadratWidth * 4 - kvadratWidth, sceneHeight / 2 - kvadratWidth);

        if (fiskaColorVibor == 2) {
            fiskaDlaBroskaAndWin.fiskaBel();
        } else {
            fiskaDlaBroskaAndWin.fiskaCern();
        }

        fiskaDlaBroskaAndWin.setSize(kvadratWidth * 2, kvadratWidth * 2);

        fiskaVid = new VidPodskazka();
        fiskaDlaChoda = new Fiska();
        fiskaDlaHodaNazad = new Fiska();

        rand = new Random();


        sozdaemText();

        sozdaemMenu();

        // The game always opens in the phase that decides who moves first.
        chejChod = ROZIGRISCHODACERN;

        smileIconCern = new Smile();
        smileIconCern.setName("smileIconCern");
        smileIconCern.smileIconCern();
        smileIconCern.setPosition(kvadratWidth * 7, kvadratWidth / 3);
        stageGame.addActor(smileIconCern);

        smileIconBel = new Avatar();
        smileIconBel.setName("smileIconBel");
        smileIconBel.avatar(choosedImage);
        smileIconBel.setPosition(kvadratWidth * 7, sceneHeight - kvadratWidth - kvadratWidth / 3);
        stageGame.addActor(smileIconBel);

        // Create Class TestClient;
        try {
            testClient = new TestClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        sozdaemRamkuTime();
        sozdaemSmiles();

        setStageListener();

    }

    public void setStageListener()

    {
        stageGame.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // While a piece is moving no touch is handled at all, so a tap during the
                // animation cannot select another piece or start a second move on top of the
                // running one.
                if (!fiskaInAction) {
                    actor = stageGame.hit(x, y, false);
                    if (actor != null) {
                        // nameOfactor is compared with equals on the next lines, so every actor
                        // that can be hit must have a name set, as the icons, hodWin and the
                        // buttons do; an unnamed actor gives null here.
                        nameOfactor = actor.getName();
                        // This loop compares each square's name with the touched actor but does
                        // nothing on a match, so the only lasting effect is that tempKvadrat is
                        // left holding the last square in arrayKvadraty.
                        for (int i = 0; i < arrayKvadraty.size(); i++) {
                            tempKvadrat = arrayKvadraty.get(i);
                            if (nameOfactor.equals(tempKvadrat.getName())) {
                            }
                        }

                        if (nameOfactor.equals("smileIconBel")) {
                            if (!poteralSvaz && !poteralSopernik) {
                                if (sopernikNajden) {
                                    if (!isSmileOpened && !konecIgri) {
                                        // The same tap toggles the statistics panel: the first tap
                                        // opens it and the next one closes it. The panel stays
                                        // shut while the smile menu is open or the game has ended.
                                        if (!isOpenStatistikaS) {
                                            showTextStatistikaS = true;
                                            isOpenStatistikaS=true;

                                        }
                                        else
                                        {
                                            showTextStatistikaS = false;
                                            isOpenStatistikaS=false;

                                        }

                                    }
                                }
                            }
                        }

                        if (nameOfactor.equals("smileIconCern")) {
                            if (!smileInAction) {
                                if (!poteralSvaz && !poteralSopernik) {
                                    if (sopernikNajden) {
                                        // The smile menu does not open while the statistics panel
                                        // is showing, and the statistics branch above checks
                                        // isSmileOpened, so the two overlays never show at the
                                        // same time.
                                        if(!isOpenStatistikaS)
                                        {
                                            isSmileOpened = true;
                                            otkrivaemSmiles();
                                        }
                                    }
                                }
                            }
                        }

                        if (nameOfactor.equals("smile")) {
                            if (!smileInAction) {
                                // The flag is raised before the smile is sent and animated, and it
                                // is lowered only in the Runnable at the end of the sequence. This
                                // lets one smile go out per animation, about 1.5 s made of a 1 s
                                // scale and a 0.5 s delay.
                                smileInAction = true;
                                for (int i = 0; i < arraySmiles.size(); i++) {
                                    Smile tempSmile = arraySmiles.get(i);
                                    // equals finds which smile in arraySmiles is the touched
                                    // actor. All smiles share the name "smile", so the name alone
                                    // cannot tell them apart.
                                    if (tempSmile.equals(actor)) {
                                        // The background and every smile are taken off the stage
                                        // before the chosen one is added back, larger and centred,
                                        // so only the picked smile stays visible while it plays.
                                        statistikaFon.remove();
                                        for (int a = 0; a < arraySmiles.size(); a++) {
                                            Smile tempSmileRemove = arraySmiles.get(a);
                                            tempSmileRemove.remove();
                                        }
                                        smileChoose = tempSmile;
                                        smileChoose.setPosition(sceneWidth / 2 - kvadratWidth * 1.1f, sceneHeight / 2 - kvadratWidth * 1.1f);
                                        smileChoose.setSize(kvadratWidth * 2, kvadratWidth * 2);
                                        stageGame.addActor(smileChoose);

                                        Packet msgSmile = new Packet();
                                        msgSmile.setPacketName("msgSmile");
                                        msgSmile.setNumberSmile(smileChoose.numberSmile);
                                        sendTCP(msgSmile);

                                        smileChoose.addAction(Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 1),
                                                Actions.delay(0.5f), Actions.run(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        smileInAction = false;
                                                        otkriliSmiles = false;
                                                        isSmileOpened = false;
                                                        smileChoose.clearActions();
                                                        smileChoose.remove();

                                                    }
                                                })));
                                    }
                                }
                            }
                        }

                        // Кнопки рестарта и выхода
                        if (nameOfactor.equals("knopkaRestart")) {
                            // The client is stopped before the new screen is built so the old
                            // connection does not stay open next to the one the new screen
                            // creates. testClient can be null when its constructor threw in
                            // startGame.
                            if(testClient!=null)
                            {
                                testClient.client.stop();
                            }

                            // A restart builds a brand new GameSceneInternet, which runs
                            // createPeremen again and resets the static connection and dice fields
                            // shared by every instance.
                            game.setScreen(new GameSceneInternet(game));
                        }

                        if (nameOfactor.equals("knopkaExit")) {
                            if(testClient!=null)
                            {
                                testClient.client.stop();
                            }

                            game.setScreen(new GameMenuIntNew(game));
                        }

                        if (nameOfactor.equals("knopkaMenu")) {
                            otkrivaemMenu();
                        }

                        if (nameOfactor.equals("knopkaSoundOn")) {
                            soundOnOff();
                        }

                        if (!poteralSvaz && !poteralSopernik) {
                            // Only case 3 and case 4 are handled here, which is VIBORCERN and
                            // CHODCERN as set in createPeremen; every other phase, including the
                            // bel phases, ignores touches, so the local player acts only while
                            // chejChod holds one of those two values. The literals must change
                            // together with those assignments.
                            switch (chejChod) {
                                case 3:
                                    vibiraemFiskuCern();
                                    break;
                                case 4:
                                    hodCern();
                                    break;
                                default:
                                    break;

                            }
                        }
                    }
                }

                // Returning true claims the touch, so the stage keeps sending this listener the
                // events that follow the press; with false only the single press would arrive.
                return true; // если true то будет ходить иначе только одно нажатие
            }
        });
    }

    /**
     * This sends every piece's square for both colours, in arrayFiski order, together with the
     * current poslalNextHod. The receiver has to read both lists in that same order.
     */
    public void getPoradokFiskiHod() {
        Packet msgArrayPositions = new Packet();
        msgArrayPositions.setPacketName("msgArrayPositionsHod");
        Gdx.app.log(" ", "getPoradokFiskiHod() " + poslalNextHod);
        msgArrayPositions.setPoslalNextHod(poslalNextHod);
        for (int a = 0; a < arrayFiski.size(); a++) {
            Fiska tempFiska = arrayFiski.get(a);
            msgArrayPositions.arrayCern.add(tempFiska.naKotoromKvadrateFiskaDlaCern);
            msgArrayPositions.arrayBel.add(tempFiska.naKotoromKvadrateFiskaDlaBel);
        }
        sendTCP(msgArrayPositions);
    }

    /**
     * This builds the same list as getPoradokFiskiHod but sends it under the packet name
     * "msgArrayPositions", so the receiver can tell a plain position sync from one sent after a
     * move.
     */
    public void getPoradokFiski() {
        Packet msgArrayPositions = new Packet();
        msgArrayPositions.setPacketName("msgArrayPositions");
        Gdx.app.log(" ", "getPoradokFiski() " + poslalNextHod);
        msgArrayPositions.setPoslalNextHod(poslalNextHod);
        for (int a = 0; a < arrayFiski.size(); a++) {
            Fiska tempFiska = arrayFiski.get(a);
            msgArrayPositions.arrayCern.add(tempFiska.naKotoromKvadrateFiskaDlaCern);
            msgArrayPositions.arrayBel.add(tempFiska.naKotoromKvadrateFiskaDlaBel);
        }
        sendTCP(msgArrayPositions);
    }



}
