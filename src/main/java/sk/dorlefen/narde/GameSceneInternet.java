/*
 * Runs one online game of long backgammon on a libGDX stage: the local player moves the black
 * (Cern) pieces by tapping, and the opponent's white (Bel) rolls, moves, smiles and position lists
 * are applied through public methods such as brosokBel, hodBelInternet, hodBelInternetVikid,
 * getMessageSmile and setPoradokFiski. Every piece carries two square numbers, one for each side's
 * point of view, and poradokFiski turns them into screen positions. Control follows the chejChod
 * state: brosokKubikovCern rolls and animates, posleBroskaCern decides whether a move exists, taps
 * in VIBORCERN pick a piece, taps in CHODCERN go to hodCern, and waitSendNextHodCern hands the
 * turn over with the position list and msgNextHod. render runs a two-second clock that shrinks the
 * turn frame, resends stalled handovers, reconnects and ends the game on timeout, while the win
 * checks save statistics in Preferences and report them with msgKonec.
 */
package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

// Экран игры по сети
public class GameSceneInternet implements Screen {

    /**
     * Owning game object; it supplies the shared sprite batch, the two fonts, screen switching and
     * the video ad used at the end of a game.
     */
    final MyGame game;

    /**
     * The only stage of this screen; the constructor routes all input to it, and every board part,
     * piece, die, hint and button is added to it, so its child order is the on-screen layering.
     */
    private Stage stageGame;

    Sound soundKubik;
    Sound soundWin;

    /**
     * Set once the game is decided by a board finish or a forfeit; it keeps a second end-of-game
     * path from running and stops the reconnect attempts and timeout handling in render.
     */
    boolean konecIgri;
    float sceneWidth;
    float sceneHeight;
	float kvadratWidth;			// sirina kvadrata
	float kvadratHeight;			// visota kvadrata
    float fiskaStartHeightPos;
    float posFiskaX;
    float posFiskaY;
    float distance;
    Fiska fiskaBel;
    Fiska fiskaCern;
    Fiska fiskaDlaChoda;
    Fiska fiskaDlaHodaNazad;
    /**
     * True while a piece flies along its curve; the touch listener drops every tap until the
     * flight's completion action clears it, so the board cannot change under an animation.
     */
    boolean fiskaInAction;
    boolean sopernikNajden;
    /**
     * Landing squares in black's numbering for die one and die two, filled by
     * proverkaKvadrataNaZanatostDlaCernich from naKotoromKvadrateFiska.
     */
    int kvadratkubikOdin;
    int kvadratkubikDva;
    int hodKubikOdinCern;
    int hodKubikDvaCern;
    /**
     * Saved board side: 2 builds the squares with sozdaemKvadratySprava, which puts black's
     * squares 1 to 12 in the top row; any other value uses the mirrored sozdaemKvadratySleva
     * layout.
     */
    int storonaVibor;
    int brosokVibor;
    int choosedImage;
    int ostalosHodovkus;
    int VIBORBEL;
    int kudaChoditViborIgroka;
    boolean mozetHoditKubikOdin;
    boolean mozetHoditKubikDva;
    boolean uzePeresliKCern;
    boolean vseFiskiDomaCern=false;
    boolean biliKusiCern;
    boolean cernPrvijChod;
    boolean belPrvijChod;
    int CHODBEL;
    /**
     * Guard for brosokBel: set while an opponent roll is being handled and cleared again by
     * posleBroskaBel, so a repeated roll call before then is ignored.
     */
    boolean uzePeresliKBel=false;
    boolean vseFiskiDomaBel=false;
    boolean biliKusiBel;
    int VIBORCERN;
    int CHODCERN;
    Menu knopkaMenu;
    Menu knopkaRestart;
    Menu knopkaExit;
    Menu knopkaSoundOn;
    Menu knopkaSoundOff;
    Menu knopkaOtmenaHoda;
    /**
     * With doubles, hodBelInternet lowers this by the number of dice an opponent move used;
     * brosokBel starts it at 4.
     */
    int kusCetireKubika;
    int fiskaColorVibor;

    int doskaColorVibor;    //выбираем цвет доски (внешний вид)
    DoskaNew doskaNew; //Background
    // смайлы
    Smile smile;
    boolean soundOff;
    boolean otkriliMenu;
	boolean kus;// Est li vozmozhnost pohoda kus ili bolsij neprohodimij
    Kvadrat kvadratVerch;
    Kvadrat kvadratNiz;
    /**
     * Set before a bear-off flight and cleared by the flight's completion if that side still has a
     * piece below square 25, so staying true means every piece of that side is off; brosokBel
     * refuses to start while it is true.
     */
    boolean vseSkinul;
    boolean touchKvadrat;
    Kvadrat tempKvadrat;
    int nomerKvadrat;
    float tempKvadratPosX;
    float tempKvadratPosY;
    boolean vseFiskiNaVtorojCetverti;
    boolean vseFiskiNaTretejCetverti;
    /**
     * Number of adjacent occupied squares found by the six-in-a-row checks; five or more, plus the
     * landing square itself, makes six.
     */
    int skolkoFisekStoitVrad;
    boolean kvadratZanatkubikOdin;
    boolean kvadratZanatkubikDva;
    boolean zanatyLiKvadratyPoDoroge;
    boolean kvadratZanatKonec;
    boolean moznoVibratFisku;
    boolean mozetChoditVikid;
    /**
     * Result of the regular move tests: true when at least one in-play piece of the tested side
     * has a legal landing with the current dice.
     */
    boolean estKudaChodit=false;
    int proverka;
    boolean proverkaSest;
    int nomerKvadrataCiklNizBel;    //нумерация для квадратов при поиске
    int nomerKvadrataCiklNizCern;    //нумерация для квадратов при поиске
    boolean kvadratSopernikaZanatBelimiBel;
    boolean kvadratSopernikaZanatCernimiBel;

    /**
     * Larger and smaller of the two dice, recomputed by each bear-off check before use; a spent
     * die is 0 here as well.
     */
    long bolsijKubik;
    long mensijKubik;

    boolean animBrosokKubikovCern;
    boolean animBrosokKubikovBel;
    boolean animRozigrisKubikOdin;
    boolean animRozigrisKubikDva;

    /**
     * Large piece image used with hodWin: placed beside the dice badge at start and, at game end,
     * resized to four squares and recoloured for the winner.
     */
    Fiska fiskaDlaBroskaAndWin;
    VidPodskazka fiskaVid;
    Bezier bezier;
    /**
     * Shared clock for the rolling-die animation; render adds the frame time to it once for every
     * roll animation currently active.
     */
    private float elapsedTime;
    Kubik kubikOdinSprite;
    Kubik kubikDvaSprite;
    Kubik kusOdinSprite;
    Kubik kusDvaSprite;
    boolean rozigrisText;
    Actor actor;
    AnimKubik animKubik;
    Animation<TextureRegion> animationKubik;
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

    /**
     * Control points of the quadratic curve for the current flight: start, a raised middle point
     * at mid-screen height, end.
     */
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
    /**
     * Static flags kept outside the instance; createPeremen resets them for every new game.
     * sopernikSbezal is set by render when the opponent's clock runs out on their turn or after
     * they lost the connection, and it shows the fled-opponent win text.
     */
    static boolean sopernikSbezal;
    /**
     * True once the local side has handed its turn over; it rides along with every position list
     * so the other side can tell whether the turn was passed.
     */
    static boolean poslalNextHod;
    static boolean poteralSopernik;

    /**
     * Current dice, static. A used die is set to 0, which is how the move checks and render's
     * msgNextHod resend tell that dice are spent.
     */
    static int kubikOdin=0;
    /**
     * Roll-off values shown by rozigrisCern and rozigrisBel; a higher local value makes
     * rozigrisBel start the local roll.
     */
    static int kubikOdinRozigris;
    static int kubikDva=0;
    static int kubikDvaRozigris;
    /**
     * nanoTime of the last two-second tick in render; starting at 0 makes the very first frame
     * tick at once.
     */
    long time;
	/**
	 * Holds one of the eight state constants set in createPeremen; the touch listener acts only on
	 * 3 (VIBORCERN) and 4 (CHODCERN), and ramka and render test the rest.
	 */
	int chejChod;// chej hod
    /**
     * When true, render tries a reconnect every five ticks and draws the lost-connection text
     * until the game ends.
     */
    static boolean poteralSvaz;
    RamkaTime ramkaTimeBel;
    RamkaTime ramkaTimeCern;
    /**
     * Tick countdown shared by the msgNextHod resend and the reconnect attempt; each such send
     * resets it to 5, so at most one of them goes out per five ticks (ten seconds).
     */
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
    /**
     * Previous local roll; brosokKubikovCern redraws a die that would repeat the value it had last
     * time.
     */
    int proverkaKubikOdinCern;
    int proverkaKubikDvaCern;
    int proverkaKubikOdinBel;
    int proverkaKubikDvaBel;
    int kvadratKubikOdinDva;

    Random rand;
    boolean poselFiskojDlaHodaNazad;
    int kubikOdinDlaHodaNazad;
    int kubikDvaDlaHodaNazad;
    /**
     * Exit squares: 25 minus a die is the square from which that die bears a piece off exactly, so
     * die 4 gives square 21; the OdinDva variant uses the sum of both dice.
     */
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
    /**
     * Hint markers currently on the stage; hodCern removes every one of them before it acts on a
     * tap.
     */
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
    /**
     * All 30 pieces; startGame creates the 15 white ones first (indices 0 to 14) and the 15 black
     * ones after them (15 to 29), and the position lists sent and received depend on this order.
     */
    ArrayList<Fiska> arrayFiski;
    /**
     * Each board square carries nomerKvadratCern and nomerKvadratBel; on the 24 playing squares
     * the two numbers differ by 12 around the ring, and two corner squares numbered 100 and 0 hold
     * borne-off pieces.
     */
    ArrayList<Kvadrat> arrayKvadraty; //массив для хранеия конечной позиции фишек
    GetTexture getTexture;


    int nomerKvadrataCiklVerchCern;
    int nomerKvadrataCiklVerchBel;
    int verhFiskaZPosition;
    int scetFisekSest;
    //ход фишек
	int skolkoFisekNaKvadrate;		// kolichestvo kamnei na plostadke
    /**
     * Result of the six-in-a-row checks: false means the landing would leave six adjacent squares
     * of one colour.
     */
    boolean mozetStavitSestoj;
    /**
     * When true, vibiraemFiskuCern refuses to pick a piece from black's square 1, the head.
     */
    boolean vzalSGolovi;
    /**
     * Squares still to be moved with doubles: it starts at four times the die, so a double 5 gives
     * 20, and each move subtracts its length.
     */
    int skolKvadratovOstalosDlaChodaKus;
    int kakojKusBel;
    /**
     * Face value of the doubled die; the doubles checks only accept distances of one to four times
     * this value.
     */
    int kakojkus=0;
    String id;
    boolean showTextPobeda;
    Preferences prefs = Gdx.app.getPreferences("MyData");      // Запоминаем, сохраняем счеты в телефоне
    /**
     * Rating change shown in the win and loss texts; the texts always show this fixed number.
     */
    int scoreKonec=30;
    int scoreS;
    int countID;
    /**
     * Network client wrapper; startGame leaves it null if its constructor throws, and the restart
     * and exit taps test for that before calling dispose.
     */
    TestClient testClient;



    /**
     * The stage is built before createPeremen so that every later step can add actors to it, and
     * all input is routed to this stage.
     */
    public GameSceneInternet(final MyGame gam) {
        game = gam;

        stageGame = new Stage(new ScreenViewport());
        Gdx.input.setInputProcessor(stageGame); // это чтоб активировать для текущей сцены

        createPeremen();
    }

    /**
     * Resets all per-game state and then calls startGame; a restart builds a whole new screen, so
     * this runs once per game.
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
        // The turn states run in order: roll-off (0 and 1), black roll, choose and move (2 to 4),
        // then white roll, choose and move (5 to 7).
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
        // Turn clock in two-second ticks; 41 means the first tick after an opponent is found gives
        // 40, the value every move resets to, and ramka shows the fullest frame from 40 down to
        // 35.
        timeOnlineBack = 41;


        otkriliSmiles = false;
        smileInAction = false;


        sopernikNajden = false;
        rozigrisText = false;
        // The dice fields are static and outlive a screen, so they are reset to 1 here rather than
        // left at 0 from a finished game.
        kubikOdin = 1;
        kubikDva = 1;
        kubikOdinRozigris = 1;
        kubikDvaRozigris = 1;
        poteralSvaz = false;
        // Connection flags are static too; a restart would otherwise inherit a lost-connection
        // state from the previous game.
        poteralSopernik = false;
        sopernikSbezal = false;
        poslalNextHod = false;
        kubikBelBreakRandom = 0;

        // Placeholder opponent statistics, drawn by render when the opponent's avatar is tapped,
        // until other values are stored in these fields.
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
     * Loads saved settings and statistics, computes the grid, builds the squares, board and pieces
     * for the saved layout, then the dice badge, menu, player icons, network client, turn frames
     * and smile picker; the stage listener is attached last.
     */
    public void startGame() {
        getTexture = new GetTexture();
        id=GameMenuMain.idMain;
        // Board style, piece colour, side and sound choice all default when nothing has been saved
        // yet: style 1, colour 1, side 2, sound on.
        doskaColorVibor = prefs.getInteger("doskaColorVibor", 1);
        fiskaColorVibor = prefs.getInteger("fiskaColorVibor", 1);
        storonaVibor = prefs.getInteger("storonaVibor", 2); // Сторона Исбиравемая
        choosedImage = 0;
        brosokVibor = 2; // 1-Brok 2-Vibor Igroka
        soundOff = prefs.getBoolean("soundOff", false);
        // Saved local statistics; each end-of-game path increments one of these and writes it back
        // with the same key.
        pobed = prefs.getInteger("pobedI", 0);
        mars = prefs.getInteger("marsI", 0);
        domMars = prefs.getInteger("domMarsI", 0);
        koks = prefs.getInteger("koksI", 0);
        projgris = prefs.getInteger("projgrisI", 0);


        soundKubik = Gdx.audio.newSound(Gdx.files.internal("diceSound.mp3"));
        soundWin = Gdx.audio.newSound(Gdx.files.internal("gin.mp3"));
        sceneWidth = Gdx.graphics.getWidth();
        sceneHeight = Gdx.graphics.getHeight();

        // The screen is fifteen squares wide (columns 0 to 14), and each half of its height is one
        // row of points; 1500×750 gives kvadratWidth 100 and kvadratHeight 375.
        kvadratWidth = Gdx.graphics.getWidth() / 15.0f;
        kvadratHeight = Gdx.graphics.getHeight() / 2.0f;

        fiskaStartHeightPos = ((kvadratHeight - kvadratWidth) - kvadratWidth / 2) / 15;

        bezier = new Bezier();
        arrayKvadraty = new ArrayList<Kvadrat>();

        arrayFiski = new ArrayList<Fiska>();

        arrayvVidPodskazka = new ArrayList<VidPodskazka>();

        arraySmiles = new ArrayList<Smile>();

        // The squares must exist before the pieces, because poradokFiski places each piece by
        // looking up its square.
        if (storonaVibor == 2) {
            sozdaemKvadratySprava();
        } else {
            sozdaemKvadratySleva();
        }

        // The board is added after the squares, so it is drawn over them, and the pieces added
        // next are drawn over the board.
        sozdaemDosku();

        //Фиски на доске

        if (storonaVibor == 2) {
            sozdaemFiskiSpravaBel();
            sozdaemFiskiSpravaCern();
        } else {
            sozdaemFiskiSlevaBel();
            sozdaemFiskiSlevaCern();
        }
        // Places all 30 pieces in their two head stacks from the square numbers just set.
        poradokFiski();

        animKubik = new AnimKubik();
        // Each frame of the rolling-die animation lasts 0.1 s; render loops it while a roll is in
        // the air or while searching.
        animationKubik = new Animation(0.1f, animKubik.textureAnimKubikT);

        hodWin = new HodWin();
        // Dice badge placed at column 3, one square below mid-height; the end screens move it and
        // switch it to the cup image.
        hodWin.setPosition(kvadratWidth * 4 - kvadratWidth, sceneHeight / 2 - kvadratWidth);
        hodWin.setName("kubikKnopka");
        hodWin.hodKubiki();


        fiskaDlaBroskaAndWin = new Fiska();
        fiskaDlaBroskaAndWin.setPosition(kvadratWidth * 4 - kvadratWidth, sceneHeight / 2 - kvadratWidth);

        // fiskaColorVibor 2 swaps the two sides' piece images, so the badge piece shows the local
        // player's look in both settings.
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

        // The game opens in the roll-off state; nothing local happens until rozigris runs.
        chejChod = ROZIGRISCHODACERN;

        // Tapping the local icon opens the smile picker; it sits in the bottom row at column 7,
        // where the local turn frame is placed as well.
        smileIconCern = new Smile();
        smileIconCern.setName("smileIconCern");
        smileIconCern.smileIconCern();
        smileIconCern.setPosition(kvadratWidth * 7, kvadratWidth / 3);
        stageGame.addActor(smileIconCern);

        // Tapping the opponent's avatar toggles their statistics; it sits in the top row at column
        // 7, under the opponent's turn frame.
        smileIconBel = new Avatar();
        smileIconBel.setName("smileIconBel");
        smileIconBel.avatar(choosedImage);
        smileIconBel.setPosition(kvadratWidth * 7, sceneHeight - kvadratWidth - kvadratWidth / 3);
        stageGame.addActor(smileIconBel);

        // Create Class TestClient;
        try {
            // A constructor failure is only printed and leaves testClient null.
            testClient = new TestClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        sozdaemRamkuTime();
        sozdaemSmiles();

        setStageListener();

    }

    /**
     * A single listener on the whole stage handles every tap: it takes the topmost actor at the
     * touch point, dispatches on its name for the icons, smiles and buttons, and lets VIBORCERN
     * and CHODCERN taps reach the move logic while both sides are connected.
     */
    public void setStageListener()

    {
        stageGame.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Taps during a piece flight are dropped entirely.
                if (!fiskaInAction) {
                    // With false the hit test ignores each actor's touchable setting, so whatever
                    // actor lies on top at that point is the one whose name is used.
                    actor = stageGame.hit(x, y, false);
                    if (actor != null) {
                        // Kept in a field because vibiraemFiskuCern and hodCern match it against
                        // square names after this listener dispatches to them.
                        nameOfactor = actor.getName();
                        for (int i = 0; i < arrayKvadraty.size(); i++) {
                            tempKvadrat = arrayKvadraty.get(i);
                            if (nameOfactor.equals(tempKvadrat.getName())) {
                            }
                        }

                        // The opponent's avatar toggles the statistics text only while connected,
                        // matched, with the smile picker closed and the game still running.
                        if (nameOfactor.equals("smileIconBel")) {
                            if (!poteralSvaz && !poteralSopernik) {
                                if (sopernikNajden) {
                                    if (!isSmileOpened && !konecIgri) {
                                        // isOpenStatistikaS and showTextStatistikaS always flip
                                        // together here; konecIgri clears only the text flag.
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

                        // The local icon opens the picker unless a smile is still animating or the
                        // statistics are open; isSmileOpened then blocks the statistics toggle
                        // until the chosen smile is gone.
                        if (nameOfactor.equals("smileIconCern")) {
                            if (!smileInAction) {
                                if (!poteralSvaz && !poteralSopernik) {
                                    if (sopernikNajden) {
                                        if(!isOpenStatistikaS)
                                        {
                                            isSmileOpened = true;
                                            otkrivaemSmiles();
                                        }
                                    }
                                }
                            }
                        }

                        // A picked smile closes the picker (background and all 20 icons), is shown
                        // doubled in size at the centre, is sent to the opponent as msgSmile with
                        // its number, and disappears after a one-second grow and a half-second
                        // pause.
                        if (nameOfactor.equals("smile")) {
                            if (!smileInAction) {
                                smileInAction = true;
                                for (int i = 0; i < arraySmiles.size(); i++) {
                                    Smile tempSmile = arraySmiles.get(i);
                                    if (tempSmile.equals(actor)) {
                                        statistikaFon.remove();
                                        for (int a = 0; a < arraySmiles.size(); a++) {
                                            Smile tempSmileRemove = arraySmiles.get(a);
                                            tempSmileRemove.remove();
                                        }
                                        smileChoose = tempSmile;
                                        smileChoose.setPosition(sceneWidth / 2 - kvadratWidth * 1.1f, sceneHeight / 2 - kvadratWidth * 1.1f);
                                        smileChoose.setSize(kvadratWidth * 2, kvadratWidth * 2);
                                        stageGame.addActor(smileChoose);

                                        // Only the smile's number travels; the receiving side
                                        // rebuilds the image with chooseSmile in getMessageSmile.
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
                            if(testClient!=null)
                            {
                                dispose();    // msgLeft сопернику, затем клиент останавливается
                            }

                            // A restart is a whole new GameSceneInternet, which starts by
                            // searching for an opponent again.
                            game.setScreen(new GameSceneInternet(game));
                        }

                        if (nameOfactor.equals("knopkaExit")) {
                            if(testClient!=null)
                            {
                                dispose();    // msgLeft сопернику, затем клиент останавливается
                            }

                            // Exit leaves for the online menu screen after the opponent has been
                            // told through dispose.
                            game.setScreen(new GameMenuIntNew(game));
                        }

                        if (nameOfactor.equals("knopkaMenu")) {
                            otkrivaemMenu();
                        }

                        // Both sound buttons carry the name knopkaSoundOn, so a tap on either one
                        // reaches soundOnOff.
                        if (nameOfactor.equals("knopkaSoundOn")) {
                            soundOnOff();
                        }

                        // Move taps only count while neither side has lost the connection; case 3
                        // is VIBORCERN (pick a piece) and case 4 is CHODCERN (pick a target).
                        if (!poteralSvaz && !poteralSopernik) {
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

                // Returning true makes this listener the target for the rest of the touch, so it
                // also receives the drag and the release.
                return true; // если true то будет ходить иначе только одно нажатие
            }
        });
    }

    /**
     * Sends both square numbers of every piece in arrayFiski order, together with poslalNextHod,
     * as msgArrayPositionsHod; the receiving side's setPoradokFiski rebuilds its board from such
     * lists. waitSendNextHodCern calls it at the end of a local turn.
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
     * Builds the same list and flag as getPoradokFiskiHod; the only difference is the packet name
     * msgArrayPositions.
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

    /**
     * Starts a local roll half a second later only when the flag passed in is true; a false flag
     * leaves the turn as it is.
     */
    public void brosokCernPoslePoteriSvazi(boolean tempPoslalNextHod) {
        Gdx.app.log(" ", "tempPoslalNextHod " + tempPoslalNextHod);
        if (tempPoslalNextHod) waitBrosokKubikovCern();


    }

    /**
     * Recomputes the screen place of every piece from its black-side square number. It snapshots
     * both numbers, parks every piece at 1000, then restores them one by one; a piece is stacked
     * above only the pieces already restored on its square, so list order decides the stack and
     * zPosition ends as 1, 2, 3 and so on per square.
     */
    public void poradokFiski() {
        ArrayList<Integer> tempArrayCern = new ArrayList<Integer>();
        ArrayList<Integer> tempArrayBel = new ArrayList<Integer>();
        for (int a = 0; a < arrayFiski.size(); a++) {// в массив убигираем состояния всех фишек
            Fiska tempFiska = arrayFiski.get(a);
            tempArrayCern.add(tempFiska.naKotoromKvadrateFiskaDlaCern);
            tempArrayBel.add(tempFiska.naKotoromKvadrateFiskaDlaBel);
        }
        for (Fiska tempFiska : arrayFiski) {
            // 1000 matches no square, so parked pieces are neither placed nor counted as stacked.
            tempFiska.naKotoromKvadrateFiskaDlaCern = 1000;
            tempFiska.naKotoromKvadrateFiskaDlaBel = 1000;

        }
        for (int a = 0; a < arrayFiski.size(); a++) {
            Fiska tempFiska = arrayFiski.get(a);
            tempFiska.naKotoromKvadrateFiskaDlaCern = tempArrayCern.get(a);
            tempFiska.naKotoromKvadrateFiskaDlaBel = tempArrayBel.get(a);

            for (Kvadrat tempKvadrat : arrayKvadraty) {
                // Borne-off pieces match as well: black ones carry 100 and stack on black's pile
                // square, white ones carry 0 and stack on the square numbered 0.
                if (tempFiska.naKotoromKvadrateFiskaDlaCern == tempKvadrat.nomerKvadratCern) { // считаем сколько фишек на конретном квадрате
                    skolkoFisekNaKvadrate = 0;
                    for (int c = 0; c < arrayFiski.size(); c++) {
                        Fiska tempFiskaCheck = arrayFiski.get(c);
                        if (tempFiskaCheck.naKotoromKvadrateFiskaDlaCern == tempKvadrat.nomerKvadratCern && tempFiskaCheck != tempFiska)
                            skolkoFisekNaKvadrate++;
                    }

//calculating plase
                    if (storonaVibor == 2) {
                        if (tempKvadrat.nomerKvadratCern < 13) {
                            visotaDlaChodaFiski = sceneHeight - kvadratWidth * 1.5f - ((kvadratHeight - kvadratWidth - (kvadratWidth / 4)) / 15) * skolkoFisekNaKvadrate;
                        } else {
                            visotaDlaChodaFiski = 0 + kvadratWidth / 2 + ((kvadratHeight - kvadratWidth - (kvadratWidth / 4)) / 15) * skolkoFisekNaKvadrate;
                        }
                    } else {
                        if (tempKvadrat.nomerKvadratCern < 13) {
                            visotaDlaChodaFiski = 0 + kvadratWidth / 2 + ((kvadratHeight - kvadratWidth - (kvadratWidth / 4)) / 15) * skolkoFisekNaKvadrate;
                        } else {
                            visotaDlaChodaFiski = sceneHeight - kvadratWidth * 1.5f - ((kvadratHeight - kvadratWidth - (kvadratWidth / 4)) / 15) * skolkoFisekNaKvadrate;
                        }
                    }
//Устанавливаем новые позиции фишек и Z фишек.
                    tempFiska.zPosition = skolkoFisekNaKvadrate + 1;
                    // setZIndex with a large index moves the piece to the end of its parent's
                    // children; pieces are handled in list order, so later ones are drawn over
                    // earlier ones on the same square.
                    tempFiska.setZIndex(300);
                    tempFiska.setPosition(tempKvadrat.getX(), visotaDlaChodaFiski);
                }
            }
        }
    }

    /**
     * Both lists come from the opponent and must each hold at least 30 entries. Indices a+15 and
     * a-15 are read for a up to the checker count, so shorter lists throw IndexOutOfBounds.
     */
    public void setPoradokFiski(ArrayList<Integer> tempArrayCern, ArrayList<Integer> tempArrayBel) {
        // Parking every piece at 1000 again makes the stack count below see only pieces already
        // assigned in this pass.
        for (Fiska tempFiska : arrayFiski) {
            tempFiska.naKotoromKvadrateFiskaDlaCern = 1000;
            tempFiska.naKotoromKvadrateFiskaDlaBel = 1000;
        }
        for (int a = 0; a < arrayFiski.size(); a++) {
            Fiska tempFiska = arrayFiski.get(a);
            // positions come from the opponent's side: colours and the two halves of the list are swapped
            if (a < 15) {
                tempFiska.naKotoromKvadrateFiskaDlaCern = tempArrayBel.get(a + 15);
                tempFiska.naKotoromKvadrateFiskaDlaBel = tempArrayCern.get(a + 15);

            } else {
                tempFiska.naKotoromKvadrateFiskaDlaCern = tempArrayBel.get(a - 15);
                tempFiska.naKotoromKvadrateFiskaDlaBel = tempArrayCern.get(a - 15);

            }

            // Placement is the same as in poradokFiski, done for each piece right after its
            // numbers are taken from the received lists.
            for (Kvadrat tempKvadrat : arrayKvadraty) {
                if (tempFiska.naKotoromKvadrateFiskaDlaCern == tempKvadrat.nomerKvadratCern) { // считаем сколько фишек на конретном квадрате
                    skolkoFisekNaKvadrate = 0;
                    for (int c = 0; c < arrayFiski.size(); c++) {
                        Fiska tempFiskaCheck = arrayFiski.get(c);
                        if (tempFiskaCheck.naKotoromKvadrateFiskaDlaCern == tempKvadrat.nomerKvadratCern && tempFiskaCheck != tempFiska)
                            skolkoFisekNaKvadrate++;
                    }

//calculating plase
                    if (storonaVibor == 2) {
                        if (tempKvadrat.nomerKvadratCern < 13) {
                            visotaDlaChodaFiski = sceneHeight - kvadratWidth * 1.5f - ((kvadratHeight - kvadratWidth - (kvadratWidth / 4)) / 15) * skolkoFisekNaKvadrate;
                        } else {
                            visotaDlaChodaFiski = 0 + kvadratWidth / 2 + ((kvadratHeight - kvadratWidth - (kvadratWidth / 4)) / 15) * skolkoFisekNaKvadrate;
                        }
                    } else {
                        if (tempKvadrat.nomerKvadratCern < 13) {
                            visotaDlaChodaFiski = 0 + kvadratWidth / 2 + ((kvadratHeight - kvadratWidth - (kvadratWidth / 4)) / 15) * skolkoFisekNaKvadrate;
                        } else {
                            visotaDlaChodaFiski = sceneHeight - kvadratWidth * 1.5f - ((kvadratHeight - kvadratWidth - (kvadratWidth / 4)) / 15) * skolkoFisekNaKvadrate;
                        }
                    }
//Устанавливаем новые позиции фишек и Z фишек.
                    tempFiska.zPosition = skolkoFisekNaKvadrate + 1;
                    tempFiska.setZIndex(300);
                    tempFiska.setPosition(tempKvadrat.getX(), visotaDlaChodaFiski);
                }
            }

        }

    }

    /**
     * Every outgoing packet goes through here to testClient's client over TCP.
     */
    public void sendTCP(Packet tempPacket) {
        testClient.client.sendTCP(tempPacket);
    }

    /**
     * Shows the opponent's smile at the centre for a one-second grow and a half-second pause;
     * while any smile is animating, an incoming one is dropped rather than queued.
     */
    public void getMessageSmile(int numberSmile) {//смайлы приходящие сервера
        if (smileInAction == false) {

            smileInAction = true;
            // A smile left from an earlier animation is removed first so only one is ever shown.
            if (smileChoose != null) {
                smileChoose.remove();
            }
            smileChoose = new Smile();
            smileChoose.chooseSmile(numberSmile);
            smileChoose.setPosition((sceneWidth / 2) - kvadratWidth * 1.1f,
                    (sceneHeight / 2) - kvadratWidth * 1.1f);
            smileChoose.setSize(kvadratWidth * 2, kvadratWidth * 2);
            stageGame.addActor(smileChoose);
            smileChoose.addAction(Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 1f),
                    Actions.delay(0.5f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            smileInAction = false;
                            otkriliSmiles = false;
                            smileChoose.clearActions();
                            smileChoose.remove();

                        }

                    })
            ));
        }

    }

    /**
     * Opens the picker at most once until a smile is picked: the background first, then the 20
     * smiles in four rows of five. Index i sets the image; rows start at h/2 + w, h/2, h/2 − w and
     * h/2 − 2w, and columns run from 5w to 9w, so i = 12 lands at x = 7w, y = h/2 − w.
     */
    public void otkrivaemSmiles() {
        if (otkriliSmiles == false) {
            otkriliSmiles = true;
            stageGame.addActor(statistikaFon);
            for (int i = 0; i < arraySmiles.size(); i++) {
                Smile tempSmile = arraySmiles.get(i);
                tempSmile.chooseSmile(i);
                tempSmile.setSize(kvadratWidth, kvadratWidth);
                // Clears any scale action a smile kept from the last time it was shown enlarged.
                tempSmile.clearActions();
                if (i < 5) tempSmile.setPosition((kvadratWidth) * (i + 5), sceneHeight / 2 + kvadratWidth);
                if (i > 4 && i < 10) tempSmile.setPosition(kvadratWidth * (i), sceneHeight / 2);
                if (i > 9 && i < 15) tempSmile.setPosition(kvadratWidth * (i - 5), sceneHeight / 2 - kvadratWidth);
                if (i > 14 && i < 20) tempSmile.setPosition(kvadratWidth * (i - 10), sceneHeight / 2 - kvadratWidth * 2);
                stageGame.addActor(tempSmile);
            }
        }
    }

    /**
     * Builds the picker background and the 20 smile actors without adding them to the stage;
     * otkrivaemSmiles shows them and a pick removes them again.
     */
    public void sozdaemSmiles() {
        arraySmiles.clear();
        statistikaFon = new KnopkiMainMenu();
        statistikaFon.setName("statistikaFon");
        statistikaFon.knopka(doskaColorVibor);
        // The 6×5-square background is centred on the screen and covers the four rows of smiles
        // laid out by otkrivaemSmiles.
        statistikaFon.setSize(kvadratWidth * 6, kvadratWidth * 5);
        statistikaFon.setPosition(sceneWidth / 2 - kvadratWidth * 3, sceneHeight / 2 - kvadratWidth * 2.5f);
        for (int i = 0; i < 20; i++) {
            smile = new Smile();
            smile.setName("smile");
            smile.numberSmile = i;
            smile.setSize(kvadratWidth, kvadratWidth);
            smile.setPosition(kvadratWidth * 7, kvadratWidth / 3);
            arraySmiles.add(smile);
        }
    }

    /**
     * Shows one of eight frame stages for the side whose turn it is, in bands of five ticks: 35
     * and above is the first stage, 30 to 34 the second, down to 0 to 4 for the eighth. At two
     * seconds a tick each stage lasts ten seconds, so timeOnlineBack 27 shows the third. In the
     * two roll-off states neither frame changes.
     */
    public void ramka() {
        if (timeOnlineBack >= 35) {
            if (chejChod == BROSOKCERN || chejChod == VIBORCERN || chejChod == CHODCERN) ramkaTimeCern.ramkaTimeOdin();
            if (chejChod == BROSOKBEL || chejChod == VIBORBEL || chejChod == CHODBEL) ramkaTimeBel.ramkaTimeOdin();
        }
        if (timeOnlineBack >= 30 && timeOnlineBack < 35) {
            if (chejChod == BROSOKCERN || chejChod == VIBORCERN || chejChod == CHODCERN) ramkaTimeCern.ramkaTimeDva();
            if (chejChod == BROSOKBEL || chejChod == VIBORBEL || chejChod == CHODBEL) ramkaTimeBel.ramkaTimeDva();
        }
        if (timeOnlineBack >= 25 && timeOnlineBack < 30) {
            if (chejChod == BROSOKCERN || chejChod == VIBORCERN || chejChod == CHODCERN) ramkaTimeCern.ramkaTimeTri();
            if (chejChod == BROSOKBEL || chejChod == VIBORBEL || chejChod == CHODBEL) ramkaTimeBel.ramkaTimeTri();
        }
        if (timeOnlineBack >= 20 && timeOnlineBack < 25) {
            if (chejChod == BROSOKCERN || chejChod == VIBORCERN || chejChod == CHODCERN) ramkaTimeCern.ramkaTimeCetire();
            if (chejChod == BROSOKBEL || chejChod == VIBORBEL || chejChod == CHODBEL) ramkaTimeBel.ramkaTimeCetire();
        }
        if (timeOnlineBack >= 15 && timeOnlineBack < 20) {
            if (chejChod == BROSOKCERN || chejChod == VIBORCERN || chejChod == CHODCERN) ramkaTimeCern.ramkaTimePat();
            if (chejChod == BROSOKBEL || chejChod == VIBORBEL || chejChod == CHODBEL) ramkaTimeBel.ramkaTimePat();
        }
        if (timeOnlineBack >= 10 && timeOnlineBack < 15) {
            if (chejChod == BROSOKCERN || chejChod == VIBORCERN || chejChod == CHODCERN) ramkaTimeCern.ramkaTimeSest();
            if (chejChod == BROSOKBEL || chejChod == VIBORBEL || chejChod == CHODBEL) ramkaTimeBel.ramkaTimeSest();
        }
        if (timeOnlineBack >= 5 && timeOnlineBack < 10) {
            if (chejChod == BROSOKCERN || chejChod == VIBORCERN || chejChod == CHODCERN) ramkaTimeCern.ramkaTimeSem();
            if (chejChod == BROSOKBEL || chejChod == VIBORBEL || chejChod == CHODBEL) ramkaTimeBel.ramkaTimeSem();
        }
        if (timeOnlineBack >= 0 && timeOnlineBack < 5) {
            if (chejChod == BROSOKCERN || chejChod == VIBORCERN || chejChod == CHODCERN)
                ramkaTimeCern.ramkaTimeVosem();
            if (chejChod == BROSOKBEL || chejChod == VIBORBEL || chejChod == CHODBEL)
                ramkaTimeBel.ramkaTimeVosem();
        }
    }

    /**
     * The frames go at the same places as the two player icons, the local one at the bottom and
     * the opponent's at the top, and both start at the full stage.
     */
    public void sozdaemRamkuTime() {
        ramkaTimeCern = new RamkaTime();
        ramkaTimeCern.setPosition(kvadratWidth * 7, kvadratWidth / 3);
        ramkaTimeCern.ramkaTimeOdin();
        stageGame.addActor(ramkaTimeCern);
        ramkaTimeBel = new RamkaTime();
        ramkaTimeBel.setPosition(kvadratWidth * 7, sceneHeight - kvadratWidth - kvadratWidth / 3);
        ramkaTimeBel.ramkaTimeOdin();
        stageGame.addActor(ramkaTimeBel);
    }

    /**
     * Runs once an opponent is found: setting sopernikNajden stops the searching animation and
     * starts the turn clock in render, the opponent's statistics are requested with this player's
     * id, and the roll-off plays.
     */
    public void rozigris() {
        sopernikNajden = true;
        Packet msgStatistika = new Packet();
        msgStatistika.setPacketName("msgStatistikaS");
        msgStatistika.setID(id);
        msgStatistika.setText("getSopernikStat");
        sendTCP(msgStatistika);


        rozigrisText = true;
        rozigrisCern();
    }

    /**
     * Creates the menu buttons in one centred column; only the menu button goes on the stage now,
     * while restart, exit and the sound buttons are added by otkrivaemMenu and the end screens.
     */
    public void sozdaemMenu() {
        knopkaMenu = new Menu();
        knopkaMenu.sandwic();
        knopkaMenu.setName("knopkaMenu");
        knopkaMenu.setZIndex(300);
        knopkaMenu.setPosition(sceneWidth - kvadratWidth, sceneHeight - kvadratWidth);
        stageGame.addActor(knopkaMenu);

        knopkaOtmenaHoda = new Menu();
        knopkaOtmenaHoda.back();
        knopkaOtmenaHoda.setName("otmenaHoda");
        knopkaOtmenaHoda.setZIndex(300);
        knopkaOtmenaHoda.setPosition(sceneWidth / 2 - kvadratWidth / 2, sceneHeight / 2 + kvadratWidth);

        knopkaSoundOn = new Menu();
        knopkaSoundOn.soundOn();
        knopkaSoundOn.setName("knopkaSoundOn");
        knopkaSoundOn.setZIndex(300);
        knopkaSoundOn.setPosition(sceneWidth / 2 - kvadratWidth / 2, sceneHeight / 2 - kvadratWidth / 2);

        // The off button shares the name and the spot of the on button; otkrivaemMenu and
        // soundOnOff show only one of them at a time.
        knopkaSoundOff = new Menu();
        knopkaSoundOff.soundOff();
        knopkaSoundOff.setName("knopkaSoundOn");
        knopkaSoundOff.setZIndex(300);
        knopkaSoundOff.setPosition(sceneWidth / 2 - kvadratWidth / 2, sceneHeight / 2 - kvadratWidth / 2);

        knopkaRestart = new Menu();
        knopkaRestart.restart();
        knopkaRestart.setName("knopkaRestart");
        knopkaRestart.setZIndex(300);
        knopkaRestart.setPosition(sceneWidth / 2 - kvadratWidth / 2, sceneHeight / 2 - kvadratWidth * 2);

        knopkaExit = new Menu();
        knopkaExit.exit();
        knopkaExit.setName("knopkaExit");
        knopkaExit.setZIndex(300);
        knopkaExit.setPosition(sceneWidth / 2 - kvadratWidth / 2, sceneHeight / 2 - kvadratWidth * 3.5f);

    }

    /**
     * Flips soundOff, swaps the visible sound button and saves the choice at once with flush, so
     * it carries over to later games.
     */
    public void soundOnOff() {
        if (soundOff == true) {
            soundOff = false;
            if (knopkaSoundOff != null) knopkaSoundOff.remove();
            stageGame.addActor(knopkaSoundOn);
            prefs.putBoolean("soundOff", soundOff);
            prefs.flush();
        } else {
            soundOff = true;
            if (knopkaSoundOn != null) knopkaSoundOn.remove();
            stageGame.addActor(knopkaSoundOff);
            prefs.putBoolean("soundOff", soundOff);
            prefs.flush();
        }
    }

    /**
     * Toggles the menu: opening adds restart, exit and the button for the current sound state;
     * closing removes them and clears the no-undo warning flag.
     */
    public void otkrivaemMenu() {
        if (otkriliMenu == false) {
            stageGame.addActor(knopkaRestart);
            stageGame.addActor(knopkaExit);
            if (soundOff == true) stageGame.addActor(knopkaSoundOff);
            else stageGame.addActor(knopkaSoundOn);
            otkriliMenu = true;
        } else {
            if (knopkaRestart != null) knopkaRestart.remove();
            if (knopkaOtmenaHoda != null) {}
            if (knopkaExit != null) knopkaExit.remove();
            if (knopkaSoundOff != null) knopkaSoundOff.remove();
            if (knopkaSoundOn != null) knopkaSoundOn.remove();
            otkriliMenu = false;
            estNadpisNelzaHodNazad = false;
        }
    }

    /**
     * Marks each white piece as home when its own square number is above 18 (squares 19 to 24, or
     * 100 once borne off), then sets vseFiskiDomaBel only if every white piece is home.
     */
    public void vseFiskiDomaProverkaBelij() {
        vseFiskiDomaBel = true;
        for (int a = 0; a < arrayFiski.size(); a++) {
            Fiska tempFiskaBel = arrayFiski.get(a);
            if (tempFiskaBel.belie) {
                tempFiskaBel.fiskaDoma = false;
                if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel > 18) {
                    tempFiskaBel.fiskaDoma = true;
                }
            }
        }
        for (int a = 0; a < arrayFiski.size(); a++) {
            Fiska tempFiskaBel = arrayFiski.get(a);
            if (tempFiskaBel.belie) if (tempFiskaBel.fiskaDoma == false) vseFiskiDomaBel = false;
        }
    }

    /**
     * Decides whether white can bear off with the current dice. It tries the smaller die over the
     * in-play white pieces first and, if nothing fits, the larger one. A die that carries a piece
     * beyond 25 is allowed only when no other white piece stands on a lower square; a die that
     * lands on 25 or inside is refused only when a black piece holds the landing square.
     */
    public void proverkaMogutHoditVikidBel()
    {
        mozetChoditVikid = false;
        hodKubikDvPat = 25 - hodKubikBel;
        // Equal dice put the same value in both, so with doubles the smaller-die pass already
        // covers every case.
        if (kubikOdin >= kubikDva)
        {
            bolsijKubik = kubikOdin;
            mensijKubik = kubikDva;
        }
        else
        {
            bolsijKubik = kubikDva;
            mensijKubik = kubikOdin;
        }

        /////// Находим фиску Бел на клетке "хода выкинутое"
        for (int a = 0; a < arrayFiski.size(); a++)
        {
            Fiska tempFiskaBel = arrayFiski.get(a);
            tempFiskaBel.mozetHodit = false;                                        // В самом начале отменить по умолчанию
            if (tempFiskaBel.belie)
            {
                if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == hodKubikDvPat)     // Когда нашли выкинутое число
                {
                    fiskaDlaChoda = tempFiskaBel;
                }
            }
        }


        for (int a = 0; a < arrayFiski.size(); a++)                    // Главный цикл в поисках фисок Беля !!!!!
        {
            Fiska tempFiskaBel = arrayFiski.get(a);
            if (tempFiskaBel.belie && tempFiskaBel.mozetHodit && tempFiskaBel.vIgre)
            {
                mozetChoditVikid = true;
            }
        }

        // В случае если вчет на меньший имеется :
        if (mozetChoditVikid == false && mensijKubik != 0)
        {
            for (int a = 0; a < arrayFiski.size(); a++)                    // Второй цикл уже идет на кубик мьеншый
            {
                Fiska tempFiskaBelDlaProvMens = arrayFiski.get(a);                    // его записали
                if (tempFiskaBelDlaProvMens.belie && tempFiskaBelDlaProvMens.vIgre)
                {
                    tempFiskaBelDlaProvMens.mozetPojtiNaMensij = true;               // его записали
                    hodKubikMensij = tempFiskaBelDlaProvMens.naKotoromKvadrateFiskaDlaBel + mensijKubik;                  // находим гдебум куб
                    if (hodKubikMensij > 25)                    // Если меньший кубик уводит за пределы доски
                    {
                        long kvadratFiskiMensij = tempFiskaBelDlaProvMens.naKotoromKvadrateFiskaDlaBel;  // находити свой квар

                        for (int c = 0; c < arrayFiski.size(); c++)              // Новый цикл что б все фисы проверить
                        {
                            Fiska tempFiskaBelDlaProvEstLiVise = arrayFiski.get(c);                    // его записали
                            if (tempFiskaBelDlaProvEstLiVise.belie && tempFiskaBelDlaProvEstLiVise.naKotoromKvadrateFiskaDlaBel < kvadratFiskiMensij) // если за собой
                            {
                                tempFiskaBelDlaProvMens.mozetPojtiNaMensij = false;
                            }
                        }
                    }
                    else                                                            // ЕСЛI ХОД ОТКРЫТ
                    {
                        for (int b = 0; b < arrayFiski.size(); b++)                   // Еще один цикл что б все фиски проверить
                        {
                            Fiska tempFiskaCernKubikOdin = arrayFiski.get(b);
                            if (tempFiskaCernKubikOdin.cernie)                    // Если кстати фиска чер
                            {
                                if (hodKubikMensij == tempFiskaCernKubikOdin.naKotoromKvadrateFiskaDlaBel)   // узнаем вдруг выпало как одна из черных
                                {
                                    tempFiskaBelDlaProvMens.mozetPojtiNaMensij = false;
                                }
                            }
                        }
                    }
                }
            }
            for (int a = 0; a < arrayFiski.size(); a++)
            {
                Fiska tempFiskaBel = arrayFiski.get(a);
                if (tempFiskaBel.belie && tempFiskaBel.mozetPojtiNaMensij && tempFiskaBel.vIgre)
                {
                    mozetChoditVikid = true;
                }
            }
        }

        // The larger die is tried under the same rules only when the smaller die gave no bear-off.
        if (mozetChoditVikid == false && bolsijKubik != 0)                // В таком случае принудительно смотреть на БОЛЬШОЙ КУБИК!!
        {
            for (int a = 0; a < arrayFiski.size(); a++)                    // Второй Третий цикл уже идет на кубик Бальшый
            {
                Fiska tempFiskaBelDlaProvBols = arrayFiski.get(a);              // его записали
                if (tempFiskaBelDlaProvBols.belie && tempFiskaBelDlaProvBols.vIgre)
                {
                    tempFiskaBelDlaProvBols.mozetPojtiNaBolsij = true;
                    hodKubikBolsij = tempFiskaBelDlaProvBols.naKotoromKvadrateFiskaDlaBel + bolsijKubik;
                    if (hodKubikBolsij > 25)
                    {
                        long kvadratFiskiBolsij = tempFiskaBelDlaProvBols.naKotoromKvadrateFiskaDlaBel;
                        for (int f = 0; f < arrayFiski.size(); f++)
                        {
                            Fiska tempFiskaBelDlaProvEstLiVise = arrayFiski.get(f);
                            if (tempFiskaBelDlaProvEstLiVise.belie && tempFiskaBelDlaProvEstLiVise.naKotoromKvadrateFiskaDlaBel < kvadratFiskiBolsij)
                            {
                                tempFiskaBelDlaProvBols.mozetPojtiNaBolsij = false;
                            }
                        }
                    }
                    else
                    {
                        for (int b = 0; b < arrayFiski.size(); b++)
                        {
                            Fiska tempFiskaCernKubikOdin = arrayFiski.get(b);
                            if (tempFiskaCernKubikOdin.cernie)
                            {
                                if (hodKubikBolsij == tempFiskaCernKubikOdin.naKotoromKvadrateFiskaDlaBel)
                                {
                                    tempFiskaBelDlaProvBols.mozetPojtiNaBolsij = false;
                                }
                            }
                        }
                    }
                }
            }

            for (int a = 0; a < arrayFiski.size(); a++)
            {
                Fiska tempFiskaBel = arrayFiski.get(a);
                if (tempFiskaBel.belie && tempFiskaBel.mozetPojtiNaBolsij && tempFiskaBel.vIgre)
                {
                    mozetChoditVikid = true;
                }
            }

        }
    }

    /**
     * Sets estKudaChodit if any in-play white piece can move with either die: a landing fails when
     * a black piece holds it or when it lies beyond 24. mozetHodit is reset on each in-play piece
     * before its two landings are tested.
     */
    public void proverkaBelMogutHodit()
    {
        estKudaChodit = false;
        for (int a = 0; a < arrayFiski.size(); a++)
        {
            Fiska tempFiskaBel = arrayFiski.get(a);
            if (tempFiskaBel.belie && tempFiskaBel.vIgre)
            {
                hodKubikOdin = tempFiskaBel.naKotoromKvadrateFiskaDlaBel + kubikOdin;
                hodKubikDva = tempFiskaBel.naKotoromKvadrateFiskaDlaBel + kubikDva;
                tempFiskaBel.mozetHodit = false;                                        // В самом начале отменить по умолчанию
                mozetHoditKubikOdin = true;
                mozetHoditKubikDva = true;

                for (int b = 0; b < arrayFiski.size(); b++)
                {
                    Fiska tempFiskaCern = arrayFiski.get(b);
                    if (tempFiskaCern.cernie && hodKubikOdin == tempFiskaCern.naKotoromKvadrateFiskaDlaBel) // узнаем, занята ли клетка черной фиской
                    {
                        mozetHoditKubikOdin = false;
                    }
                }
                // Beyond 24 is off the board, which this regular test never allows; bear-off has
                // its own check.
                if (hodKubikOdin > 24)
                {
                    mozetHoditKubikOdin = false;
                }

                for (int b = 0; b < arrayFiski.size(); b++)
                {
                    Fiska tempFiskaCern = arrayFiski.get(b);
                    if (tempFiskaCern.cernie && hodKubikDva == tempFiskaCern.naKotoromKvadrateFiskaDlaBel) // узнаем, занята ли клетка черной фиской
                    {
                        mozetHoditKubikDva = false;

                    }
                }
                if (hodKubikDva > 24)
                {
                    mozetHoditKubikDva = false;
                }

                if (mozetHoditKubikOdin == true || mozetHoditKubikDva == true)
                {
                    tempFiskaBel.mozetHodit = true;
                }
            }
        }

        for (int a = 0; a < arrayFiski.size(); a++)
        {
            Fiska tempFiskaBel = arrayFiski.get(a);
            if (tempFiskaBel.belie && tempFiskaBel.vIgre && tempFiskaBel.mozetHodit)
            {
                estKudaChodit = true;
            }
        }
    }

    /**
     * Refuses a white landing that would make six adjacent white-held squares around
     * kudaChoditViborIgrokaDlaProverSest, counted in black's numbering and leaving out
     * fiskaDlaChoda. Any black piece past its own square 18 allows the landing at once.
     */
    public void proverkaSestFisekBel()
    {
        mozetStavitSestoj = true;
        skolkoFisekStoitVrad = 0;

        for (int a = 0; a < arrayFiski.size(); a++)
        {
            Fiska tempFiskaCern = arrayFiski.get(a);
            if (tempFiskaCern.cernie && tempFiskaCern.naKotoromKvadrateFiskaDlaCern > 18)    // если больше 18, то можно спокойно
            {
                mozetStavitSestoj = true;
                return;
            }
        }

        proverkaSest = true;
        scetFisekSest = 1;
        // Each pass finds at most one piece per square: after a match scetFisekSest moves on, so
        // further pieces on the same square no longer match, and passes repeat until one finds
        // nothing. Squares after and before the target are counted separately; white on target+1,
        // +2 and on target−1, −2, −3 gives 2 + 3 = 5, so the landing is refused.
        while (proverkaSest == true)
        {
            proverkaSest = false;
            for (int a = 0; a < arrayFiski.size(); a++)
            {
                Fiska tempFiskaBel = arrayFiski.get(a);
                if (tempFiskaBel.belie && tempFiskaBel != fiskaDlaChoda && tempFiskaBel.naKotoromKvadrateFiskaDlaCern == kudaChoditViborIgrokaDlaProverSest + scetFisekSest)   // Фиски подряд после клетки хода
                {
                    skolkoFisekStoitVrad++;
                    scetFisekSest++;
                    proverkaSest = true;
                }
            }
        }

        proverkaSest = true;
        scetFisekSest = 1;
        while (proverkaSest == true)
        {
            proverkaSest = false;
            for (int a = 0; a < arrayFiski.size(); a++)
            {
                Fiska tempFiskaBel = arrayFiski.get(a);
                if (tempFiskaBel.belie && tempFiskaBel != fiskaDlaChoda && tempFiskaBel.naKotoromKvadrateFiskaDlaCern == kudaChoditViborIgrokaDlaProverSest - scetFisekSest)   // Фиски подряд перед клеткой хода
                {
                    skolkoFisekStoitVrad++;
                    scetFisekSest++;
                    proverkaSest = true;
                }
            }
        }

        if (skolkoFisekStoitVrad >= 5)
        {
            mozetStavitSestoj = false;
        }
    }

    /**
     * Animates a white piece leaving the board: it restarts the opponent's clock, gives the piece
     * 100 on white's side and 0 on black's so it counts as off, takes it out of play and flies it
     * to white's pile. The completion checks whether every white piece is off, which is a local
     * loss.
     */
    public void moveFiskuBelVikid()
    {
        timeOnlineBack = 40;
        ramkaTimeBel.ramkaTimeOdin();

        skolkoFisekNaKvadrate = 0;
        visotaDlaChodaFiski = 0;
        // With doubles the dice sprites fade according to how many moves remain.
        if (kus) prozracnostKusBel();
        for (int a = 0; a < arrayFiski.size(); a++)
        {
            Fiska tempFiskaBel = arrayFiski.get(a);
            // Pieces already borne off set how high this one lands on the pile.
            if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == 100) skolkoFisekNaKvadrate++;
        }

        fiskaInAction = true;
        fiskaDlaChoda.setZIndex(300);
        fiskaDlaChoda.zPosition = skolkoFisekNaKvadrate + 1;

        fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern = 0;
        fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel = 100;
        fiskaDlaChoda.vIgre = false;

        vseSkinul = true;
        // White's pile is the top-left corner square in layout 2 and the bottom-right one
        // otherwise, matching the square numbered 0 for black; x = 0 then selects the top stacking
        // formula.
        if (storonaVibor == 2)
        {
            tempKvadratPosX = 0;
            tempKvadratPosY = kvadratWidth;
        }
        else
        {
            tempKvadratPosX = sceneWidth - kvadratWidth;
            tempKvadratPosY = 0;
        }
        posFiskaX = fiskaDlaChoda.getX();
        posFiskaY = fiskaDlaChoda.getY();
        if (tempKvadratPosX == 0)
        {
            visotaDlaChodaFiski = sceneHeight - (kvadratWidth * 1.5f) - (((kvadratHeight - kvadratWidth - (kvadratWidth / 4f)) / 15) * skolkoFisekNaKvadrate);
        }
        else
        {
            visotaDlaChodaFiski = (kvadratWidth / 2) + 0 + (((kvadratHeight - kvadratWidth - (kvadratWidth / 4f)) / 15) * skolkoFisekNaKvadrate);
        }

        distance = tempKvadratPosX - posFiskaX;

        // Quadratic curve from the piece, over a point halfway across at kvadratHeight
        // (mid-screen), down to the stacking height: moving from x = 900 to x = 0 puts the middle
        // point at x = 450, y = 375 at 1500×750.
        cp = new Vector2[]{
                new Vector2(posFiskaX, posFiskaY),
                new Vector2(posFiskaX + (distance / 2), kvadratHeight),
                new Vector2(tempKvadratPosX, visotaDlaChodaFiski),
        };

        bezier.set(cp);
        // The flight action gets the curve and 0.4; the completion action runs after it in the
        // same sequence.
        MoveAlongAction action1 = MoveAlongAction.obtain(bezier, 0.4f);

        // После полета проверяем, все ли белые фиски выкинуты
        Action  completeAction = new Action()
        {
            public boolean act (float delta)
            {
                for (int a = 0; a < arrayFiski.size(); a++)
                {
                    Fiska tempFiskaBelTwo = arrayFiski.get(a);
                    // A white piece still on a playing square (below 25) means the opponent has
                    // not finished; borne-off pieces carry 100.
                    if (tempFiskaBelTwo.belie && tempFiskaBelTwo.naKotoromKvadrateFiskaDlaBel < 25) vseSkinul = false;
                }
                fiskaInAction = false;
                poradokFiski();
                // Every white piece off is a local loss: it is counted and saved as projgrisI,
                // reported with msgKonec, the loss text is turned on, and the cup appears with the
                // opponent's piece colour.
                if (vseSkinul == true && konecIgri == false)
                {
                    konecIgri = true;
                    hodWin.setPosition(kvadratWidth * 4 - (kvadratWidth * 1.5f), sceneHeight / 2 - (kvadratWidth * 1.5f));
                    hodWin.winKubok();
                    hodWin.setName("kubokWin");
                    fiskaDlaBroskaAndWin.setPosition(kvadratWidth * 4 - (kvadratWidth * 2f), sceneHeight / 2 - (kvadratWidth * 2f));
                    if (fiskaColorVibor == 2)
                        fiskaDlaBroskaAndWin.fiskaCern();
                    else
                        fiskaDlaBroskaAndWin.fiskaBel();
                    fiskaDlaBroskaAndWin.setSize(kvadratWidth * 4, kvadratWidth * 4);

                    stageGame.addActor(fiskaDlaBroskaAndWin);
                    stageGame.addActor(hodWin);
                    stageGame.addActor(knopkaRestart);
                    stageGame.addActor(knopkaExit);

                    // The video ad starts two seconds after the end screen appears.
                    stageGame.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable()
                    {
                        @Override
                        public void run()
                        {
            showAd();
                        }
                    })));

                    projgris++;
                    prefs.putInteger("projgrisI",projgris);
                    prefs.flush();

                    Packet msgStatistika = new Packet();
                    msgStatistika.setPacketName("msgKonec");
                    msgStatistika.setID(id);
                    msgStatistika.setText("projgrisI");
                    sendTCP(msgStatistika);
                    projgrisShowText = true;

                    if (testClient != null)
                    {
                    }

                    if (soundOff == false)
                        soundWin.play();
                }
                // Returning true ends the action after this single run.
                return true;
            }
        };

        fiskaDlaChoda.addAction(Actions.sequence(action1,completeAction));
    }

    /**
     * Local win without a board finish (render calls it when the opponent's clock runs out or they
     * lost the connection): guarded by the konecIgri flag, it hides the statistics, counts and
     * saves pobedI, reports it and shows the cup in the local colour.
     */
    public void konecIgri()
    {
        if (konecIgri == false)
        {
            konecIgri = true;
            showTextStatistikaS = false;
            pobed++;
            prefs.putInteger("pobedI",pobed);
            prefs.flush();

            Packet msgStatistika = new Packet();
            msgStatistika.setPacketName("msgKonec");
            msgStatistika.setID(id);
            msgStatistika.setText("pobedI");
            sendTCP(msgStatistika);

            if (testClient != null)
            {
            }


            hodWin.setPosition(kvadratWidth * 4 - (kvadratWidth * 1.5f), sceneHeight / 2 - (kvadratWidth * 1.5f));
            hodWin.winKubok();
            hodWin.setName("kubokWin");
            fiskaDlaBroskaAndWin.setPosition(kvadratWidth * 4 - (kvadratWidth * 2f), sceneHeight / 2 - (kvadratWidth * 2f));
            if (fiskaColorVibor == 2)
                fiskaDlaBroskaAndWin.fiskaBel();
            else
                fiskaDlaBroskaAndWin.fiskaCern();
            fiskaDlaBroskaAndWin.setSize(kvadratWidth * 4, kvadratWidth * 4);

            stageGame.addActor(fiskaDlaBroskaAndWin);
            stageGame.addActor(hodWin);
            stageGame.addActor(knopkaRestart);
            stageGame.addActor(knopkaExit);

            stageGame.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable()
            {
                @Override
                public void run()
                {
                    showAd();    // Показываем рекламу
                }
            })));

            if (soundOff == false)
                soundWin.play();
        }
    }

    /**
     * Animates an opponent's regular move onto tempKvadrat. The landing height counts pieces
     * already carrying that square's white number; the final stacking is redone by poradokFiski
     * when the flight ends.
     */
    public void moveFiskuBel(final Kvadrat tempKvadrat)
    {
        timeOnlineBack = 40;
        ramkaTimeBel.ramkaTimeOdin();

        skolkoFisekNaKvadrate = 0;                          // Считаем сколько фисок на этом квадрате
        visotaDlaChodaFiski = 0;
        // After white's first move belPrvijChod is cleared whatever the roll; this branch also
        // clears vzalSGolovi for a first move on 6-6, 4-4 or 3-3.
        if (belPrvijChod == true && kus == true && (kakojKusBel == 6 || kakojKusBel == 4 || kakojKusBel == 3))
        {
            vzalSGolovi = false;
            belPrvijChod = false;
        }
        belPrvijChod = false;

        for (int a = 0; a < arrayFiski.size(); a++)
        {
            Fiska tempFiskaBel = arrayFiski.get(a);
            if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == tempKvadrat.nomerKvadratBel) skolkoFisekNaKvadrate++;
        }

        fiskaInAction = true;
        fiskaDlaChoda.setZIndex(300);
        fiskaDlaChoda.zPosition = skolkoFisekNaKvadrate + 1;

        // Both numbers are set before the flight, so checks made during it already see the piece
        // on its new square.
        fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern = tempKvadrat.nomerKvadratCern;
        fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel = tempKvadrat.nomerKvadratBel;
        tempKvadratPosX = tempKvadrat.getX();
        tempKvadratPosY = tempKvadrat.getY();
        posFiskaX = fiskaDlaChoda.getX();
        posFiskaY = fiskaDlaChoda.getY();

        // Updates vseFiskiDomaBel with the square numbers just set.
        if (vseFiskiDomaBel == false) vseFiskiDomaProverkaBelij();                // Проверка какие фиски где стоят

        if (storonaVibor == 2)
        {
            // In layout 2 white's squares 1 to 12 form the bottom row, so pieces there stack up
            // from the bottom edge.
            if (tempKvadrat.nomerKvadratBel < 13)
                visotaDlaChodaFiski = (kvadratWidth / 2) + 0 + (((kvadratHeight - kvadratWidth - (kvadratWidth / 4f)) / 15) * skolkoFisekNaKvadrate);
            else
                visotaDlaChodaFiski = sceneHeight - (kvadratWidth * 1.5f) - (((kvadratHeight - kvadratWidth - (kvadratWidth / 4f)) / 15) * skolkoFisekNaKvadrate);
        }
        else
        {
            if (tempKvadrat.nomerKvadratBel < 13)
                visotaDlaChodaFiski = sceneHeight - (kvadratWidth * 1.5f) - (((kvadratHeight - kvadratWidth - (kvadratWidth / 4f)) / 15) * skolkoFisekNaKvadrate);
            else
                visotaDlaChodaFiski = (kvadratWidth / 2) + 0 + (((kvadratHeight - kvadratWidth - (kvadratWidth / 4f)) / 15) * skolkoFisekNaKvadrate);
        }

        distance = tempKvadratPosX - posFiskaX;


        cp = new Vector2[]{
                new Vector2(posFiskaX, posFiskaY),
                new Vector2(posFiskaX + (distance / 2), kvadratHeight),
                new Vector2(tempKvadratPosX, visotaDlaChodaFiski),
        };

        bezier.set(cp);
        MoveAlongAction action1 = MoveAlongAction.obtain(bezier, 0.4f);

        Action  completeAction = new Action()
        {
            public boolean act (float delta)
            {
                fiskaInAction = false;
                poradokFiski();
                return true;
            }
        };

        fiskaDlaChoda.addAction(Actions.sequence(action1,completeAction));
    }



    /**
     * Replays the opponent's bear-off from square naKotoromKvadrateFiskaMsg in white's numbering;
     * moveFiskuCernVikid on the sending side sends its black-side number, and each side plays
     * black on its own screen. It picks the top white piece there, rechecks the exit against the
     * dice like hodCernVikid does for black, marks the used dice and animates, or falls back to
     * VIBORBEL when the exit does not fit.
     */
    public void hodBelInternetVikid(int naKotoromKvadrateFiskaMsg){

        int kudaHoditFiskaMsg = 25;

        // 25 minus a die is the square that die bears off exactly: dice 4 and 2 give squares 21
        // and 23, and their sum gives 19.
        hodKubikOdinDvPat=25-kubikOdin;
        hodKubikDvaDvPat=25-kubikDva;
        verhFiskaZPosition=0;

        for(int a=0; a<arrayFiski.size(); a++){
            Fiska tempFiskaBel=arrayFiski.get(a);
            if(tempFiskaBel.belie) {
                // Two passes: the first finds the highest zPosition of white pieces on the square,
                // the second takes the piece holding it as fiskaDlaChoda.
                if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel==naKotoromKvadrateFiskaMsg && tempFiskaBel.zPosition > verhFiskaZPosition) {
                    verhFiskaZPosition = tempFiskaBel.zPosition;
                }
            }
        }
        for(int a=0; a<arrayFiski.size(); a++){  // выбираем верхнюю фишку (с самой большой z позицией)
            Fiska tempFiskaBel=arrayFiski.get(a);
            if(tempFiskaBel.belie) {
                if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel==naKotoromKvadrateFiskaMsg && tempFiskaBel.zPosition == verhFiskaZPosition) {
                    vibralFiskuDlaHodaBel = true;
                    fiskaDlaChoda = tempFiskaBel;
                }
            }
        }

        hodKubikOdinDvaDvPat=25-(kubikOdin+kubikDva);
        kvadratKusOdinDva=naKotoromKvadrateFiska+(kubikOdin*2);


        // Distance to the exit square 25, used by the doubles branch.
        kvadratyKolChod=kudaHoditFiskaMsg-naKotoromKvadrateFiskaMsg;  //число клеток которые нужно вычесть
        if(kubikOdin>=kubikDva){
            bolsijKubik=kubikOdin;
            mensijKubik=kubikDva;
        } else{
            bolsijKubik=kubikDva;
            mensijKubik=kubikOdin;
        }

        Fiska tempFiskaBel=fiskaDlaChoda;
        tempFiskaBel.mozetPojtiNaBolsij=true;
        tempFiskaBel.mozetPojtiNaMensij=true;

        if(tempFiskaBel.belie && tempFiskaBel.vIgre) {

            // Without doubles an exact exit with one die or with the sum spends those dice.
            // Otherwise an overshooting die is accepted only for the rearmost white piece, smaller
            // die first. Example: white on 22 with dice 5 and 2: no exact exit; 22 + 2 = 24 stays
            // on the board, then 22 + 5 = 27 overshoots, so the 5 is spent if no white piece
            // stands below 22.
            if(!kus) {
                if(tempFiskaBel.naKotoromKvadrateFiskaDlaBel==hodKubikOdinDvPat || tempFiskaBel.naKotoromKvadrateFiskaDlaBel==hodKubikDvaDvPat
                        || tempFiskaBel.naKotoromKvadrateFiskaDlaBel==hodKubikOdinDvaDvPat){     // берем расчетные значения кубиков

                    // Each die is tested on its own, so an exact exit with die one spends only die
                    // one.
                    if(tempFiskaBel.naKotoromKvadrateFiskaDlaBel==hodKubikOdinDvPat){
                        prozracnostKubikOdinBel();
                        kubikOdin=0;
                    }
                    if(tempFiskaBel.naKotoromKvadrateFiskaDlaBel==hodKubikDvaDvPat){
                        prozracnostKubikDvaBel();
                        kubikDva=0;
                    }
                    Gdx.app.log("hodKubikOdinDvaDvPat1","log");
                    if(tempFiskaBel.naKotoromKvadrateFiskaDlaBel==hodKubikOdinDvaDvPat){
                        Gdx.app.log("hodKubikOdinDvaDvPat2","log");
                        prozracnostKubikOdinBel();
                        prozracnostKubikDvaBel();
                        kubikOdin=0;
                        kubikDva=0;
                    }
                    moveFiskuBelVikid();
                } else {
                    hodKubikMensij = tempFiskaBel.naKotoromKvadrateFiskaDlaBel + mensijKubik;
                    if (hodKubikMensij > 25) {
                        long kvadratFiskiVNarushenii = tempFiskaBel.naKotoromKvadrateFiskaDlaBel;
                        for (int k = 0; k < arrayFiski.size(); k++) {
                            Fiska tempFiska = arrayFiski.get(k);
                            if (tempFiska.belie && tempFiska.naKotoromKvadrateFiskaDlaBel < kvadratFiskiVNarushenii) {
                                tempFiskaBel.mozetPojtiNaMensij = false;
                            }
                        }
                        if (tempFiskaBel.mozetPojtiNaMensij) {
                            mozetChoditVikid = true;
                            if(kubikOdin==mensijKubik){prozracnostKubikOdinBel();kubikOdin=0;}
                            if(kubikDva==mensijKubik){prozracnostKubikDvaBel();kubikDva=0;}
                            moveFiskuBelVikid();

                        } else {
                           chejChod = VIBORBEL;
                        }
                    } else {
                        hodKubikBolsij = tempFiskaBel.naKotoromKvadrateFiskaDlaBel + bolsijKubik;
                        if (hodKubikBolsij > 25) {
                            long kvadratFiskiVNarusheniiDva = tempFiskaBel.naKotoromKvadrateFiskaDlaBel;
                            for (int ij = 0; ij < arrayFiski.size(); ij++) {
                                Fiska tempFiska = arrayFiski.get(ij);
                                if (tempFiska.belie && tempFiska.naKotoromKvadrateFiskaDlaBel < kvadratFiskiVNarusheniiDva) {
                                    tempFiskaBel.mozetPojtiNaBolsij = false;
                                }
                            }

                            if (tempFiskaBel.mozetPojtiNaBolsij) {
                                mozetChoditVikid = true;
                                if(kubikOdin==bolsijKubik){prozracnostKubikOdinBel();kubikOdin=0;}
                                if(kubikDva==bolsijKubik){prozracnostKubikDvaBel();kubikDva=0;}
                                moveFiskuBelVikid();

                            } else {
                                chejChod = VIBORBEL;
                            }
                        }
                    }
                }
            } else {
                // With doubles both exit squares are equal, so an exact exit takes one die's
                // length off the remaining squares.
                if(tempFiskaBel.naKotoromKvadrateFiskaDlaBel == hodKubikOdinDvPat){
                    if(tempFiskaBel.naKotoromKvadrateFiskaDlaBel == hodKubikDvaDvPat) {
                        skolKvadratovOstalosDlaChodaKus -= kubikOdin;
                    }
                    moveFiskuBelVikid();
                } else {
                    // An overshooting doubles exit needs the rearmost piece; the search stops at
                    // the first white piece found below it.
                    hodKubikMensij=tempFiskaBel.naKotoromKvadrateFiskaDlaBel+kubikOdin;
                    if(hodKubikMensij>25) {

                        long kvadratFiskiVNarushenii=tempFiskaBel.naKotoromKvadrateFiskaDlaBel;
                        for(int k=0; k < arrayFiski.size(); k++) {
                            Fiska tempFiska = arrayFiski.get(k);
                            if (tempFiska.belie) {
                                if (tempFiska.naKotoromKvadrateFiskaDlaBel < kvadratFiskiVNarushenii) {
                                    tempFiskaBel.mozetPojtiNaMensij = false;
                                    break;
                                }
                            }
                        }
                        if(tempFiskaBel.mozetPojtiNaMensij){
                            skolKvadratovOstalosDlaChodaKus-=kubikOdin;
                            moveFiskuBelVikid();
                        } else {
                            chejChod = VIBORBEL;
                        }
                    } else {
                        // A longer doubles exit must be one to four whole dice within the
                        // remaining squares, with every landing on the way free of black. Example:
                        // from 19 with double 3 the distance 6 is two dice; squares 22 and 25 are
                        // checked, then 6 is taken off the remaining squares.
                        if(kvadratyKolChod==kakojkus || kvadratyKolChod==(2*kakojkus )
                                || kvadratyKolChod==(3*kakojkus) || kvadratyKolChod==(4*kakojkus)) {    // берем реальные значения кубика куса
                            if (skolKvadratovOstalosDlaChodaKus >= kvadratyKolChod) {
                                zanatyLiKvadratyPoDoroge = false;
                                proverka = kakojkus + naKotoromKvadrateFiskaMsg;
                                while (proverka < kakojkus + kudaHoditFiskaMsg) {
                                    for (int ii = 0; ii < arrayFiski.size(); ii++) {
                                        Fiska tempFiskaCern = arrayFiski.get(ii);
                                        if (tempFiskaCern.cernie && tempFiskaCern.naKotoromKvadrateFiskaDlaBel == proverka) {
                                            zanatyLiKvadratyPoDoroge = true;
                                        }
                                    }
                                    proverka += kakojkus;
                                }
                                if (!zanatyLiKvadratyPoDoroge) {   //не заняты ли клетки по дороге
                                    skolKvadratovOstalosDlaChodaKus -= kvadratyKolChod;
                                    moveFiskuBelVikid();
                                } else {
                                    chejChod = VIBORBEL;
                                }
                            } else { chejChod = VIBORBEL;}
                        } else {chejChod = VIBORBEL;}
                    }
                }
            }
        }
    }

    /**
     * Replays an opponent's regular move given in white's numbering: it works out which dice the
     * distance used and fades them, picks the top white piece on the origin square, finds the
     * square carrying the target's white number and animates the piece there. The dice zeroed here
     * are what render tests before resending msgNextHod on the opponent's turn.
     */
    public void hodBelInternet(int naKotoromKvadrateFiskaMsg, int kudaHoditFiskaMsg){

        verhFiskaZPosition=0;

        // With doubles the distance must be one to four times the die; double 4 with distance 8
        // takes two dice and 8 squares.
        if(kus) {
            if (kudaHoditFiskaMsg - naKotoromKvadrateFiskaMsg == kubikOdin){
                kusCetireKubika--;
                skolKvadratovOstalosDlaChodaKus-=kubikOdin;
            } else if (kudaHoditFiskaMsg - naKotoromKvadrateFiskaMsg == kubikOdin*2){
                kusCetireKubika-=2;
                skolKvadratovOstalosDlaChodaKus-=kubikOdin*2;
            } else if (kudaHoditFiskaMsg - naKotoromKvadrateFiskaMsg == kubikOdin*3){
                kusCetireKubika-=3;
                skolKvadratovOstalosDlaChodaKus-=kubikOdin*3;
            } else if (kudaHoditFiskaMsg - naKotoromKvadrateFiskaMsg == kubikOdin*4){
                kusCetireKubika-=4;
                skolKvadratovOstalosDlaChodaKus-=kubikOdin*4;
            }
            prozracnostKusBel();
        } else{
            // Without doubles one die or the sum is spent; a distance matching none of them leaves
            // the dice as they are, and the piece still moves.
            if (kudaHoditFiskaMsg - naKotoromKvadrateFiskaMsg == kubikOdin) {
                kubikOdin=0; prozracnostKubikOdinBel();
            } else if (kudaHoditFiskaMsg - naKotoromKvadrateFiskaMsg == kubikDva) {
                kubikDva=0; prozracnostKubikDvaBel();
            }else if (kudaHoditFiskaMsg - naKotoromKvadrateFiskaMsg == kubikOdin + kubikDva) {
                kubikOdin=0;
                kubikDva=0;
                prozracnostKubikOdinBel();
                prozracnostKubikDvaBel();
            }
        }
        for(int b=0; b<arrayFiski.size(); b++){
            Fiska tempFiskaBelTwo=arrayFiski.get(b);
            if(tempFiskaBelTwo.belie) {
                if (tempFiskaBelTwo.naKotoromKvadrateFiskaDlaBel==naKotoromKvadrateFiskaMsg && tempFiskaBelTwo.zPosition > verhFiskaZPosition) {
                    verhFiskaZPosition = tempFiskaBelTwo.zPosition;
                }
            }
        }

        for(int c=0; c<arrayFiski.size(); c++){  // выбираем верхнюю фишку (с самой большой z позицией)
            Fiska tempFiskaBelThree=arrayFiski.get(c);
            if(tempFiskaBelThree.belie) {
                if (tempFiskaBelThree.naKotoromKvadrateFiskaDlaBel == naKotoromKvadrateFiskaMsg && tempFiskaBelThree.zPosition == verhFiskaZPosition) {
                    vibralFiskuDlaHodaBel = true;
                    fiskaDlaChoda = tempFiskaBelThree;
                }
            }
        }

        // The loop stops at the first square with the target's white number; a number found on no
        // square moves nothing.
        for(int a = 0; a<arrayKvadraty.size(); a++){  // ищем квадрат, куда ходит фишка
            Kvadrat tempKvadrat=arrayKvadraty.get(a);
            if(tempKvadrat.nomerKvadratBel==kudaHoditFiskaMsg){
                moveFiskuBel(tempKvadrat);
                break;
            }
        }
    }




    /**
     * Runs after the local dice have landed: it refreshes the home check, then uses the bear-off
     * test once all black pieces are home and the regular move test otherwise; if a move exists
     * the player picks a piece (VIBORCERN), else the turn passes at once.
     */
    public void posleBroskaCern() {
        if(!vseFiskiDomaCern) {
            vseFiskiDomaProverkaCern();
        }
        if(vseFiskiDomaCern) {
            proverkaMogutHoditVikidCern();
            if(mozetChoditVikid){
                chejChod=VIBORCERN;
            } else {
                waitSendNextHodCern();
            }
        } else {
            proverkaCernMogutHodit();
            if(estKudaChodit){
                chejChod=VIBORCERN;
            } else {
                waitSendNextHodCern();
            }
        }
    }

    /**
     * After the opponent's dice land, this releases the brosokBel guard and moves to VIBORBEL if
     * white is home or can move; otherwise the state stays BROSOKBEL. The white states only decide
     * which frame runs and what render does on timeout, since white's moves arrive through
     * hodBelInternet and hodBelInternetVikid.
     */
    public void posleBroskaBel(){
        uzePeresliKBel=false;
        if(vseFiskiDomaBel){
            chejChod=VIBORBEL;
        } else {
            proverkaBelMogutHodit(); // проверка могут ли ходить
            if(estKudaChodit) {
                chejChod=VIBORBEL;
            }
        }
    }

    /**
     * Shows the opponent's roll: clears the dice of the last turn, makes the top white piece on
     * white's square 1 playable (one head piece per roll) and animates the values already stored
     * in kubikOdin and kubikDva.
     */
    public void brosokKubikovBel() {
        if(!vseFiskiDomaBel){
            vseFiskiDomaProverkaBelij();
        }
        if(chejChod==BROSOKBEL) {
            if (kusOdinSprite != null) kusOdinSprite.remove();
            if (kusDvaSprite != null) kusDvaSprite.remove();
            if (kubikOdinSprite != null) kubikOdinSprite.remove();
            if (kubikDvaSprite != null) kubikDvaSprite.remove();

            verhFiskaZPosition=0;
            for(int a = 0; a < arrayFiski.size(); a++){
                Fiska tempFiskaBel = arrayFiski.get(a);
                if(tempFiskaBel.belie) {
                    if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == 1 && tempFiskaBel.zPosition > verhFiskaZPosition) {
                        verhFiskaZPosition = tempFiskaBel.zPosition;
                    }
                }
            }
            for(int a = 0; a < arrayFiski.size(); a++){
                Fiska tempFiskaBel = arrayFiski.get(a);
                if(tempFiskaBel.belie) {
                    if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == 1 && tempFiskaBel.zPosition == verhFiskaZPosition) {   // верхняя фишка на первом квадрате
                        tempFiskaBel.vIgre=true;  // вводим её в игру
                    }
                }
            }
            if(chejChod==BROSOKBEL){
                animaciaKubikovBel();
            }

        }
    }

    /**
     * The dice start just off the right edge at near-zero scale, so during the 0.7 s slide to
     * column 11.5 only the rolling frames that render draws at their positions are seen; on
     * arrival they show their faces at full scale and the slide back starts.
     */
    public void animaciaKubikovBel(){
            hodWin.remove();
            fiskaDlaBroskaAndWin.remove();

            kubikOdinSprite = new Kubik();
            kubikOdinSprite.setZIndex(500);
            kubikOdinSprite.setPosition(sceneWidth+kvadratWidth, sceneHeight-(kvadratWidth*5));

            switch(kubikOdin) {
                case 1 : kubikOdinSprite.kubikO(); break;
                case 2 : kubikOdinSprite.kubikD(); break;
                case 3 : kubikOdinSprite.kubikT(); break;
                case 4 : kubikOdinSprite.kubikC(); break;
                case 5 : kubikOdinSprite.kubikP(); break;
                case 6 : kubikOdinSprite.kubikS(); break;
                default : kubikOdinSprite.kubikO();
            }
            stageGame.addActor(kubikOdinSprite);
            kubikOdinSprite.setScale(0.001f);
            if (!soundOff) soundKubik.play();

            kubikDvaSprite = new Kubik();
            kubikDvaSprite.setZIndex(500);
            kubikDvaSprite.setPosition(sceneWidth+kvadratWidth, sceneHeight-(kvadratWidth*4));
            switch(kubikDva) {
                case 1 : kubikDvaSprite.kubikO(); break;
                case 2 : kubikDvaSprite.kubikD(); break;
                case 3 : kubikDvaSprite.kubikT(); break;
                case 4 : kubikDvaSprite.kubikC(); break;
                case 5 : kubikDvaSprite.kubikP(); break;
                case 6 : kubikDvaSprite.kubikS(); break;
                default : kubikDvaSprite.kubikD(); break;
            }
            stageGame.addActor(kubikDvaSprite);
            kubikDvaSprite.setScale(0.001f);
            if (!soundOff) soundKubik.play();

            animBrosokKubikovBel=true;
            kubikOdinSprite.addAction(sequence(moveTo((kvadratWidth*11.5f), sceneHeight-(kvadratWidth*5), 0.7f),
                    run(new Runnable() {
                        @Override
                        public void run() {

                        }
                    })));
            kubikDvaSprite.addAction(sequence(moveTo((kvadratWidth*11.5f), sceneHeight-(kvadratWidth*4), 0.7f),
                    run(new Runnable() {
                        @Override
                        public void run() {
                            animBrosokKubikovBel=false;

                            kubikOdinSprite.setScale(1f);
                            kubikDvaSprite.setScale(1f);


                            // The landing also stops the roll sound started for each die.
                            soundKubik.stop();
                            animationMoveKubikiBackBel();
                        }
                    })));
    }

    /**
     * Waits 0.7 s after the dice have moved back, then shows the two extra doubles dice.
     */
    public void animationDelayBel(){
        stageGame.addAction(sequence(delay(0.7f),run(new Runnable() {
            @Override
            public void run() {
                animaciaKusBel();
            }
        })));
    }

    /**
     * After a 0.7 s pause both dice slide into the rightmost column over 0.7 s; then either the
     * result step follows or, with doubles, the two extra dice appear first.
     */
    public void animationMoveKubikiBackBel(){
        stageGame.addAction(sequence(delay(0.7f),run(new Runnable() {
            @Override
            public void run() {
                kubikOdinSprite.addAction(moveTo(sceneWidth-kvadratWidth, sceneHeight-(kvadratWidth*5), 0.7f));
                kubikDvaSprite.addAction(moveTo(sceneWidth-kvadratWidth, sceneHeight-(kvadratWidth*4), 0.7f));
                if(!kus) {
                    waitAnimBackBel();
                } else {
                    animationDelayBel();
                }
            }
        })));
    }

    /**
     * Waits out the 0.7 s slide back before posleBroskaBel runs.
     */
    public void waitAnimBackBel(){
        stageGame.addAction(sequence(delay(0.7f),run(new Runnable() {
            @Override
            public void run() {
                posleBroskaBel();
            }
        })));
    }

    /**
     * For doubles, two more sprites with the same face slide down the right column so four dice
     * show, stacked at one to five squares below the top as rows 5, 4, 3 and 2; posleBroskaBel
     * runs when the first of them arrives.
     */
    public void animaciaKusBel(){

        kusOdinSprite = new Kubik();
        kusOdinSprite.setZIndex(500);
        kusOdinSprite.setPosition(sceneWidth-kvadratWidth, sceneHeight-(kvadratWidth*4));
        switch(kubikOdin) {
            case 1 : kusOdinSprite.kubikO(); break;
            case 2 : kusOdinSprite.kubikD(); break;
            case 3 : kusOdinSprite.kubikT(); break;
            case 4 : kusOdinSprite.kubikC(); break;
            case 5 : kusOdinSprite.kubikP(); break;
            case 6 : kusOdinSprite.kubikS(); break;
            default : kusOdinSprite.kubikO();
        }
        stageGame.addActor(kusOdinSprite);

        kusDvaSprite = new Kubik();
        kusDvaSprite.setZIndex(500);
        kusDvaSprite.setPosition(sceneWidth-kvadratWidth, sceneHeight-(kvadratWidth*4));
        switch(kubikOdin) {
            case 1 : kusDvaSprite.kubikO(); break;
            case 2 : kusDvaSprite.kubikD(); break;
            case 3 : kusDvaSprite.kubikT(); break;
            case 4 : kusDvaSprite.kubikC(); break;
            case 5 : kusDvaSprite.kubikP(); break;
            case 6 : kusDvaSprite.kubikS(); break;
            default : kusOdinSprite.kubikO();
        }
        stageGame.addActor(kusDvaSprite);
        kusOdinSprite.addAction(sequence(moveTo(sceneWidth-kvadratWidth, sceneHeight-(kvadratWidth*3), 0.5f),
                run(new Runnable() {
                    @Override
                    public void run() {
                        posleBroskaBel();
                    }
                })));
        kusDvaSprite.addAction(sequence(moveTo(sceneWidth-kvadratWidth, sceneHeight-(kvadratWidth*2), 0.5f),
                run(new Runnable() {
                    @Override
                    public void run() {
                    }
                })));
    }


    /**
     * Picks the statistics font colour to contrast with the saved board style; cases 3 and 6 fall
     * through into 4 and 7, which set the same colour.
     */
    public void sozdaemText()
    {
        switch (doskaColorVibor)
        {
            case 1:
                game.fontStat.setColor(Color.BLACK);
                break;
            case 2:
                game.fontStat.setColor(Color.WHITE);
                break;
            case 3:
                game.fontStat.setColor(Color.BLACK);
            case 4:
                game.fontStat.setColor(Color.BLACK);
                break;
            case 5:
                game.fontStat.setColor(Color.WHITE);
                break;
            case 6:
                game.fontStat.setColor(Color.BLACK);
            case 7:
                game.fontStat.setColor(Color.BLACK);
                break;
            default:
                break;
        }
    }


    /**
     * Each frame draws the stage, runs the two-second game clock, then draws the text overlays and
     * the rolling-die frames with the game's batch on top of the stage.
     */
    @Override
    public void render(float delta)
    {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stageGame.act();
        stageGame.draw();

        // 2,000,000,000 nanoseconds is two seconds.
        if (TimeUtils.timeSinceNanos(time) > 2000000000) //каждые 2 секунды выполняем событие
        {
            if (timeOnlineBack> 0)
            {
                // The clock, the frame and the resends run only once an opponent is found.
                if (sopernikNajden)
                {
                    timeOnlineBack--;
                    recconectinCount--;
                    ramka();
                    // On the opponent's turn, with both dice spent, the connection up and at least
                    // 11 ticks (22 s) used, msgNextHod is resent every five ticks.
                    if ((chejChod == BROSOKBEL || chejChod == VIBORBEL || chejChod==CHODBEL ) && kubikOdin==0 && kubikDva==0 && !poteralSvaz && timeOnlineBack<30 && recconectinCount<=0)
                    {
                        recconectinCount = 5;
                        Packet msgNextHod = new Packet();
                        msgNextHod.setPacketName("msgNextHod");
                        msgNextHod.setText("msgNextHod");
                        sendTCP(msgNextHod);
                    }
                    // While the local connection is lost and the game runs, a reconnect is
                    // attempted every five ticks, followed by msgRecconect carrying this player's
                    // id.
                    if (poteralSvaz && recconectinCount <=0 && !konecIgri)
                    {
                        recconectinCount = 5;
                        try
                        {
                            testClient.client.reconnect(3000);
                        } catch (IOException e)
                        {
                            e.printStackTrace();
                        }
                        Packet msgRecconect = new Packet();
                        msgRecconect.setPacketName("msgRecconect");
                        msgRecconect.setText("msgRecconect");
                        msgRecconect.setID(id);
                        sendTCP(msgRecconect);

                    }
                }
                // This test sits inside the clock-above-zero branch, so it fires on the tick that
                // brings the clock to 0 and not after.
                if (timeOnlineBack<=0 && !konecIgri)
                {
                    // Time running out on the opponent's turn, or with the opponent disconnected,
                    // is a local win; running out on the local turn only shows the time-up text
                    // and clears the connection flags.
                    if (chejChod == BROSOKBEL || chejChod == VIBORBEL || chejChod == CHODBEL || poteralSopernik)
                    {
                        sopernikSbezal = true;
                        konecIgri();
                    } else {
                        timeOut = true;
                        poteralSvaz = false;
                        poteralSopernik = false;
                        showTextStatistikaS = false;
                    }
                }
            }

            // The next tick is timed from here, so ticks come two seconds apart whatever the
            // branch did.
            time = TimeUtils.nanoTime();
        }

        game.batch.begin();

        if(showTextStatistikaS==true)
        {
            // The literal 1 after the width equals Align.center, so like the other texts this
            // block is centred on x with a one-pixel target width.
            game.fontStat.draw(game.batch, "имя " + nameS + "\n" + "побед " + pobedS + "\n" + "марсы " + marsS + "\n" + "коксы " + koksS
                    + "\n" + "дом.марсы " + domMarsS
                    + "\n" + "поражений " + projgrisS
                    + "\n" + "рейтинг " + scoreS, sceneWidth / 2, sceneHeight / 2 + kvadratWidth * 3, 1, 1, false);
        }

        if (sopernikSbezal)
        {
            game.fontStat.draw(game.batch, "Победа +" + scoreKonec + "! Соперник сбежал!", sceneWidth / 2, sceneHeight / 2 + kvadratWidth * 2.5f, 1, Align.center, false);
        }

        if(showTextPobeda)
        {
            game.fontStat.draw(game.batch,"Победа! +"+scoreKonec,sceneWidth/2, sceneHeight/2+kvadratWidth*2.5f,1,Align.center,false);
        }

        if(poteralSvaz && !konecIgri)
        {
            game.fontStat.draw(game.batch, "Связь потеряна!", sceneWidth / 2, sceneHeight / 2 + kvadratWidth * 2.5f, 1, Align.center, false);
            game.fontStat.draw(game.batch, "Восстанавливаем соеденение...", sceneWidth / 2, sceneHeight / 2 + kvadratWidth * 1.5f, 1, Align.center, false);
        }

        if (poteralSopernik && !konecIgri)
        {
            game.fontStat.draw(game.batch, "Соперник потерял связь!", sceneWidth / 2, sceneHeight / 2 + kvadratWidth * 2.5f, 1, Align.center, false);
            game.fontStat.draw(game.batch, "Восстанавливаем..", sceneWidth / 2, sceneHeight / 2 + kvadratWidth * 1.5f, 1, Align.center, false);
        }
        
        if (projgrisShowText)
        {
            game.fontStat.draw(game.batch,"Поражение -"+scoreKonec,sceneWidth/2, sceneHeight/2+kvadratWidth*2.5f,1,Align.center,false);
        }
        
        if(timeOut && !konecIgri && !poteralSopernik)
        {
            game.fontStat.draw(game.batch, "Ваше время вышло", sceneWidth / 2, sceneHeight / 2 + kvadratWidth * 1.5f, 1, Align.center, false);
        }
        
        // While searching, a rolling die and the searching text fill the centre of the screen.
        if(!sopernikNajden)
        {
            elapsedTime += Gdx.graphics.getDeltaTime();
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), sceneWidth / 2 - kvadratWidth, sceneHeight / 2 - kvadratWidth, kvadratWidth * 2, kvadratWidth * 2);
            game.fontStat.draw(game.batch, String.format("Ищем соперника..."), sceneWidth / 2, sceneHeight / 2 - kvadratWidth * 1.5f, 1, Align.center, false);
        }
        
        if(estNadpisNelzaSestFisek)
        {
            game.font.draw(game.batch, "Нельза закрыть 6 фишек", sceneWidth / 2, sceneHeight / 2, 1, Align.center, false);
        }

        // The roll animations draw the looping frames at the live positions of the nearly
        // invisible die sprites, one square in size.
        if (animRozigrisKubikOdin)
        {
            elapsedTime += Gdx.graphics.getDeltaTime();
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikOdinSprite.getX(), kubikOdinSprite.getY(), kvadratWidth, kvadratWidth);
        }
        
        if (animRozigrisKubikDva)
        {
            elapsedTime += Gdx.graphics.getDeltaTime();
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikDvaSprite.getX(), kubikDvaSprite.getY(), kvadratWidth, kvadratWidth);
        }
        
        if (animBrosokKubikovCern)
        {
            elapsedTime += Gdx.graphics.getDeltaTime();
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikOdinSprite.getX(), kubikOdinSprite.getY(), kvadratWidth, kvadratWidth);
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikDvaSprite.getX(), kubikDvaSprite.getY(), kvadratWidth, kvadratWidth);
        }

        if (animBrosokKubikovBel)
        {
            elapsedTime += Gdx.graphics.getDeltaTime();
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikOdinSprite.getX(), kubikOdinSprite.getY(), kvadratWidth, kvadratWidth);
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikDvaSprite.getX(), kubikDvaSprite.getY(), kvadratWidth, kvadratWidth);
        }


        game.batch.end();
    }

    /**
     * Half transparency marks a die as used.
     */
    public void prozracnostKubikOdinCern()
    {
            kubikOdinSprite.getColor().a = 0.5f;
    }
    public void prozracnostKubikDvaCern()
    {
            kubikDvaSprite.getColor().a = 0.5f;
    }
    /**
     * Fades the four doubles dice by how many whole dice remain (remaining squares divided by the
     * die): three or fewer fades the first, two the second, one the third, none the fourth.
     * Example: double 5 after a 10-square move leaves 10 / 5 = 2, so the first two are faded.
     */
    public void prozracnostKusCern()
    {

        if((skolKvadratovOstalosDlaChodaKus / kakojkus)<=3)
        {
            kubikOdinSprite.getColor().a = 0.5f;
        }
        if((skolKvadratovOstalosDlaChodaKus / kakojkus)<=2)
        {
            kubikDvaSprite.getColor().a = 0.5f;
        }
        if((skolKvadratovOstalosDlaChodaKus / kakojkus)<=1)
        {
            kusOdinSprite.getColor().a = 0.5f;
        }
        if((skolKvadratovOstalosDlaChodaKus / kakojkus)<=0)
        {
            kusDvaSprite.getColor().a = 0.5f;
        }


    }
    /**
     * Same fading as prozracnostKusCern, applied to the opponent's dice in the right column.
     */
    public void prozracnostKusBel()
    {

        if((skolKvadratovOstalosDlaChodaKus / kakojkus)<=3)
        {
            kubikOdinSprite.getColor().a = 0.5f;
        }
        if((skolKvadratovOstalosDlaChodaKus / kakojkus)<=2)
        {
            kubikDvaSprite.getColor().a = 0.5f;
        }
        if((skolKvadratovOstalosDlaChodaKus / kakojkus)<=1)
        {
            kusOdinSprite.getColor().a = 0.5f;
        }
        if((skolKvadratovOstalosDlaChodaKus / kakojkus)<=0)
        {
            kusDvaSprite.getColor().a = 0.5f;
        }

    }
    public void prozracnostKubikOdinBel()
    {
        if (kubikOdinSprite!=null)
        {
            kubikOdinSprite.getColor().a = 0.5f;
        }
    }
    public void prozracnostKubikDvaBel()
    {
        if (kubikDvaSprite!=null) {
            kubikDvaSprite.getColor().a = 0.5f;
        }
    }


    /**
     * Local bear-off: sends msgVikid with the piece's black square before changing it, restarts
     * the local clock, marks the piece off (100 on black's side, 0 on white's) and flies it to
     * black's pile. The completion either ends the game as a local win or decides whether the turn
     * goes on or passes.
     */
    void moveFiskuCernVikid ()
    {
        Packet msgVikid = new Packet();
        msgVikid.setPacketName("msgVikid");
        msgVikid.setTextVikid("vikid");
        msgVikid.setNaKotoromKvadrateFiskaVikid(fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern);
        sendTCP(msgVikid);
        timeOnlineBack = 40;
        ramkaTimeCern.ramkaTimeOdin();

        if (fiskaColorVibor == 2)
        {
            fiskaDlaHodaNazad.fiskaBel();
        } else {
            fiskaDlaHodaNazad.fiskaCern();
        }
        if (kus)
        {
            prozracnostKusCern();
        }

        skolkoFisekNaKvadrate = 0;
        visotaDlaChodaFiski = 0;
        vseSkinul = true;

        for (int a = 0; a < arrayFiski.size(); a++) //считаем фишки, уже выкинутые с доски
        {
            Fiska tempFiskaCern = arrayFiski.get(a);
            // Pieces already off set how high this one lands on the pile.
            if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == 100)
            {
                skolkoFisekNaKvadrate += 1;
            }
        }
        // Black's pile is the bottom-right square in layout 2 and the top-left one otherwise,
        // matching the square numbered 100 for black.
        if (storonaVibor == 2)
        {
            tempKvadratPosX = sceneWidth - (kvadratWidth);
        } else {
            tempKvadratPosX = 0;
        }

        posFiskaX = fiskaDlaChoda.getX();
        posFiskaY = fiskaDlaChoda.getY();
        if (tempKvadratPosX == 0)
        {
            visotaDlaChodaFiski = sceneHeight - (kvadratWidth * 1.5f) - ((kvadratHeight - kvadratWidth - (kvadratWidth / 4))/15)*(skolkoFisekNaKvadrate);
        } else {
            visotaDlaChodaFiski = (kvadratWidth / 2) + 0 + ((kvadratHeight - kvadratWidth - (kvadratWidth / 4))/15)*(skolkoFisekNaKvadrate);
        }

        distance = (tempKvadratPosX - posFiskaX); //рассчитываем дистанцию где надо лежать фишке
        fiskaInAction = true;
        fiskaDlaChoda.setZIndex(300); //меняем проритет отрисовки для фишки что ходит
        fiskaDlaChoda.zPosition = skolkoFisekNaKvadrate + 1;
        fiskaDlaChoda.vIgre = false;
        // The piece is marked off before the flight, so the win check in the completion already
        // counts it.
        fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern = 100;
        fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel = 0;

        cp = new Vector2[3];
        cp[0] = new Vector2(posFiskaX, posFiskaY);
        cp[1] = new Vector2(posFiskaX + distance / 2, kvadratHeight);
        cp[2] = new Vector2(tempKvadratPosX, visotaDlaChodaFiski);
        bezier.set(cp);

            // This flight is handed 0.5 while regular moves use 0.4.
            MoveAlongAction action1 = MoveAlongAction.obtain(bezier, 0.5f);


        Action completeAction = new Action() { //после завершения проверяем конец игры или передаём ход
            @Override
            public boolean act(float delta) {
                for (int a = 0; a < arrayFiski.size(); a++)
                {
                    Fiska tempFiskaCern = arrayFiski.get(a);
                    // Any black piece still on squares 1 to 24 means the game goes on.
                    if (tempFiskaCern.cernie && tempFiskaCern.naKotoromKvadrateFiskaDlaCern<25)
                    {
                        vseSkinul = false;
                    }
                }
                fiskaInAction = false;
                // A win is classified first: proverkaKonecIgriKoksMars sends the special result
                // and sets sendPobeda, so the plain pobedI message goes out only for an ordinary
                // win; the local win counter rises either way.
                if (vseSkinul && !konecIgri)
                {
                    konecIgri = true;
                    showTextPobeda = true;
                    proverkaKonecIgriKoksMars();

                        if (!sendPobeda) {
                            Packet msgStatistika = new Packet();
                            msgStatistika.setPacketName("msgKonec");
                            msgStatistika.setID(id);
                            msgStatistika.setText("pobedI");
                            sendTCP(msgStatistika);
                        }
                    pobed+=1;
                    prefs.putInteger("pobedI",pobed);
                    prefs.flush();
                    if (testClient !=null)
                    {

                    }

                    hodWin.setPosition(kvadratWidth*4-kvadratWidth*1.5f,sceneHeight/2-kvadratWidth*1.5f);
                    hodWin.winKubok();
                    hodWin.setName("kubokWin");

                    fiskaDlaBroskaAndWin.setPosition(kvadratWidth*4-kvadratWidth*2,sceneHeight/2-kvadratWidth*2);
                    if(fiskaColorVibor==2)
                    {
                        fiskaDlaBroskaAndWin.fiskaBel();
                    }else{
                        fiskaDlaBroskaAndWin.fiskaCern();
                    }
                    fiskaDlaBroskaAndWin.setSize(kvadratWidth*4,kvadratWidth*4);
                    stageGame.addActor(fiskaDlaBroskaAndWin);

                    stageGame.addActor(hodWin);
                    stageGame.addActor(knopkaRestart);
                    stageGame.addActor(knopkaExit);
                    stageGame.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            showAd();
                        }
                    })));
                    if (!soundOff)
                    {
                        soundWin.play();
                    }
                } else {
                    // Otherwise, without doubles the turn passes once both dice are 0, and with
                    // doubles once no squares remain; with moves left, the bear-off test decides
                    // between another pick and passing the turn.
                    if (!kus)
                    { //если не играем на кусках
                        if (kubikOdin + kubikDva == 0)
                        {
                            waitSendNextHodCern();
                        } else {
                            proverkaMogutHoditVikidCern();
                            if (mozetChoditVikid)
                            {
                                chejChod = VIBORCERN;
                            } else {
                                waitSendNextHodCern();
                            }
                        }
                    } else {
                        if (skolKvadratovOstalosDlaChodaKus<=0)
                        {
                            waitSendNextHodCern();
                        } else {
                            proverkaMogutHoditVikidCern();
                            if (mozetChoditVikid)
                            {
                                chejChod = VIBORCERN;
                            } else {
                                waitSendNextHodCern();
                            }
                        }
                    }
                }
                return true;
            }
        };

            fiskaDlaChoda.addAction(Actions.sequence(action1, completeAction));

    }

	// hod cernoj fiski: otpravka hoda soperniku i animacija po krivoj Bezier
	public void moveFiskuCern(){
		// Relies on tempKvadrat, the target square left in the field by hodCern's search. The
		// flight reuses the shared bezier and cp; fiskaInAction blocks taps until it lands, and
		// the completion chooses the next state.
		Packet msgHod = new Packet();
		msgHod.setPacketName("msgHod");
		// Reads the piece's square before it is overwritten further down, so the packet carries the
		// origin square and the target square.
		msgHod.setNaKotoromKvadrateFiska(fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern);
		msgHod.setKudaHoditFiska(tempKvadrat.nomerKvadratCern);
		sendTCP(msgHod);
		// A move restarts the local clock and resets the frame to its first stage.
		timeOnlineBack = 40;
		ramkaTimeCern.ramkaTimeOdin();
		if(fiskaColorVibor == 2){
			fiskaDlaHodaNazad.fiskaBel();
		}else{
			fiskaDlaHodaNazad.fiskaCern();
		}
		if(kus){
			prozracnostKusCern();
		}
		skolkoFisekNaKvadrate = 0;
		visotaDlaChodaFiski = 0f;
		// A first-turn 6-6, 4-4 or 3-3 clears cernPrvijChod and vzalSGolovi; other rolls leave
		// cernPrvijChod set here.
		if(cernPrvijChod && kus && (kubikOdin == 6 || kubikOdin == 4 || kubikOdin == 3)){
			vzalSGolovi = false;
			cernPrvijChod = false;
		}
		// Counts pieces already on the target so the landing height leaves room for them.
		for(int a = 0; a < arrayFiski.size(); a++){
			Fiska tempFiskaCern = arrayFiski.get(a);
			if(tempFiskaCern.naKotoromKvadrateFiskaDlaCern == tempKvadrat.nomerKvadratCern){
				skolkoFisekNaKvadrate++;
			}
		}
		fiskaInAction = true;
		fiskaDlaChoda.setZIndex(300);
		// Both numbers change before the flight, so the tests in the completion see the piece on
		// its new square.
		fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern = tempKvadrat.nomerKvadratCern;
		fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel = tempKvadrat.nomerKvadratBel;
		tempKvadratPosX = tempKvadrat.getX();
		tempKvadratPosY = tempKvadrat.getY();
		posFiskaX = fiskaDlaChoda.getX();
		posFiskaY = fiskaDlaChoda.getY();
		if(storonaVibor == 2){
			if(tempKvadrat.nomerKvadratCern < 13){
				visotaDlaChodaFiski = sceneHeight - kvadratWidth * 1.5f
						- (kvadratHeight - kvadratWidth - kvadratWidth / 4f) / 15f * skolkoFisekNaKvadrate;
			}else{
				visotaDlaChodaFiski = kvadratWidth / 2f + 0f
						+ (kvadratHeight - kvadratWidth - kvadratWidth / 4f) / 15f * skolkoFisekNaKvadrate;
			}
		}else if(tempKvadrat.nomerKvadratCern < 13){
			visotaDlaChodaFiski = kvadratWidth / 2f + 0f
					+ (kvadratHeight - kvadratWidth - kvadratWidth / 4f) / 15f * skolkoFisekNaKvadrate;
		}else{
			visotaDlaChodaFiski = sceneHeight - kvadratWidth * 1.5f
					- (kvadratHeight - kvadratWidth - kvadratWidth / 4f) / 15f * skolkoFisekNaKvadrate;
		}
		distance = tempKvadratPosX - posFiskaX;
		cp = new Vector2[]{
				new Vector2(posFiskaX, posFiskaY),
				new Vector2(posFiskaX + distance / 2f, kvadratHeight),
				new Vector2(tempKvadratPosX, visotaDlaChodaFiski)
		};
		bezier.set(cp);
		MoveAlongAction action1 = MoveAlongAction.obtain(bezier, 0.4f);
		Action completeAction = new Action(){
			@Override
			public boolean act(float delta){
				// zPosition is set only after landing, where it puts this piece above the pieces
				// counted before the flight; vibiraemFiskuCern picks the highest zPosition on a
				// square.
				fiskaDlaChoda.zPosition = skolkoFisekNaKvadrate + 1;
				fiskaInAction = false;
				// Before all black pieces are home: without doubles the die that is left is
				// tested, six-in-a-row rule included, and with doubles the plain move test runs
				// and remaining squares must be above 0. Once all are home the bear-off test
				// decides instead.
				if(!vseFiskiDomaCern){
					vseFiskiDomaProverkaCern();
				}
				if(!vseFiskiDomaCern){
					if(!kus){
						proverkaCernMogutHoditPoslePervogoChoda();
						if(estKudaChodit && kubikOdin + kubikDva > 0){chejChod = VIBORCERN;}else{waitSendNextHodCern();}
					}
					if(kus){
						proverkaCernMogutHodit();
						if(estKudaChodit && skolKvadratovOstalosDlaChodaKus > 0){chejChod = VIBORCERN;}else{waitSendNextHodCern();}
					}
				}
				if(vseFiskiDomaCern){
					proverkaMogutHoditVikidCern();
					if(!kus){
						if(mozetChoditVikid && kubikOdin + kubikDva > 0){chejChod = VIBORCERN;}else{waitSendNextHodCern();}
					}
					if(kus){
						if(mozetChoditVikid && skolKvadratovOstalosDlaChodaKus > 0){chejChod = VIBORCERN;}else{waitSendNextHodCern();}
					}
				}
				return true;
			}
		};
		fiskaDlaChoda.addAction(
				Actions.sequence(
						action1,
						completeAction
				)
		);
	}

	// proverka, mozet li cernaja fiska vijti s doski po kubikam
	public void proverkaMogutHoditVikidCern(){
		// Mirror of the white bear-off test in black's numbering: exact exits (a piece on 25 minus
		// a die) count first; then the smaller die and, if still nothing, the larger, where an
		// overshoot needs the rearmost black piece and a landing on the board needs no white piece
		// on it. Example: dice 6 and 2 make squares 19 and 23 exact exits.
		mozetChoditVikid = false;
		hodKubikOdinDvPat = 25 - kubikOdin;
		hodKubikDvaDvPat = 25 - kubikDva;
		if(kubikOdin >= kubikDva){
			bolsijKubik = kubikOdin;
			mensijKubik = kubikDva;
		}else{
			bolsijKubik = kubikDva;
			mensijKubik = kubikOdin;
		}
		for(int a = 0; a < arrayFiski.size(); a++){
			Fiska tempFiskaCern = arrayFiski.get(a);
			tempFiskaCern.mozetHodit = false;
			if(tempFiskaCern.cernie && tempFiskaCern.vIgre && (tempFiskaCern.naKotoromKvadrateFiskaDlaCern
					== hodKubikOdinDvPat || tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikDvaDvPat)){
				tempFiskaCern.mozetHodit = true;
			}
		}
		int a;
		for(a = 0; a < arrayFiski.size(); a++){
			Fiska tempFiskaCern = arrayFiski.get(a);
			if(tempFiskaCern.cernie && tempFiskaCern.mozetHodit && tempFiskaCern.vIgre){
				mozetChoditVikid = true;
			}
		}
		// A smaller die of 0 means that die is spent, so its pass is skipped; the larger die below
		// follows the same rule.
		if(!mozetChoditVikid && mensijKubik != 0L){
			for(a = 0; a < arrayFiski.size(); a++){
				Fiska tempFiskaCernDlaProvMens = arrayFiski.get(a);
				if(tempFiskaCernDlaProvMens.cernie && tempFiskaCernDlaProvMens.vIgre){
					tempFiskaCernDlaProvMens.mozetPojtiNaMensij = true;
					hodKubikMensij = tempFiskaCernDlaProvMens.naKotoromKvadrateFiskaDlaCern + mensijKubik;
					if(hodKubikMensij > 25L){
						long kvadratFiskiMensij = tempFiskaCernDlaProvMens.naKotoromKvadrateFiskaDlaCern;
						for(int f = 0; f < arrayFiski.size(); f++){
							Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(f);
							if(tempFiskaCernDlaProvEstLiVise.cernie
									&& tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern < kvadratFiskiMensij){
								tempFiskaCernDlaProvMens.mozetPojtiNaMensij = false;
							}
						}
						if(tempFiskaCernDlaProvMens.mozetPojtiNaMensij){}
					}else{
						for(int b = 0; b < arrayFiski.size(); b++){
							Fiska tempFiskaBelKubikOdin = arrayFiski.get(b);
							if(tempFiskaBelKubikOdin.belie
									&& hodKubikMensij == tempFiskaBelKubikOdin.naKotoromKvadrateFiskaDlaCern){
								tempFiskaCernDlaProvMens.mozetPojtiNaMensij = false;
							}
							if(tempFiskaCernDlaProvMens.mozetPojtiNaMensij){}
						}
					}
				}
			}
			for(a = 0; a < arrayFiski.size(); a++){
				Fiska tempFiskaCern = arrayFiski.get(a);
				if(tempFiskaCern.cernie && tempFiskaCern.mozetPojtiNaMensij && tempFiskaCern.vIgre){
					mozetChoditVikid = true;
				}
			}
		}
		if(!mozetChoditVikid && bolsijKubik != 0L){
			for(a = 0; a < arrayFiski.size(); a++){
				Fiska tempFiskaCernDlaProvBols = arrayFiski.get(a);
				if(tempFiskaCernDlaProvBols.cernie && tempFiskaCernDlaProvBols.vIgre){
					tempFiskaCernDlaProvBols.mozetPojtiNaBolsij = true;
					hodKubikBolsij = tempFiskaCernDlaProvBols.naKotoromKvadrateFiskaDlaCern + bolsijKubik;
					if(hodKubikBolsij > 25L){
						long kvadratFiskiBolsij = tempFiskaCernDlaProvBols.naKotoromKvadrateFiskaDlaCern;
						for(int c = 0; c < arrayFiski.size(); c++){
							Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(c);
							if(tempFiskaCernDlaProvEstLiVise.cernie
									&& tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern < kvadratFiskiBolsij){
								tempFiskaCernDlaProvBols.mozetPojtiNaBolsij = false;
							}
						}
						if(tempFiskaCernDlaProvBols.mozetPojtiNaBolsij){}
					}else{
						for(int b = 0; b < arrayFiski.size(); b++){
							Fiska tempFiskaBelKubikOdin = arrayFiski.get(b);
							if(tempFiskaBelKubikOdin.belie
									&& hodKubikBolsij == tempFiskaBelKubikOdin.naKotoromKvadrateFiskaDlaCern){
								tempFiskaCernDlaProvBols.mozetPojtiNaBolsij = false;
							}
							if(tempFiskaCernDlaProvBols.mozetPojtiNaBolsij){}
						}
					}
				}
			}
			for(a = 0; a < arrayFiski.size(); a++){
				Fiska tempFiskaCern = arrayFiski.get(a);
				if(tempFiskaCern.cernie && tempFiskaCern.mozetPojtiNaBolsij && tempFiskaCern.vIgre){
					mozetChoditVikid = true;
				}
			}
		}
	}

	// vse cernie fiski doma, esli vse stojat dalse 18 kvadrata
	public void vseFiskiDomaProverkaCern(){
		// Borne-off pieces carry 100, which is above 18, so they keep counting as home.
		vseFiskiDomaCern = true;
		int a;
		for(a = 0; a < arrayFiski.size(); a++){
			Fiska tempFiskaCern = arrayFiski.get(a);
			if(tempFiskaCern.cernie){
				tempFiskaCern.fiskaDoma = false;
				if(tempFiskaCern.naKotoromKvadrateFiskaDlaCern > 18){
					tempFiskaCern.fiskaDoma = true;
				}
			}
		}
		for(a = 0; a < arrayFiski.size(); a++){
			Fiska tempFiskaCern = arrayFiski.get(a);
			if(tempFiskaCern.cernie && !tempFiskaCern.fiskaDoma){
				vseFiskiDomaCern = false;
			}
		}
	}

	/**
	 * Checks, after one die of a non-double has been used, whether any in-play black piece can
	 * still move with the die that is left: the landing must be at most 24, free of white, and
	 * must not complete six in a row.
	 */
	public void proverkaCernMogutHoditPoslePervogoChoda(){
		estKudaChodit = false;
		int a;
		for(a = 0; a < arrayFiski.size(); a++){
			Fiska tempFiskaCern = arrayFiski.get(a);
			if(tempFiskaCern.cernie && tempFiskaCern.vIgre){
				// A spent die is 0, so the die left over is whichever of the two is not 0.
				if(kubikOdin != 0){
					hodKubikOstalsa = tempFiskaCern.naKotoromKvadrateFiskaDlaCern + kubikOdin;
				}else{
					hodKubikOstalsa = tempFiskaCern.naKotoromKvadrateFiskaDlaCern + kubikDva;
				}
				tempFiskaCern.mozetHodit = true;
				for(int c = 0; c < arrayFiski.size(); c++){
					Fiska tempFiskaBelChodOstalsa = arrayFiski.get(c);
					if(tempFiskaBelChodOstalsa.belie
							&& hodKubikOstalsa == tempFiskaBelChodOstalsa.naKotoromKvadrateFiskaDlaCern){
						tempFiskaCern.mozetHodit = false;
					}
					if(hodKubikOstalsa > 24){
						tempFiskaCern.mozetHodit = false;
					}
				}
				// a step that would close six in a row is refused by hodCern, so it is no move either
				Fiska fiskaVChode = fiskaDlaChoda;
				fiskaDlaChoda = tempFiskaCern;
				// Converts black's landing number to white's, the numbering proverkaSestFisekCern
				// counts in; the two differ by 12 around the ring, so black 13 becomes white 1 and
				// black 12 becomes white 24.
				kudaChoditViborIgrokaNomerKvBelProverkaSest = (hodKubikOstalsa + 11) % 24 + 1;
				proverkaSestFisekCern();
				fiskaDlaChoda = fiskaVChode;
				// The probe may have set the warning text; it is cleared because no move was
				// tapped.
				estNadpisNelzaSestFisek = false;
				if(!mozetStavitSestoj) tempFiskaCern.mozetHodit = false;
			}
		}
		for(a = 0; a < arrayFiski.size(); a++){
			Fiska tempFiskaCern = arrayFiski.get(a);
			if(tempFiskaCern.cernie && tempFiskaCern.vIgre && tempFiskaCern.mozetHodit){
				estKudaChodit = true;
			}
		}
	}

	/**
	 * Regular move test for black with both dice, as for white: a landing fails beyond 24 or on a
	 * white piece, and estKudaChodit is set if any in-play piece has a landing.
	 */
	public void proverkaCernMogutHodit(){
		estKudaChodit = false;
		int a;
		for(a = 0; a < arrayFiski.size(); a++){
			Fiska tempFiskaCern = arrayFiski.get(a);
			if(tempFiskaCern.cernie && tempFiskaCern.vIgre){
				hodKubikOdinCern = tempFiskaCern.naKotoromKvadrateFiskaDlaCern + kubikOdin;
				hodKubikDvaCern = tempFiskaCern.naKotoromKvadrateFiskaDlaCern + kubikDva;
				tempFiskaCern.mozetHodit = false;
				mozetHoditKubikOdin = true;
				mozetHoditKubikDva = true;
				int b;
				for(b = 0; b < arrayFiski.size(); b++){
					Fiska tempFiskaBel = arrayFiski.get(b);
					if(tempFiskaBel.belie && hodKubikOdinCern == tempFiskaBel.naKotoromKvadrateFiskaDlaCern){
						mozetHoditKubikOdin = false;
					}
				}
				if(hodKubikOdinCern > 24){
					mozetHoditKubikOdin = false;
				}
				for(b = 0; b < arrayFiski.size(); b++){
					Fiska tempFiskaBel = arrayFiski.get(b);
					if(tempFiskaBel.belie && hodKubikDvaCern == tempFiskaBel.naKotoromKvadrateFiskaDlaCern){
						mozetHoditKubikDva = false;
					}
				}
				if(hodKubikDvaCern > 24){
					mozetHoditKubikDva = false;
				}
				if(mozetHoditKubikOdin || mozetHoditKubikDva){
					tempFiskaCern.mozetHodit = true;
				}
			}
		}
		for(a = 0; a < arrayFiski.size(); a++){
			Fiska tempFiskaCern = arrayFiski.get(a);
			if(tempFiskaCern.cernie && tempFiskaCern.vIgre && tempFiskaCern.mozetHodit){
				estKudaChodit = true;
			}
		}
	}

    /**
     * Six-in-a-row rule for a black landing, counted in white's numbering around
     * kudaChoditViborIgrokaNomerKvBelProverkaSest and leaving out fiskaDlaChoda; a refusal also
     * raises the warning text drawn by render. Without doubles only the target is tested, with
     * doubles every landing on the way.
     */
    public void proverkaSestFisekCern() {
        mozetStavitSestoj = true;
        skolkoFisekStoitVrad = 0;
        if (kus == false) {
            kudaChoditViborIgrokaDlaProverSest = kudaChoditViborIgrokaNomerKvBelProverkaSest;

            for (int i = 0; i < arrayFiski.size(); i++) {
                Fiska tempFiskaBel = arrayFiski.get(i);
                // Any white piece on its own squares above 18 allows the landing outright.
                if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaBel > 18) {
                    mozetStavitSestoj = true;
                    return;
                }
            }

            proverkaSest = true;
            scetFisekSest = 1;
            // Counts adjacent held squares after and before the target, one per square because a
            // match moves scetFisekSest on; five plus the landing square makes six.
            while (proverkaSest) {
                proverkaSest = false;
                for (int i = 0; i < arrayFiski.size(); i++) {
                    Fiska tempFiskaCern = arrayFiski.get(i);
                    if (tempFiskaCern.cernie && (tempFiskaCern != fiskaDlaChoda)
                            && tempFiskaCern.naKotoromKvadrateFiskaDlaBel == kudaChoditViborIgrokaDlaProverSest + scetFisekSest) {
                        skolkoFisekStoitVrad++;
                        scetFisekSest++;
                        proverkaSest = true;
                    }

                }
            }


            proverkaSest = true;
            scetFisekSest = 1;
            while (proverkaSest) {
                proverkaSest = false;
                for (int i = 0; i < arrayFiski.size(); i++) {
                    Fiska tempFiskaCern = arrayFiski.get(i);
                    if (tempFiskaCern.cernie && (tempFiskaCern != fiskaDlaChoda)
                            && tempFiskaCern.naKotoromKvadrateFiskaDlaBel == kudaChoditViborIgrokaDlaProverSest - scetFisekSest) {
                        skolkoFisekStoitVrad++;
                        scetFisekSest++;
                        proverkaSest = true;
                    }

                }
            }

            if (skolkoFisekStoitVrad >= 5) {
                mozetStavitSestoj = false;
                estNadpisNelzaSestFisek = true;
            }
        } else {
            kudaChoditViborIgrokaDlaProverSest = kudaChoditViborIgrokaNomerKvBelProverkaSest;

            proverkaDlaKusaSest = fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel + kakojkus;

            // With doubles each landing from origin plus die up to the target is tested, so a
            // white-number origin 5 with double 2 and target 11 tests 7, 9 and 11. A white piece
            // beyond the target allows everything at once; if the origin's white number is not
            // below the target's, nothing is tested and the landing stays allowed.
            if (fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel < kudaChoditViborIgrokaDlaProverSest) {
                while (proverkaDlaKusaSest < kudaChoditViborIgrokaDlaProverSest + kakojkus) {

                    skolkoFisekStoitVrad = 0;

                    for (int i = 0; i < arrayFiski.size(); i++) {
                        Fiska tempFiskaBel = arrayFiski.get(i);
                        if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaBel > kudaChoditViborIgrokaDlaProverSest) {
                            mozetStavitSestoj = true;
                            return;
                        }
                    }

                    proverkaSest = true;
                    scetFisekSest = 1;
                    while (proverkaSest) {
                        proverkaSest = false;
                        for (int i = 0; i < arrayFiski.size(); i++) {
                            Fiska tempFiskaCern = arrayFiski.get(i);
                            if (tempFiskaCern.cernie && (tempFiskaCern != fiskaDlaChoda)
                                    && tempFiskaCern.naKotoromKvadrateFiskaDlaBel == proverkaDlaKusaSest + scetFisekSest) {
                                skolkoFisekStoitVrad++;
                                scetFisekSest++;
                                proverkaSest = true;
                            }

                        }
                    }


                    proverkaSest = true;
                    scetFisekSest = 1;
                    while (proverkaSest) {
                        proverkaSest = false;
                        for (int i = 0; i < arrayFiski.size(); i++) {
                            Fiska tempFiskaCern = arrayFiski.get(i);
                            if (tempFiskaCern.cernie && (tempFiskaCern != fiskaDlaChoda)
                                    && tempFiskaCern.naKotoromKvadrateFiskaDlaBel == proverkaDlaKusaSest - scetFisekSest) {
                                skolkoFisekStoitVrad++;
                                scetFisekSest++;
                                proverkaSest = true;
                            }

                        }
                    }


                    if (skolkoFisekStoitVrad >= 5) {
                        mozetStavitSestoj = false;
                        estNadpisNelzaSestFisek = true;
                        return;
                    }

                    proverkaDlaKusaSest = proverkaDlaKusaSest + kakojkus;
                }
            }
        }
    }

    /**
     * Classifies a local win by where the white pieces stand in white's own numbering: any on 1 to
     * 6 counts a koks, else any on 1 to 18 counts a mars, else proverkaKonecIgriDomMars decides. A
     * result is saved, reported with msgKonec and sets sendPobeda, and only the first matching
     * case counts.
     */
    public void proverkaKonecIgriKoksMars() {
        for (int i = 0; i < arrayFiski.size(); i++) {

            Fiska tempFiskaBel = arrayFiski.get(i);

            if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaBel < 7) {
                koks++;
                prefs.putInteger("koksI", koks);
                prefs.flush();
                Packet msgStatistika = new Packet();
                msgStatistika.setPacketName("msgKonec");
                msgStatistika.setID(id);
                msgStatistika.setText("koksI");
                sendTCP(msgStatistika);
                sendPobeda = true;
                return;
            }
        }


        for (int i = 0; i < arrayFiski.size(); i++) {

            Fiska tempFiskaBel = arrayFiski.get(i);

            if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaBel < 19) {
                mars++;
                prefs.putInteger("marsI", mars);
                prefs.flush();
                Packet msgStatistika = new Packet();
                msgStatistika.setPacketName("msgKonec");
                msgStatistika.setID(id);
                msgStatistika.setText("marsI");
                sendTCP(msgStatistika);
                sendPobeda = true;
                return;
            }
        }

        proverkaKonecIgriDomMars();
    }

    /**
     * Counts a home mars only when every white piece stands on squares 19 to 24 and none has been
     * borne off (100).
     */
    public void proverkaKonecIgriDomMars() {
        boolean domMarsDlaProverki = true;
        for (int i = 0; i < arrayFiski.size(); i++) {

            Fiska tempFiskaBel = arrayFiski.get(i);

            if (tempFiskaBel.belie && (tempFiskaBel.naKotoromKvadrateFiskaDlaBel < 19
                    || tempFiskaBel.naKotoromKvadrateFiskaDlaBel == 100)) {
                domMarsDlaProverki = false;
            }
        }

        if (domMarsDlaProverki) {
            domMars++;
            prefs.putInteger("domMarsI", domMars);
            prefs.flush();
            Packet msgStatistika = new Packet();
            msgStatistika.setPacketName("msgKonec");
            msgStatistika.setID(id);
            msgStatistika.setText("domMarsI");
            sendTCP(msgStatistika);
            sendPobeda = true;
            return;
        }
    }

    /**
     * Handles a tap on the bear-off square for the selected black piece (naKotoromKvadrateFiska):
     * exact exits with one die or the sum first, then an overshoot with the smaller and then the
     * larger die for the rearmost piece; with doubles, exits of one to four whole dice whose
     * landings on the way hold no white piece. Accepted exits mark the dice and call
     * moveFiskuCernVikid; refused ones return to VIBORCERN.
     */
    public void hodCernVikid() {
        Gdx.app.log("hodKubikOdinDvaDvPat2", "log");
        hodKubikOdinDvPat = 25 - kubikOdin;
        hodKubikDvaDvPat = 25 - kubikDva;
        hodKubikOdinDvaDvPat = 25 - (kubikOdin + kubikDva);

        kvadratKusOdinDva = naKotoromKvadrateFiska + kubikOdin * 2;
        // kudaChoditViborIgroka is 25 here, so this is the distance to the exit.
        kvadratyKolChod = kudaChoditViborIgroka - naKotoromKvadrateFiska;

        if (kubikOdin >= kubikDva) {
            bolsijKubik = kubikOdin;
            mensijKubik = kubikDva;
        } else {
            bolsijKubik = kubikDva;
            mensijKubik = kubikOdin;
        }

        Fiska tempFiskaCern = fiskaDlaChoda;

        tempFiskaCern.mozetPojtiNaBolsij = true;
        tempFiskaCern.mozetPojtiNaMensij = true;

        if (tempFiskaCern.cernie && tempFiskaCern.vIgre == true) {
            if (!kus) {
                // проверяем, пойдет ли фигура на выход
                if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikOdinDvPat
                        || tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikDvaDvPat
                        || tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikOdinDvaDvPat) {

                    if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikOdinDvPat) {
                        prozracnostKubikOdinCern();
                        kubikOdin = 0;
                    }
                    if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikDvaDvPat) {
                        prozracnostKubikDvaCern();
                        kubikDva = 0;
                    }
                    // проверка на оба кубика разом
                    Gdx.app.log("hodKubikOdinDvaDvPat1", "log");
                    // When the sum matches, both dice are marked even if a single-die test above
                    // already spent one.
                    if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikOdinDvaDvPat) {
                        Gdx.app.log("hodKubikOdinDvaDvPat2", "log");
                        prozracnostKubikOdinCern();
                        prozracnostKubikDvaCern();
                        kubikOdin = 0;
                        kubikDva = 0;
                    }
                    moveFiskuCernVikid();

                } else {
                    // проверка на ход бол или мен

                    hodKubikMensij = tempFiskaCern.naKotoromKvadrateFiskaDlaCern + mensijKubik;

                    // Example: black on 22 with dice 5 and 2: 22 + 2 = 24 stays on the board, so
                    // the larger die is tried; 27 overshoots and is allowed if no black piece
                    // stands below 22.
                    if (hodKubikMensij > 25) {
                        long kvadratFiskiMensij = tempFiskaCern.naKotoromKvadrateFiskaDlaCern;
                        // проверям на наличие за собой фишки
                        for (int j = 0; j < arrayFiski.size(); j++) {
                            Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(j);
                            if (tempFiskaCernDlaProvEstLiVise.cernie
                                    && tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern < kvadratFiskiMensij) {
                                tempFiskaCern.mozetPojtiNaMensij = false;
                            }
                        }
                        if (tempFiskaCern.mozetPojtiNaMensij) {
                            mozetChoditVikid = true;
                            if (kubikOdin == mensijKubik) {
                                prozracnostKubikOdinCern();
                                kubikOdin = 0;
                            }
                            if (kubikDva == mensijKubik) {
                                prozracnostKubikDvaCern();
                                kubikDva = 0;
                            }
                            moveFiskuCernVikid();

                        } else {
                            chejChod = VIBORCERN;
                        }
                    } else {
                        // проверка на ход бол

                        hodKubikBolsij = tempFiskaCern.naKotoromKvadrateFiskaDlaCern
                                + bolsijKubik;

                        if (hodKubikBolsij > 25) {
                            long kvadratFiskiBolsij = tempFiskaCern.naKotoromKvadrateFiskaDlaCern;
                            // проверям на наличие за собой фишки
                            for (int j = 0; j < arrayFiski.size(); j++) {
                                Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(j);
                                if (tempFiskaCernDlaProvEstLiVise.cernie
                                        && tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern < kvadratFiskiBolsij) {
                                    tempFiskaCern.mozetPojtiNaBolsij = false;
                                }
                            }
                            if (tempFiskaCern.mozetPojtiNaBolsij) {
                                mozetChoditVikid = true;
                                if (kubikOdin == bolsijKubik) {
                                    prozracnostKubikOdinCern();
                                    kubikOdin = 0;
                                }
                                if (kubikDva == bolsijKubik) {
                                    prozracnostKubikDvaCern();
                                    kubikDva = 0;
                                }
                                moveFiskuCernVikid();

                            } else {
                                chejChod = VIBORCERN;
                            }
                        }
                    }
                }
            } else {
                if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikOdinDvPat) {
                    // With doubles both exit squares are equal, so an exact exit takes one die's
                    // length off the remaining squares.
                    if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikDvaDvPat) {
                        skolKvadratovOstalosDlaChodaKus = skolKvadratovOstalosDlaChodaKus - kubikOdin;
                    }
                    moveFiskuCernVikid();
                } else {
                    // Проверяем на наличие фикшки за собой
                    hodKubikMensij = tempFiskaCern.naKotoromKvadrateFiskaDlaCern + kubikOdin;
                    if (hodKubikMensij > 25) {
                        long kvadratFiskiMensij = tempFiskaCern.naKotoromKvadrateFiskaDlaCern;
                        for (int j = 0; j < arrayFiski.size(); j++) {
                            Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(j);
                            if (tempFiskaCernDlaProvEstLiVise.cernie
                                    && tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern < kvadratFiskiMensij) {
                                tempFiskaCern.mozetPojtiNaMensij = false;
                            }
                        }
                        if (tempFiskaCern.mozetPojtiNaMensij) {
                            skolKvadratovOstalosDlaChodaKus = skolKvadratovOstalosDlaChodaKus - kubikOdin;
                            moveFiskuCernVikid();

                        } else {
                            chejChod = VIBORCERN;
                        }
                    } else {
                        // Example: from 19 with double 2 the distance 6 is three dice, within a
                        // remaining 8; squares 21, 23 and 25 are checked for white before 6 is
                        // subtracted.
                        if (kvadratyKolChod == kakojkus || kvadratyKolChod == kakojkus * 2
                                || kvadratyKolChod == kakojkus * 3 || kvadratyKolChod == kakojkus * 4) {
                            if (skolKvadratovOstalosDlaChodaKus >= kvadratyKolChod) {
                                zanatyLiKvadratyPoDoroge = false;
                                proverka = naKotoromKvadrateFiska + kakojkus;
                                while (proverka < kudaChoditViborIgroka + kakojkus) {

                                    for (int j = 0; j < arrayFiski.size(); j++) {
                                        Fiska tempFiskaBel = arrayFiski.get(j);
                                        if (tempFiskaBel.belie
                                                && tempFiskaBel.naKotoromKvadrateFiskaDlaCern == proverka) {
                                            zanatyLiKvadratyPoDoroge = true;
                                        }
                                    }

                                    proverka += kakojkus;
                                }

                                if (zanatyLiKvadratyPoDoroge) {
                                    chejChod = VIBORCERN;
                                } else {
                                    skolKvadratovOstalosDlaChodaKus -= kvadratyKolChod;
                                    moveFiskuCernVikid();
                                }


                            } else {
                                chejChod = VIBORCERN;
                            }

                        } else {
                            chejChod = VIBORCERN;
                        }

                    }
                }
            }
        }
    }

    /**
     * Handles a tap in CHODCERN: removes all hints, finds the tapped square and either hands a
     * bear-off to hodCernVikid or checks a regular move against the dice, the six-in-a-row rule
     * and white-held squares. A refused move sets VIBORCERN so the next tap picks a piece again; a
     * tap that hits no square changes nothing.
     */
    public void hodCern() {

        touchKvadrat = false;

        // удаляем все подсказки
        for (int r = 0; r < arrayvVidPodskazka.size(); r = 0) {
            for (int o = 0; o < arrayvVidPodskazka.size(); o++) {
                fiskaVid = arrayvVidPodskazka.get(o);
                fiskaVid.remove();
                arrayvVidPodskazka.remove(o);
            }
        }

        for (int h = 0; h < arrayKvadraty.size(); h++) {
            tempKvadrat = arrayKvadraty.get(h);
            if (nameOfactor.equals(tempKvadrat.getName())) {
                // Bearing off is only taken when chejChod is CHODCERN and all black pieces are home.
                if (tempKvadrat.getName().equals("kvadratVikid") && chejChod == CHODCERN && vseFiskiDomaCern) {
                    kudaChoditViborIgroka = 25;
                    hodCernVikid();
                } else {
                    // kudaChoditViborIgroka is black's number of the target, and its white number
                    // is kept for the six-in-a-row check.
                    kudaChoditViborIgroka = tempKvadrat.nomerKvadratCern;
                    kudaChoditViborIgrokaNomerKvBelProverkaSest = tempKvadrat.nomerKvadratBel;
                    kvadratKusOdinDva = naKotoromKvadrateFiska + kubikOdin * 2;
                    kvadratyKolChod = kudaChoditViborIgroka - naKotoromKvadrateFiska;
                    proverkaSestFisekCern();
                    if (kus == false) {
                        if (mozetStavitSestoj) {
                            // The distance must equal a die or the sum;
                            // proverkaKvadrataNaZanatostDlaCernich then flags which of the three
                            // landings hold white pieces.
                            if (kvadratyKolChod == kubikOdin || kvadratyKolChod == kubikDva
                                    || kvadratyKolChod == kubikOdin + kubikDva) {
                                proverkaKvadrataNaZanatostDlaCernich();

                                // Only forward moves count. A spent die is 0, so its landing
                                // equals the origin and can never match a forward target.
                                if (kudaChoditViborIgroka > naKotoromKvadrateFiska) {
                                    // проверка на оба кубика разом
                                    if (kudaChoditViborIgroka == kvadratKubikOdinDva) {
                                        // The sum needs a free end square and at least one free
                                        // intermediate square, either die taken first.
                                        if (kvadratZanatKonec == false) {
                                            if (!kvadratZanatkubikOdin || !kvadratZanatkubikDva) {
                                                kubikOdin = 0;
                                                kubikDva = 0;
                                                prozracnostKubikOdinCern();
                                                prozracnostKubikDvaCern();
                                                moveFiskuCern();
                                            } else {
                                                chejChod = VIBORCERN;
                                            }
                                        } else {
                                            chejChod = VIBORCERN;
                                        }
                                    }
                                    // проверка для первого кубика
                                    if (kudaChoditViborIgroka == kvadratkubikOdin) {
                                        if (kubikOdin != 0) {
                                            if (kvadratZanatkubikOdin == false) {
                                                prozracnostKubikOdinCern();
                                                kubikOdin = 0;
                                                moveFiskuCern();
                                            } else {
                                                chejChod = VIBORCERN;
                                            }
                                        }
                                    }
                                    // для второго кубика
                                    if (kudaChoditViborIgroka == kvadratkubikDva) {
                                        if (kubikDva != 0) {
                                            if (kvadratZanatkubikDva == false) {
                                                // moveFiskuCern only starts the flight; its
                                                // completion runs after landing, by which time
                                                // kubikDva is already 0.
                                                moveFiskuCern();
                                                prozracnostKubikDvaCern();
                                                kubikDva = 0;
                                            } else {
                                                chejChod = VIBORCERN;
                                            }
                                        }
                                    }
                                } else {
                                    chejChod = VIBORCERN;
                                }
                            } else {
                                chejChod = VIBORCERN;
                            }
                        } else {
                            // если нельзя ни одну фишку поставить в вад
                            estNadpisNelzaSestFisek = true;
                            chejChod = VIBORCERN;
                        }
                    }

                    if (kus == true) {
                        if (mozetStavitSestoj) {

                            // Example: origin 3, double 4, target 11: distance 8 is two dice and
                            // fits in 16 remaining squares; squares 7 and 11 are checked for
                            // white, and if both are free 8 squares are left.
                            if (kvadratyKolChod == kakojkus || kvadratyKolChod == kakojkus * 2
                                    || kvadratyKolChod == kakojkus * 3 || kvadratyKolChod == kakojkus * 4) {
                                if (skolKvadratovOstalosDlaChodaKus >= kvadratyKolChod) {
                                    zanatyLiKvadratyPoDoroge = false;
                                    proverka = naKotoromKvadrateFiska + kakojkus;
                                    while (proverka < kudaChoditViborIgroka + kakojkus) {
                                        for (int j = 0; j < arrayFiski.size(); j++) {
                                            Fiska tempFiskaBel = arrayFiski.get(j);
                                            if (tempFiskaBel.belie
                                                    && tempFiskaBel.naKotoromKvadrateFiskaDlaCern == proverka) {
                                                zanatyLiKvadratyPoDoroge = true;
                                            }
                                        }

                                        proverka += kakojkus;
                                    }

                                    if (zanatyLiKvadratyPoDoroge == false
                                            && kudaChoditViborIgroka > fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern) {
                                        skolKvadratovOstalosDlaChodaKus = skolKvadratovOstalosDlaChodaKus - kvadratyKolChod;
                                        moveFiskuCern();
                                    } else {
                                        chejChod = VIBORCERN;
                                    }


                                } else {
                                    chejChod = VIBORCERN;
                                }


                            } else {
                                chejChod = VIBORCERN;
                            }
                        } else {
                            chejChod = VIBORCERN;

                        }
                    }

                }
            }
        }
    }

    /**
     * Computes the three landings of the selected piece (die one, die two, sum) in black's
     * numbering and flags each one held by a white piece.
     */
    public void proverkaKvadrataNaZanatostDlaCernich() {
        kvadratkubikOdin = naKotoromKvadrateFiska + kubikOdin;
        kvadratkubikDva = naKotoromKvadrateFiska + kubikDva;
        kvadratKubikOdinDva = naKotoromKvadrateFiska + kubikOdin + kubikDva;
        kvadratZanatKonec = false;
        kvadratZanatkubikOdin = false;
        kvadratZanatkubikDva = false;

        for (int r = 0; r < arrayFiski.size(); r++) {
            Fiska tempFiskaBel = arrayFiski.get(r);
            if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaCern == kvadratKubikOdinDva) {
                kvadratZanatKonec = true;
            }
            if (tempFiskaBel.belie && kvadratkubikOdin == tempFiskaBel.naKotoromKvadrateFiskaDlaCern) {
                kvadratZanatkubikOdin = true;
            }
            if (tempFiskaBel.belie && kvadratkubikDva == tempFiskaBel.naKotoromKvadrateFiskaDlaCern) {
                kvadratZanatkubikDva = true;
            }
        }
    }

	 /**
	  * Shows landing hints for the selected black piece before all are home. With doubles it marks
	  * origin plus one die, two dice and so on up to origin plus remaining squares, stopping at
	  * the first square held by white. Otherwise it marks each die's landing and the sum's unless
	  * white holds them; the sum also needs a free intermediate square and is skipped where it
	  * equals a single die's landing.
	  */
	 public void podskazkaCern()
	 {

		 kvadratKubikOdinProverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern
				 + kubikOdin;// Na kakoi kvadrat mog by vstat posle hoda koscheii 1
		 kvadratKubikDvaproverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern
				 + kubikDva;// Na kakoi kvadrat mog by vstat posle hoda koscheii 2
		 kvadratKubikOdinDvaProverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern
				 + kubikDva + kubikOdin;
		 // Na kakoi kvradat mog by vstat c kvadratKubikOdinProverka pri hode kubikDva
		 if (kus)// Est li vozm pohoda kus ili bolsij neprohodimij
		  {
			 ostalosHodovkus = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern+ skolKvadratovOstalosDlaChodaKus;// Skol kvadratov ostalos dlia
			 // Kus hoda
			 proverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kakojkus;// kakoi kus
			 while (proverka <= ostalosHodovkus) {
				 for (int a = 0; a < arrayKvadraty.size(); a++) {
					 tempKvadrat = arrayKvadraty.get(a);
					 if (tempKvadrat.nomerKvadratCern == proverka) {
						// Esli na kvadrate stoit belaja fishka - dal'she podskazok net
						 for (int i = 0; i < arrayFiski.size(); i++) {
							Fiska tempFiskaBel = arrayFiski.get(i);
							if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaCern== proverka) {
								return;
							}
						}
						VidPodskazka fiskaVid = new VidPodskazka();
						fiskaVid.setZIndex(501);
						// Black's squares 1 to 12 form the top row in layout 2, so the hint goes
						// at the top edge there.
						if (proverka < 13) {
							if (storonaVibor == 2) {
								fiskaVid.podskazkaVerch();
								fiskaVid.setPosition(tempKvadrat.getX(),sceneHeight - kvadratWidth);
							} else {
								fiskaVid.podskazkaNiz();
								fiskaVid.setPosition(tempKvadrat.getX(), 0);
						}	} else {
							if (storonaVibor == 2) {
								fiskaVid.podskazkaNiz();
								fiskaVid.setPosition(tempKvadrat.getX(), 0);
							} else {
								fiskaVid.podskazkaVerch();
								fiskaVid.setPosition(tempKvadrat.getX(),sceneHeight - kvadratWidth);

						}   }
						stageGame.addActor(fiskaVid);
						arrayvVidPodskazka.add(fiskaVid);
					}
				}
				proverka = proverka + kakojkus;
			}
		} else {
			 proverkaKvadrataNaZanatostDlaCernich();
			for (int a = 0; a < arrayKvadraty.size(); a++) {
				tempKvadrat = arrayKvadraty.get(a);//Soderzhit temp kvadrat tekushego cicla
				VidPodskazka fiskaVid;
				// A spent die is 0, so its landing is the origin, which this condition excludes.
				if (tempKvadrat.nomerKvadratCern == kvadratKubikOdinProverka&& !kvadratZanatkubikOdin&& tempKvadrat.nomerKvadratCern!= fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern) {
					fiskaVid = new VidPodskazka();
					fiskaVid.setZIndex(501);
					if (tempKvadrat.nomerKvadratCern < 13) {
						if (storonaVibor== 2) {
							fiskaVid.podskazkaVerch(); // Menjaem kartinku
							fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight- kvadratWidth);
						} else {
							fiskaVid.podskazkaNiz();
							fiskaVid.setPosition(tempKvadrat.getX(), 0);
						}} else {
						if (storonaVibor == 2) {
							fiskaVid.podskazkaNiz();
							fiskaVid.setPosition(tempKvadrat.getX(), 0);
						} else {
							fiskaVid.podskazkaVerch();
							fiskaVid.setPosition(tempKvadrat.getX(),sceneHeight - kvadratWidth);
						}}
					stageGame.addActor(fiskaVid);
					arrayvVidPodskazka.add(fiskaVid);}
				if (tempKvadrat.nomerKvadratCern == kvadratKubikDvaproverka
						&& !kvadratZanatkubikDva && tempKvadrat.nomerKvadratCern!= fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern) {
					fiskaVid = new VidPodskazka();
					fiskaVid.setZIndex(501);
					if (tempKvadrat.nomerKvadratCern < 13) {
						 if(storonaVibor == 2) {
							fiskaVid.podskazkaVerch(); // Menjaem kartinku
							fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight- kvadratWidth);
						} else {
									fiskaVid.podskazkaNiz();
									fiskaVid.setPosition(tempKvadrat.getX(), 0);}
					} else {
						if (storonaVibor == 2) {
							fiskaVid.podskazkaNiz();
							fiskaVid.setPosition(tempKvadrat.getX(), 0);
						} else {
									fiskaVid.podskazkaVerch();
									fiskaVid.setPosition(tempKvadrat.getX(),sceneHeight - kvadratWidth);
						}					}
					stageGame.addActor(fiskaVid);
					arrayvVidPodskazka.add(fiskaVid);
				}
				if (tempKvadrat.nomerKvadratCern == kvadratKubikOdinDvaProverka
						&& !kvadratZanatKonec&& tempKvadrat.nomerKvadratCern!= fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern
						&& tempKvadrat.nomerKvadratCern!= kvadratKubikOdinProverka&& tempKvadrat.nomerKvadratCern!= kvadratKubikDvaproverka
						&& (!kvadratZanatkubikOdin || !kvadratZanatkubikDva)) {
					fiskaVid = new VidPodskazka();
					fiskaVid.setZIndex(501);
					if (tempKvadrat.nomerKvadratCern < 13) {
						if (storonaVibor == 2) {
							fiskaVid.podskazkaVerch(); // Menjaem kartinku
							fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight- kvadratWidth);
						} else {
									fiskaVid.podskazkaNiz();
									fiskaVid.setPosition(tempKvadrat.getX(), 0);
					}	} else {
						if (storonaVibor == 2) {
							fiskaVid.podskazkaNiz();
							fiskaVid.setPosition(tempKvadrat.getX(), 0);
						} else {
									fiskaVid.podskazkaVerch();
									fiskaVid.setPosition(tempKvadrat.getX(),sceneHeight - kvadratWidth);
						}					}
					stageGame.addActor(fiskaVid);
					arrayvVidPodskazka.add(fiskaVid);
				}	}				}	    }
	 /**
	  * Handles a tap in VIBORCERN: finds the tapped square, refuses square 1 while vzalSGolovi is
	  * set, takes the top black piece there if it is in play, shows hints (bear-off hints once all
	  * are home), marks the piece and switches to CHODCERN. A square whose top piece is not in
	  * play selects nothing and the state stays VIBORCERN.
	  */
	 public void vibiraemFiskuCern()
	 {
		 if(fiskaVid != null)
		 {
			 fiskaVid.remove();
		 }
		 estNadpisNelzaSestFisek = false;
		 verhFiskaZPosition = 0;

		 moznoVibratFisku = true;
		 for (int i = 0; i < arrayKvadraty.size(); i++)
		 {
			 Kvadrat tempKvadrat = arrayKvadraty.get(i);
			 if (nameOfactor.equals(tempKvadrat.getName()))
			 {
				 switch (tempKvadrat.nomerKvadratCern) {
					 case 1: // Proveraem kvradat v golove
						 if (vzalSGolovi)
							 moznoVibratFisku = false; // Esli bilo vzatie iz golovi
						 break;

					 default:
						 moznoVibratFisku = true;// esli net vseh etih pravil

						 break;
				 }
				 if (moznoVibratFisku) {

					 // Vibiriom verh1nyju fisku !
					 for (int a = 0; a < arrayFiski.size(); a++) {
						 Fiska tempFiskaCern = arrayFiski.get(a);
						 if (tempFiskaCern.cernie)
							 if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == tempKvadrat.nomerKvadratCern) // Est li na etom kvadrate eshchio odna fishka?
							 {
								 // The highest zPosition is the visible top of the stack; on the
								 // head only that piece is made playable by each roll.
								 if (tempFiskaCern.zPosition > verhFiskaZPosition) // Eshchio est na etom kvadrate -  kogo est verh1nij index
								 {
									 verhFiskaZPosition = tempFiskaCern.zPosition; //Vibirim kak fisku dlia hoda poslednij .
								 }
							 }
					 }
					 for (int a = 0; a < arrayFiski.size(); a++) {
						 Fiska tempFiskaCern = arrayFiski.get(a);
						 if (tempFiskaCern.cernie&& tempFiskaCern.vIgre && tempFiskaCern.naKotoromKvadrateFiskaDlaCern == tempKvadrat.nomerKvadratCern
								 && tempFiskaCern.zPosition == verhFiskaZPosition) // Verhnaja fishka na etom kvadrate
						 {
							 fiskaDlaChoda = tempFiskaCern; // Eto daet nam fisku dlia hoda !!!
							 // The origin is stored for hodCern, hodCernVikid and the occupancy
							 // checks, which all measure from it.
							 naKotoromKvadrateFiska = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern;

							 if (vseFiskiDomaCern)// Esli cernie otoshli do doma
								 podskazkaCernVikid(); // Podskazki dlja Vikida
							 else
								 podskazkaCern(); // Podskazki dlia zachodov

							 chejChod = CHODCERN; // Daem hod CHODCERN
							 poselFiskojDlaHodaNazad = false;

							 // Podskazka na vibrannoj fiske
							 VidPodskazka fiskaVid = new VidPodskazka();
							 fiskaVid.setPosition(fiskaDlaChoda.getX(),
									 fiskaDlaChoda.getY());
							 fiskaVid.fiskaVid();
							 fiskaVid.setZIndex(501);
							 stageGame.addActor(fiskaVid);
							 arrayvVidPodskazka.add(fiskaVid);
						 } } } }
		 } }
	 /**
	  * Bear-off hints: the pile square gets a hint for an exact exit with a die, an overshoot by
	  * the rearmost piece (smaller die, then larger) or an exact exit with the sum; landings on
	  * the board are hinted as in podskazkaCern. Each passing test adds its own hint, so the pile
	  * can get several.
	  */
	 public void podskazkaCernVikid()
	 {
		 // Proverka kubikov i mesto dlia vikida esli
		 kvadratKubikOdinProverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikOdin;
		 kvadratKubikDvaproverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikDva;
		 kvadratKubikOdinDvaProverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikDva + kubikOdin;

		 if (kubikOdin >= kubikDva) {
			 bolsijKubik = kubikOdin; // Bolsij kubik
			 mensijKubik = kubikDva;
		 } else {
			 bolsijKubik = kubikDva; // Bolsij kubik
			 mensijKubik = kubikOdin;
		 }
		 hodKubikOdinDvPat  = 25 - kubikOdin; // Kvadrat, s kotorogo fishka vihodit rovno kubikom odin
		 hodKubikDvaDvPat  = 25 - kubikDva; // Kvadrat, s kotorogo fishka vihodit rovno kubikom dva
		// Proverka na tochnij vikid svoim kubikom
		 if (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern == hodKubikOdinDvPat || fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern == hodKubikDvaDvPat)
		 {
			 VidPodskazka fiskaVid = new VidPodskazka();
			 fiskaVid.setZIndex(501);
			 if (storonaVibor == 2 ) {
				 fiskaVid.podskazkaNiz(); // Menjaem kartinku
				 fiskaVid.setPosition(sceneWidth - kvadratWidth, 0);
			 }
			 else {
				 fiskaVid.podskazkaVerch();
				 fiskaVid.setPosition(0, sceneHeight - kvadratWidth);
			 }
			 stageGame.addActor(fiskaVid);
			 arrayvVidPodskazka.add(fiskaVid);
		 }
		 // Proverka na vikid mensim
		 hodKubikMensij  = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + mensijKubik ;
		 fiskaDlaChoda.mozetPojtiNaMensij = true;// Snachala stanovim v true, popotom v false esli pojti ne mozhet

		 if (hodKubikMensij > 25)// esli est vozmozhnost vikida mensim
		 {
			 long kvadratFiskiMensij = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern;
			 for (int a = 0; a < arrayFiski.size(); a++) {
				 Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(a);
				 // Prover'aem est li cernie fishki na kvadratah pered tekushim
				if (tempFiskaCernDlaProvEstLiVise.cernie&& tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern < kvadratFiskiMensij)
				{
					fiskaDlaChoda.mozetPojtiNaMensij = false;}
			}
			if (fiskaDlaChoda.mozetPojtiNaMensij)
			{
				VidPodskazka fiskaVid = new VidPodskazka();
				fiskaVid.setZIndex(501);
				 if (storonaVibor == 2) {
					fiskaVid.podskazkaNiz(); // Menjaem kartinku
					fiskaVid.setPosition(sceneWidth - kvadratWidth, 0);
				} else {
					fiskaVid.podskazkaVerch();
					fiskaVid.setPosition(0, sceneHeight - kvadratWidth);
				}
				stageGame.addActor(fiskaVid);
				arrayvVidPodskazka.add(fiskaVid);
			}}
		// Proverka na vikid bolsim
		hodKubikBolsij  = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + bolsijKubik ;
		fiskaDlaChoda.mozetPojtiNaBolsij = true;// Snachala stanovim v true, popotom v false esli pojti ne mozhet

		if (hodKubikBolsij > 25)// esli est vozmozhnost vikida bolsim
		{
			long kvadratFiskiBolsij = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern;
			for (int a = 0; a < arrayFiski.size(); a++) {
				Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(a);
				// Prover'aem est li cernie fishki na kvadratah pered tekushim
				if (tempFiskaCernDlaProvEstLiVise.cernie&& tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern < kvadratFiskiBolsij)
				{
					fiskaDlaChoda.mozetPojtiNaBolsij = false;}
			}
			if (fiskaDlaChoda.mozetPojtiNaBolsij)
			{
				VidPodskazka fiskaVid = new VidPodskazka();
				fiskaVid.setZIndex(501);
				if (storonaVibor == 2) {
					fiskaVid.podskazkaNiz(); // Menjaem kartinku
					fiskaVid.setPosition(sceneWidth - kvadratWidth, 0);
				} else {
					fiskaVid.podskazkaVerch();
					fiskaVid.setPosition(0, sceneHeight - kvadratWidth);
				}
				stageGame.addActor(fiskaVid);
				arrayvVidPodskazka.add(fiskaVid);
			}}

		 if (kus) {
			 ostalosHodovkus = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + skolKvadratovOstalosDlaChodaKus;// Skol kvadratov ostalos dlia
			 // Kus hoda
			 proverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kakojkus;// kakoi kus
			 while (proverka <= ostalosHodovkus) {
				 for (int a = 0; a < arrayKvadraty.size(); a++) {
					 Kvadrat tempKvadrat = arrayKvadraty.get(a);
					 if (tempKvadrat.nomerKvadratCern == proverka) {
						// Esli na kvadrate stoit belaja fishka - dal'she podskazok net
						for (int b = 0; b < arrayFiski.size(); b++) {
							Fiska tempFiskaBel = arrayFiski.get(b);
							if (tempFiskaBel.belie
									&& tempFiskaBel.naKotoromKvadrateFiskaDlaCern== proverka) {
								return;
							}
						}
						 VidPodskazka fiskaVid = new VidPodskazka();
						 fiskaVid.setZIndex(501);
						 // All of black's home squares 19 to 24 lie in one row, so only the layout
						 // decides top or bottom.
						 if (storonaVibor == 2) {
							 fiskaVid.podskazkaNiz(); // Menjaem kartinku
							 fiskaVid.setPosition(tempKvadrat.getX(), 0);
						 } else {
							 fiskaVid.podskazkaVerch();
							 fiskaVid.setPosition(tempKvadrat.getX(),sceneHeight - kvadratWidth);
						 }
						 stageGame.addActor(fiskaVid);
						 arrayvVidPodskazka.add(fiskaVid);
					}
				}
				 proverka = proverka + kakojkus;
			}
		} else {
			 proverkaKvadrataNaZanatostDlaCernich(); // Proverka zanatosti kvadratov dlja kubikov
			for (int a = 0; a < arrayKvadraty.size(); a++) {
				Kvadrat tempKvadrat = arrayKvadraty.get(a);
				VidPodskazka fiskaVid;
				if (tempKvadrat.nomerKvadratCern == kvadratKubikOdinProverka&& !kvadratZanatkubikOdin
						&& tempKvadrat.nomerKvadratCern!= fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern) {
					fiskaVid = new VidPodskazka();
					fiskaVid.setZIndex(501);
					if (storonaVibor== 2) {
						fiskaVid.podskazkaNiz(); // Menjaem kartinku
						fiskaVid.setPosition(tempKvadrat.getX(), 0);
					} else {
							fiskaVid.podskazkaVerch();
							fiskaVid.setPosition(tempKvadrat.getX(),sceneHeight - kvadratWidth);
					}
					stageGame.addActor(fiskaVid);
					arrayvVidPodskazka.add(fiskaVid);
				}
				if (tempKvadrat.nomerKvadratCern == kvadratKubikDvaproverka
						&& !kvadratZanatkubikDva
						&& tempKvadrat.nomerKvadratCern!= fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern) {
					fiskaVid = new VidPodskazka();
					fiskaVid.setZIndex(501);
					if (storonaVibor == 2) {
						fiskaVid.podskazkaNiz(); // Menjaem kartinku
						fiskaVid.setPosition(tempKvadrat.getX(), 0);
					} else {

								fiskaVid.podskazkaVerch();
								fiskaVid.setPosition(tempKvadrat.getX(),sceneHeight - kvadratWidth);
					}
					stageGame.addActor(fiskaVid);
					arrayvVidPodskazka.add(fiskaVid);
				}
				if (tempKvadrat.nomerKvadratCern == kvadratKubikOdinDvaProverka
						&& !kvadratZanatKonec
						&& tempKvadrat.nomerKvadratCern!= fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern
						&& tempKvadrat.nomerKvadratCern!= kvadratKubikOdinProverka
						&& tempKvadrat.nomerKvadratCern!= kvadratKubikDvaproverka
						&& (!kvadratZanatkubikOdin || !kvadratZanatkubikDva)) {
					fiskaVid = new VidPodskazka();
					fiskaVid.setZIndex(501);
					if (storonaVibor == 2) {
						fiskaVid.podskazkaNiz(); // Menjaem kartinku
						fiskaVid.setPosition(tempKvadrat.getX(), 0);
					} else {
							fiskaVid.podskazkaVerch();
							fiskaVid.setPosition(tempKvadrat.getX(),sceneHeight - kvadratWidth);
					}
					stageGame.addActor(fiskaVid);
					arrayvVidPodskazka.add(fiskaVid);
				}
			}
			// Proverka na vikid summoj dvuh kubikov
			if (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikOdin + kubikDva == 25) {
				if (!kvadratZanatkubikOdin || !kvadratZanatkubikDva) {
					VidPodskazka fiskaVid = new VidPodskazka();
					fiskaVid.setZIndex(501);
					if (storonaVibor == 2) {
						fiskaVid.podskazkaNiz(); // Menjaem kartinku
						fiskaVid.setPosition(sceneWidth- kvadratWidth, 0);
					} else {
						fiskaVid.podskazkaVerch();
						fiskaVid.setPosition(0, sceneHeight- kvadratWidth);
					}
					stageGame.addActor(fiskaVid);
					arrayvVidPodskazka.add(fiskaVid);
				}
			}

		}	}


	 /**
	  * Makes the black piece with zPosition 14, second from the top of the 15-piece head,
	  * playable; brosokKubikovCern calls it on a first-turn 6-6, 4-4 or 3-3.
	  */
	 public void vtorajaSGoloviCern()
	 {
		 // Vtoraja cernaja fishka s golovi vhodit v igru
			for (int a = 0; a < arrayFiski.size(); a++) {
				Fiska tempFiskaCern = arrayFiski.get(a);
				if (tempFiskaCern.cernie) {
					if (tempFiskaCern.zPosition == 14) {
						tempFiskaCern.vIgre = true;
					}
				}}
	 }

    /**
     * Local dice enter from the left edge at near-zero scale and slide over 0.7 s to columns 4.5
     * and 3.5 at rows 4 and 3, while render draws rolling frames there; on arrival they show their
     * faces and the slide back starts.
     */
    public void animaciaKubikovCern() {
        hodWin.remove();
        fiskaDlaBroskaAndWin.remove();

        kubikOdinSprite = new Kubik();
        kubikOdinSprite.setZIndex(500);
        kubikOdinSprite.setPosition(0 - kvadratWidth, 4 * kvadratWidth);
        switch (kubikOdin) {
            case 1:
                kubikOdinSprite.kubikO();
                break;
            case 2:
                kubikOdinSprite.kubikD();
                break;
            case 3:
                kubikOdinSprite.kubikT();
                break;
            case 4:
                kubikOdinSprite.kubikC();
                break;
            case 5:
                kubikOdinSprite.kubikP();
                break;
            case 6:
                kubikOdinSprite.kubikS();
                break;
        }
        stageGame.addActor(kubikOdinSprite);
        kubikOdinSprite.setScale(0.001f);
        if (!soundOff) {
            soundKubik.play();
        }

        kubikDvaSprite = new Kubik();
        kubikDvaSprite.setZIndex(500);
        kubikDvaSprite.setPosition(0 - kvadratWidth, 3 * kvadratWidth);
        switch (kubikDva) {
            case 1:
                kubikDvaSprite.kubikO();
                break;
            case 2:
                kubikDvaSprite.kubikD();
                break;
            case 3:
                kubikDvaSprite.kubikT();
                break;
            case 4:
                kubikDvaSprite.kubikC();
                break;
            case 5:
                kubikDvaSprite.kubikP();
                break;
            case 6:
                kubikDvaSprite.kubikS();
                break;
        }
        stageGame.addActor(kubikDvaSprite);
        kubikDvaSprite.setScale(0.001f);
        if (!soundOff) {
            soundKubik.play();
        }
        animBrosokKubikovCern = true;
        kubikOdinSprite.addAction(sequence(moveTo(4.5f * kvadratWidth, 4 * kvadratWidth, 0.7f), run(new Runnable() {
            @Override
            public void run() {

            }
        })));
        kubikDvaSprite.addAction(sequence(moveTo(3.5f * kvadratWidth, 3 * kvadratWidth, 0.7f), run(new Runnable() {
            @Override
            public void run() {
                animBrosokKubikovCern = false;
                kubikOdinSprite.setScale(1f);
                kubikDvaSprite.setScale(1f);
                soundKubik.stop();
                animationMoveKubikiBackCern();
            }
        })));
    }

    public void animationDelayCern() {
        stageGame.addAction(sequence(delay(0.7f), run(new Runnable() {
            @Override
            public void run() {
                animaciaKusCern();
            }
        })));
    }

    /**
     * After a 0.7 s pause both dice slide into the left column; without doubles posleBroskaCern
     * starts at once, with doubles only after the two extra dice appear.
     */
    public void animationMoveKubikiBackCern() {
        stageGame.addAction(sequence(delay(0.7f), run(new Runnable() {
            @Override
            public void run() {
                kubikOdinSprite.addAction(moveTo(0, 4 * kvadratWidth, 0.7f));
                kubikDvaSprite.addAction(moveTo(0, 3 * kvadratWidth, 0.7f));
                if (!kus) {
                    posleBroskaCern();
                } else {
                    animationDelayCern();
                }
            }
        })));
    }

    /**
     * For doubles, two more sprites with die one's face slide down the left column to rows 2 and
     * 1, so four dice show; posleBroskaCern runs when the first of them arrives.
     */
    public void animaciaKusCern() {
        kusOdinSprite = new Kubik();
        kusOdinSprite.setZIndex(500);
        kusOdinSprite.setPosition(0, 3 * kvadratWidth);
        switch (kubikOdin) {
            case 1:
                kusOdinSprite.kubikO();
                break;
            case 2:
                kusOdinSprite.kubikD();
                break;
            case 3:
                kusOdinSprite.kubikT();
                break;
            case 4:
                kusOdinSprite.kubikC();
                break;
            case 5:
                kusOdinSprite.kubikP();
                break;
            case 6:
                kusOdinSprite.kubikS();
                break;
        }
        stageGame.addActor(kusOdinSprite);

        kusDvaSprite = new Kubik();
        kusDvaSprite.setZIndex(500);
        kusDvaSprite.setPosition(0, 3 * kvadratWidth);
        switch (kubikOdin) {
            case 1:
                kusDvaSprite.kubikO();
                break;
            case 2:
                kusDvaSprite.kubikD();
                break;
            case 3:
                kusDvaSprite.kubikT();
                break;
            case 4:
                kusDvaSprite.kubikC();
                break;
            case 5:
                kusDvaSprite.kubikP();
                break;
            case 6:
                kusDvaSprite.kubikS();
                break;
        }
        stageGame.addActor(kusDvaSprite);

        kusOdinSprite.addAction(sequence(moveTo(0, 2 * kvadratWidth, 0.5f), run(new Runnable() {
            @Override
            public void run() {
                posleBroskaCern();
            }
        })));
        kusDvaSprite.addAction(sequence(moveTo(0, kvadratWidth, 0.5f), run(new Runnable() {
            @Override
            public void run() {

            }
        })));
    }

    /**
     * Hands the turn over: it marks the turn passed, sends the full position list 0.5 s later and
     * msgNextHod a further second after that, so the list always goes out before the turn message.
     */
    public void waitSendNextHodCern() {

        poslalNextHod = true;
        chejChod = BROSOKBEL;  // black's taps stop here: the throw is the opponent's from now on
        Gdx.app.log(" ", "waitSendNextHodCern() poslalNextHod " + poslalNextHod);

        stageGame.addAction(sequence(delay(0.5f), run(new Runnable() {
            @Override
            public void run() {
                getPoradokFiskiHod();
                waitSendNextHodPoradokCern();
            }
        })));
    }

    public void waitSendNextHodPoradokCern() {



        Gdx.app.log(" ", "waitSendNextHodCernPoradok() poslalNextHod " + poslalNextHod);

        stageGame.addAction(sequence(delay(1f), run(new Runnable() {
            @Override
            public void run() {
                Packet msgNextHod = new Packet();
                msgNextHod.setPacketName("msgNextHod");
                msgNextHod.setText("msgNextHod");
                sendTCP(msgNextHod);
            }
        })));
    }

    /**
     * Starts the local roll half a second later.
     */
    public void waitBrosokKubikovCern() {
        stageGame.addAction(sequence(delay(0.5f), run(new Runnable() {
            @Override
            public void run() {
                brosokKubikovCern();
            }
        })));
    }

    /**
     * Local roll: resets the per-turn flags, clears last turn's dice, makes the top head piece
     * playable, draws two dice, sets up doubles, sends msgKubiki and animates.
     */
    public void brosokKubikovCern() {
        chejChod = BROSOKCERN;
        uzePeresliKCern = false;
        poselFiskojDlaHodaNazad = false;
        kus = false;
        kusCetireKubika = 0;

        // Always true here, since chejChod was set just above.
        if (chejChod == BROSOKCERN) {
            hodWin.remove();
            fiskaDlaBroskaAndWin.remove();
            if (kusOdinSprite != null) {
                kusOdinSprite.remove();
            }
            if (kusDvaSprite != null) {
                kusDvaSprite.remove();
            }
            if (kubikOdinSprite != null) {
                kubikOdinSprite.remove();
            }
            if (kubikDvaSprite != null) {
                kubikDvaSprite.remove();
            }
            verhFiskaZPosition = 0;

            for (int indexFiska = 0; indexFiska < arrayFiski.size(); indexFiska++) {
                Fiska tempFiskaCern = arrayFiski.get(indexFiska);
                if (tempFiskaCern.cernie && tempFiskaCern.naKotoromKvadrateFiskaDlaCern == 1) {
                    if (tempFiskaCern.zPosition > verhFiskaZPosition) {
                        verhFiskaZPosition = tempFiskaCern.zPosition;
                    }
                }
            }
            for (int indexFiska = 0; indexFiska < arrayFiski.size(); indexFiska++) {
                Fiska tempFiskaCern = arrayFiski.get(indexFiska);
                if (tempFiskaCern.cernie && tempFiskaCern.naKotoromKvadrateFiskaDlaCern == 1) {
                    if (tempFiskaCern.zPosition == verhFiskaZPosition) {
                        tempFiskaCern.vIgre = true;
                    }
                }
            }
            // Die one is redrawn while it repeats its previous value or the opponent's last die
            // one, die two while it repeats its previous value, and doubles right after doubles
            // are redrawn together. Example: previous roll 3 and 5 with the opponent's last die
            // one 2: die one comes from 1, 4, 5, 6 and die two from 1, 2, 3, 4, 6.
            do {
                kubikOdin = rand.nextInt(6) + 1;
            } while (proverkaKubikOdinCern == kubikOdin || kubikOdin == kubikBelBreakRandom);
            do {
                kubikDva = rand.nextInt(6) + 1;
            } while (proverkaKubikDvaCern == kubikDva);
            if (kubikOdin == kubikDva) {
                if (biliKusiCern) {
                    while (kubikOdin == kubikDva) {
                        kubikOdin = rand.nextInt(6) + 1;
                        kubikDva = rand.nextInt(6) + 1;
                    }
                    biliKusiCern = false;
                }
            } else {
                biliKusiCern = false;
            }
            proverkaKubikOdinCern = kubikOdin;
            proverkaKubikDvaCern = kubikDva;
            kubikOdinDlaHodaNazad = kubikOdin;
            kubikDvaDlaHodaNazad = kubikDva;
            vzalSGolovi = false;
            if (chejChod == BROSOKCERN) {
                // Doubles give four moves of the die, so 5-5 gives 20 squares, and biliKusiCern
                // rules out doubles on the next roll.
                if (kubikOdin == kubikDva) {
                    if (cernPrvijChod) {
                        if (kubikOdin == 6 || kubikOdin == 4 || kubikOdin == 3) {
                            vtorajaSGoloviCern();
                        }
                    }
                    kus = true;
                    kakojkus = kubikOdin;
                    biliKusiCern = true;
                    skolKvadratovOstalosDlaChodaKus = kakojkus * 4;
                } else {
                    kus = false;
                }

                // The opponent receives the values before the local animation plays.
                Packet msgKubiki = new Packet();
                msgKubiki.setPacketName("msgKubiki");
                msgKubiki.setKubikOdin(kubikOdin);
                msgKubiki.setKubikDva(kubikDva);
                sendTCP(msgKubiki);

                animaciaKubikovCern();


            }
        }
    }

    /**
     * Roll-off: the local die slides in from the left to column 2 at mid-height, and when it lands
     * the opponent's die follows.
     */
    public void rozigrisCern() {
        kubikOdinSprite = new Kubik();
        kubikOdinSprite.setZIndex(500);
        kubikOdinSprite.setPosition(0 - kvadratWidth, (sceneHeight) / 2);
        animRozigrisKubikOdin = true;
        switch (kubikOdinRozigris) {
            case 1:
                kubikOdinSprite.kubikO();
                break;
            case 2:
                kubikOdinSprite.kubikD();
                break;
            case 3:
                kubikOdinSprite.kubikT();
                break;
            case 4:
                kubikOdinSprite.kubikC();
                break;
            case 5:
                kubikOdinSprite.kubikP();
                break;
            case 6:
                kubikOdinSprite.kubikS();
                break;
            default:
                kubikOdinSprite.kubikO();
                break;
        }
        stageGame.addActor(kubikOdinSprite);
        kubikOdinSprite.setScale(0.001f);

        if (!soundOff) {
            soundKubik.play();
        }

        kubikOdinSprite.addAction(sequence(moveTo(2 * kvadratWidth, (sceneHeight) / 2, 0.7f), run(new Runnable() {
            @Override
            public void run() {
                animRozigrisKubikOdin = false;
                kubikOdinSprite.setScale(1f);
                if (!soundOff) {
                    soundKubik.stop();
                }
                rozigrisBel();
            }
        })));
    }

    /**
     * The opponent's die slides in from the right to column 12. Two seconds after this starts, a
     * higher local die starts the local roll; on a tie or a lower local die nothing is started
     * here.
     */
    public void rozigrisBel() {
        kubikDvaSprite = new Kubik();
        kubikDvaSprite.setZIndex(500);
        kubikDvaSprite.setPosition(sceneWidth + kvadratWidth, (sceneHeight) / 2);
        animRozigrisKubikDva = true;
        switch (kubikDvaRozigris) {
            case 1:
                kubikDvaSprite.kubikO();
                break;
            case 2:
                kubikDvaSprite.kubikD();
                break;
            case 3:
                kubikDvaSprite.kubikT();
                break;
            case 4:
                kubikDvaSprite.kubikC();
                break;
            case 5:
                kubikDvaSprite.kubikP();
                break;
            case 6:
                kubikDvaSprite.kubikS();
                break;
            default:
                kubikDvaSprite.kubikO();
                break;
        }
        stageGame.addActor(kubikDvaSprite);
        kubikDvaSprite.setScale(0.001f);

        if (!soundOff) {
            soundKubik.play();
        }

        kubikDvaSprite.addAction(sequence(moveTo(12 * kvadratWidth, (sceneHeight) / 2, 0.7f), run(new Runnable() {
            @Override
            public void run() {
                animRozigrisKubikDva = false;
                rozigrisText = false;
                kubikDvaSprite.setScale(1f);

                if (!soundOff) {
                    soundKubik.stop();
                }
            }
        })));
        stageGame.addAction(sequence(delay(2f), run(new Runnable() {
            @Override
            public void run() {
                if (kubikOdinRozigris > kubikDvaRozigris) {
                    brosokKubikovCern();
                }
            }
        })));
    }

    /**
     * Applies the opponent's roll already stored in kubikOdin and kubikDva: guarded by
     * uzePeresliKBel until posleBroskaBel, and skipped once a side has borne off everything. After
     * 0.7 s it records die one for the local redraw rule, sets up doubles, moves to BROSOKBEL and
     * shows the dice.
     */
    public void brosokBel() {

        Gdx.app.log(" ", "brosokBel() poslalNextHod " + poslalNextHod);

        if (!uzePeresliKBel) {

            if (!vseSkinul) {
                uzePeresliKBel = true;

                stageGame.addAction(sequence(delay(0.7f), run(new Runnable() {
                    @Override
                    public void run() {
                        kus = false;
                        kubikBelBreakRandom = kubikOdin;
                        if (kubikOdin == kubikDva) {
                            kus = true;
                            kusCetireKubika = 4;
                            kakojkus = kubikOdin;
                            skolKvadratovOstalosDlaChodaKus = kakojkus * 4;
                        }
                        chejChod = BROSOKBEL;

                        brosokKubikovBel();
                    }
                })));
            }

        }
    }

    /**
     * Fifteen black pieces on black's square 1 (white's 13), stacked with zPosition 1 to 15; only
     * the top one starts in play, and fiskaColorVibor 2 swaps the images of the two sides.
     */
    public void sozdaemFiskiSlevaCern() {
        int fiskaZnacaloCern = 1;
        for (int i = 0; i < 15; i++) {
            fiskaCern = new Fiska();

            if (fiskaColorVibor == 2) {
                fiskaCern.fiskaBel();
            } else {
                fiskaCern.fiskaCern();
            }

            fiskaCern.zPosition = fiskaZnacaloCern;
            fiskaZnacaloCern++;
            fiskaCern.cernie = true;
            if (i == 14) {
                fiskaCern.vIgre = true;
            }
            fiskaCern.naKotoromKvadrateFiskaDlaCern = 1;
            fiskaCern.naKotoromKvadrateFiskaDlaBel = 13;

            arrayFiski.add(fiskaCern);
            stageGame.addActor(fiskaCern);
        }
    }

    /**
     * Fifteen white pieces on white's square 1 (black's 13), built like the black ones with only
     * the top piece in play.
     */
    public void sozdaemFiskiSlevaBel() {
        int fiskaZnacaloBel = 1;
        for (int i = 0; i < 15; i++) {
            fiskaBel = new Fiska();

            if (fiskaColorVibor == 2) {
                fiskaBel.fiskaCern();
            } else {
                fiskaBel.fiskaBel();
            }

            fiskaBel.zPosition = fiskaZnacaloBel;
            fiskaZnacaloBel++;
            fiskaBel.belie = true;
            if (i == 14) {
                fiskaBel.vIgre = true;
            }
            fiskaBel.naKotoromKvadrateFiskaDlaCern = 13;
            fiskaBel.naKotoromKvadrateFiskaDlaBel = 1;

            arrayFiski.add(fiskaBel);
            stageGame.addActor(fiskaBel);
        }
    }


    /**
     * Same pieces as sozdaemFiskiSlevaCern; the layout lives in the squares, not in the pieces.
     */
    public void sozdaemFiskiSpravaCern() {
        int fiskaZnacaloCern = 1;
        for (int i = 0; i < 15; i++) {
            fiskaCern = new Fiska();

            if (fiskaColorVibor == 2) {
                fiskaCern.fiskaBel();
            } else {
                fiskaCern.fiskaCern();
            }

            fiskaCern.naKotoromKvadrateFiskaDlaCern = 1;
            fiskaCern.naKotoromKvadrateFiskaDlaBel = 13;
            fiskaCern.zPosition = fiskaZnacaloCern;
            fiskaZnacaloCern++;
            fiskaCern.cernie = true;
            if (i == 14) {
                fiskaCern.vIgre = true;
            }

            arrayFiski.add(fiskaCern);
            stageGame.addActor(fiskaCern);
        }
    }

    /**
     * Same pieces as sozdaemFiskiSlevaBel, for the same reason.
     */
    public void sozdaemFiskiSpravaBel() {
        int fiskaZnacaloBel = 1;
        for (int i = 0; i < 15; i++) {
            fiskaBel = new Fiska();

            if (fiskaColorVibor == 2) {
                fiskaBel.fiskaCern();
            } else {
                fiskaBel.fiskaBel();
            }

            fiskaBel.zPosition = fiskaZnacaloBel;
            fiskaZnacaloBel++;
            fiskaBel.belie = true;
            if (i == 14) {
                fiskaBel.vIgre = true;
            }
            fiskaBel.naKotoromKvadrateFiskaDlaCern = 13;
            fiskaBel.naKotoromKvadrateFiskaDlaBel = 1;

            arrayFiski.add(fiskaBel);
            stageGame.addActor(fiskaBel);
        }
    }

    /**
     * Pair of centre decorations at columns 2 and 9, two squares below mid-height.
     */
    public void sozdaemUzoryCenterKamen() {
        uzoryCenter = new UzoryCenter();
        uzoryCenter.uzorCentrKamenLevoPic();
        uzoryCenter.setPosition(kvadratWidth * 2, sceneHeight / 2 - (2 * kvadratWidth));
        stageGame.addActor(uzoryCenter);

        uzoryCenter = new UzoryCenter();
        uzoryCenter.uzorCentrKamenPravoPic();
        uzoryCenter.setPosition(kvadratWidth * 9, sceneHeight / 2 - (2 * kvadratWidth));
        stageGame.addActor(uzoryCenter);
    }

    public void sozdaemUzoryCenterSerebro() {
        uzoryCenter = new UzoryCenter();
        uzoryCenter.uzorCentrSerebroLevoPic();
        uzoryCenter.setPosition(kvadratWidth * 2, sceneHeight / 2 - (2 * kvadratWidth));
        stageGame.addActor(uzoryCenter);

        uzoryCenter = new UzoryCenter();
        uzoryCenter.uzorCentrSerebroPravoPic();
        uzoryCenter.setPosition(kvadratWidth * 9, sceneHeight / 2 - (2 * kvadratWidth));
        stageGame.addActor(uzoryCenter);
    }

    public void sozdaemUzoryCenterVoda() {
        uzoryCenter = new UzoryCenter();
        uzoryCenter.uzorCentrVodaLevoPic();
        uzoryCenter.setPosition(kvadratWidth * 2, sceneHeight / 2 - (2 * kvadratWidth));
        stageGame.addActor(uzoryCenter);

        uzoryCenter = new UzoryCenter();
        uzoryCenter.uzorCentrVodaPravoPic();
        uzoryCenter.setPosition(kvadratWidth * 9, sceneHeight / 2 - (2 * kvadratWidth));
        stageGame.addActor(uzoryCenter);
    }

    public void sozdaemUzoryCenterZoloto()
    {        
        uzoryCenter = new UzoryCenter();
        uzoryCenter.uzorCentrZolotoLevoPic();
        uzoryCenter.setPosition(kvadratWidth * 2, sceneHeight/2 - kvadratWidth * 2);
        stageGame.addActor(uzoryCenter);
        uzoryCenter = new UzoryCenter();
        uzoryCenter.uzorCentrZolotoPravoPic();
        uzoryCenter.setPosition(kvadratWidth * 9, sceneHeight/2 - kvadratWidth * 2);
        stageGame.addActor(uzoryCenter);
    }

    /**
     * Decorations for the bottom and top rows at columns 1 to 6 and 8 to 13, skipping the middle
     * column 7.
     */
    public void sozdaemUzoryTemn()
    {
        //низ
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnO();
        uzoryTemn.setPosition(kvadratWidth, 0);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnD();
        uzoryTemn.setPosition(kvadratWidth * 2, 0);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnT();
        uzoryTemn.setPosition(kvadratWidth * 3, 0);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnC();
        uzoryTemn.setPosition(kvadratWidth * 4, 0);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnP();
        uzoryTemn.setPosition(kvadratWidth * 5, 0);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnS();
        uzoryTemn.setPosition(kvadratWidth * 6, 0);
        stageGame.addActor(uzoryTemn);
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnO();
        uzoryTemn.setPosition(kvadratWidth * 8, 0);
        stageGame.addActor(uzoryTemn);
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnD();
        uzoryTemn.setPosition(kvadratWidth * 9, 0);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnT();
        uzoryTemn.setPosition(kvadratWidth * 10, 0);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnC();
        uzoryTemn.setPosition(kvadratWidth * 11, 0);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnP();
        uzoryTemn.setPosition(kvadratWidth * 12, 0);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnS();
        uzoryTemn.setPosition(kvadratWidth * 13, 0);
        stageGame.addActor(uzoryTemn);        
        //верх
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnO();
        uzoryTemn.setPosition(kvadratWidth, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnD();
        uzoryTemn.setPosition(kvadratWidth * 2, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnT();
        uzoryTemn.setPosition(kvadratWidth * 3, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnC();
        uzoryTemn.setPosition(kvadratWidth * 4, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnP();
        uzoryTemn.setPosition(kvadratWidth * 5, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnS();
        uzoryTemn.setPosition(kvadratWidth * 6, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnO();
        uzoryTemn.setPosition(kvadratWidth * 8, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnD();
        uzoryTemn.setPosition(kvadratWidth * 9, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnT();
        uzoryTemn.setPosition(kvadratWidth * 10, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnC();
        uzoryTemn.setPosition(kvadratWidth * 11, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnP();
        uzoryTemn.setPosition(kvadratWidth * 12, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnS();
        uzoryTemn.setPosition(kvadratWidth * 13, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);
    }

    /**
     * Board background and borders, a decoration set chosen by the board style (style 3 gets
     * none), point markers in columns 1 to 6 and 8 to 13 at both edges, and edge borders starting
     * at columns 1 and 8.
     */
    public void sozdaemDosku()
    {
        //доска        
        doskaNew = new DoskaNew();
        doskaNew.doska();
        doskaNew.setPosition(0, 0);
        stageGame.addActor(doskaNew);
        doskaNew = new DoskaNew();
        doskaNew.bortLevo();
        doskaNew.setPosition(0, 0);
        stageGame.addActor(doskaNew);
        doskaNew = new DoskaNew();
        doskaNew.bortSeredina();
        doskaNew.setPosition(kvadratWidth * 7, 0);
        stageGame.addActor(doskaNew);
        doskaNew = new DoskaNew();
        doskaNew.bortPravo();
        doskaNew.setPosition(kvadratWidth * 14, 0);
        stageGame.addActor(doskaNew);
        //тип доски
        switch(doskaColorVibor)
        {            
            case 1:                                 
                sozdaemUzoryTemn();
                break;
            case 2:
                sozdaemUzoryTemn();
                break;
            case 4:
                sozdaemUzoryCenterKamen();
                break;
            case 5:                
                sozdaemUzoryCenterVoda();
                break;
            case 6:
                sozdaemUzoryCenterSerebro();
                sozdaemUzoryTemn();
                break;
            case 7:                
                sozdaemUzoryCenterZoloto();
                sozdaemUzoryTemn();
                break;
        }
        
        for(int i=0;i<14;i++) 
        {
        if(i!=0 && i!=7)//убираем проигрышные пустые квадраты
        {
            doskaNew = new DoskaNew();
            doskaNew.setPosition(kvadratWidth * i, 0);
            doskaNew.domikNiz();
            stageGame.addActor(doskaNew);
            doskaNew = new DoskaNew();
            doskaNew.domikVerch();
            doskaNew.setPosition(kvadratWidth * i, sceneHeight - kvadratWidth);
            stageGame.addActor(doskaNew);
        }
        }
        //BorderNiz
        doskaNew = new DoskaNew();
        doskaNew.bortNiz();
        doskaNew.setPosition(kvadratWidth, 0);
        stageGame.addActor(doskaNew);
        doskaNew = new DoskaNew();
        doskaNew.bortNiz();
        doskaNew.setPosition(kvadratWidth * 8, 0);
        stageGame.addActor(doskaNew);
        //BorderVerh        
        doskaNew = new DoskaNew();
        doskaNew.bortVerch();
        doskaNew.setPosition(kvadratWidth, sceneHeight - kvadratWidth);
        stageGame.addActor(doskaNew);
        doskaNew = new DoskaNew();
        doskaNew.bortVerch();
        doskaNew.setPosition(kvadratWidth * 8, sceneHeight - kvadratWidth);
        stageGame.addActor(doskaNew);
    }
    /**
     * Layout 2 squares: columns 1 to 6 and 8 to 13 each get a bottom and a top square. Bottom ones
     * are black 13 to 24 and white 1 to 12 from left to right, top ones black 12 to 1 and white 24
     * to 13, so each pair of numbers differs by 12. Column 14 at the bottom is black's pile (black
     * 100, white 0, named kvadratVikid as hodCern expects), and column 0 at the top is white's
     * pile (black 0, white 100).
     */
    public void sozdaemKvadratySprava()
    {        
        nomerKvadrataCiklNizCern = 13;  //итоговый (идентификационный) номер квадрата для поиска позиции фишек как должно быть
        nomerKvadrataCiklNizBel = 1;
        nomerKvadrataCiklVerchCern = 12;
        nomerKvadrataCiklVerchBel = 24;        
        nomerKvadrat = 1;  
        for(int i=0;i<15;i++) 
        {
            if (i!=0 && i!=7 && i!=14)//убираем проигрышные пустые квадраты
            {
                kvadratNiz = new Kvadrat();
                kvadratNiz.setPosition(kvadratWidth*i, 0);
                kvadratNiz.setName("kvadratNiz"+nomerKvadrat);
                kvadratNiz.nomerKvadratCern = nomerKvadrataCiklNizCern;
                kvadratNiz.nomerKvadratBel = nomerKvadrataCiklNizBel;
                arrayKvadraty.add(kvadratNiz);
                stageGame.addActor(kvadratNiz);
                nomerKvadrataCiklNizCern++;//присваиваем следующие значения
                nomerKvadrataCiklNizBel++;
                kvadratVerch = new Kvadrat();
                kvadratVerch.setPosition(kvadratWidth*i, kvadratHeight+0);
                kvadratVerch.setName("kvadratVerch"+nomerKvadrat);
                kvadratVerch.nomerKvadratCern = nomerKvadrataCiklVerchCern;
                kvadratVerch.nomerKvadratBel = nomerKvadrataCiklVerchBel;
                arrayKvadraty.add(kvadratVerch);
                stageGame.addActor(kvadratVerch);
                nomerKvadrataCiklVerchCern--;//присваиваем следующие значения
                nomerKvadrataCiklVerchBel--;
                nomerKvadrat++;
            }
        if(i==14)
            {                          
                kvadratNiz = new Kvadrat();
                kvadratNiz.setPosition(kvadratWidth*i, 0);
                kvadratNiz.setName("kvadratVikid");
                arrayKvadraty.add(kvadratNiz);
                kvadratNiz.nomerKvadratCern = 100;
                kvadratNiz.nomerKvadratBel = 0;
                stageGame.addActor(kvadratNiz);
                nomerKvadrat++;               
            }
        if(i==0)
        {
            kvadratVerch = new Kvadrat();
            kvadratVerch.setPosition(kvadratWidth * i, kvadratHeight + 0);
            kvadratVerch.setName("kvadratVerch" + 1);
            arrayKvadraty.add(kvadratVerch);
            kvadratVerch.nomerKvadratCern = 0;
            kvadratVerch.nomerKvadratBel = 100;
            stageGame.addActor(kvadratVerch);
            nomerKvadrat++;
        }
        }        
    }
    /**
     * Mirrored squares: bottom black 1 to 12 and white 13 to 24, top black 24 to 13 and white 12
     * to 1; black's pile kvadratVikid is column 0 at the top and white's pile is column 14 at the
     * bottom.
     */
    public void sozdaemKvadratySleva()
    {        
        nomerKvadrataCiklNizCern = 1; //итоговый (идентификационный) номер квадрата для поиска позиции фишек как должно быть
        nomerKvadrataCiklNizBel = 13;
        nomerKvadrataCiklVerchCern = 24;
        nomerKvadrataCiklVerchBel = 12;        
        nomerKvadrat = 1;  
        for(int i=0;i<15;i++) 
        {
            if (i!=0 && i!=7 && i!=14)//убираем проигрышные пустые квадраты
            {
                kvadratNiz = new Kvadrat();
                kvadratNiz.setPosition(kvadratWidth * i, 0);
                kvadratNiz.setName("kvadratNiz" + nomerKvadrat);
                kvadratNiz.nomerKvadratCern = nomerKvadrataCiklNizCern;
                kvadratNiz.nomerKvadratBel = nomerKvadrataCiklNizBel;
                arrayKvadraty.add(kvadratNiz);
                stageGame.addActor(kvadratNiz);
                nomerKvadrataCiklNizCern++;//присваиваем следующие значения
                nomerKvadrataCiklNizBel++;
                kvadratVerch = new Kvadrat();
                kvadratVerch.setPosition(kvadratWidth * i, kvadratHeight + 0);
                kvadratVerch.setName("kvadratVerch" + nomerKvadrat);
                kvadratVerch.nomerKvadratCern = nomerKvadrataCiklVerchCern;
                kvadratVerch.nomerKvadratBel = nomerKvadrataCiklVerchBel;
                arrayKvadraty.add(kvadratVerch);
                stageGame.addActor(kvadratVerch);
                nomerKvadrataCiklVerchCern--;//присваиваем следующие значения
                nomerKvadrataCiklVerchBel--;
                nomerKvadrat++;
            }
        if(i==14)
            {                 
                kvadratNiz = new Kvadrat();
                kvadratNiz.setPosition(kvadratWidth * i, 0);
                kvadratNiz.setName("kvadratNiz"+nomerKvadrat);
                kvadratNiz.nomerKvadratCern = 0;
                kvadratNiz.nomerKvadratBel = 100;
                arrayKvadraty.add(kvadratNiz);
                stageGame.addActor(kvadratNiz);
                nomerKvadrat++;               
            }
        if(i==0)
        {
            kvadratVerch = new Kvadrat();
            kvadratVerch.setPosition(kvadratWidth * i, kvadratHeight + 0);
            kvadratVerch.setName("kvadratVikid");
            kvadratVerch.nomerKvadratCern = 100;
            kvadratVerch.nomerKvadratBel = 0;
            arrayKvadraty.add(kvadratVerch);
            stageGame.addActor(kvadratVerch);
            nomerKvadrat++;
        }
        }
        
    }
    @Override
    public void show() {

    }

     /**
      * Keeps the screen viewport in step with the window and recentres the camera.
      */
     @Override
    public void resize(int width, int height) {
        stageGame.getViewport().update(width, height, true);
    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    /**
     * Re-lays out every piece from its square numbers when the app comes back from pause.
     */
    @Override
    public void resume() 
    {        
        poradokFiski();      
    }
    
    /**
     * Sends msgLeft to the opponent and stops the client; the restart and exit taps call it
     * explicitly before switching screens.
     */
    @Override
    public void dispose() {
        Packet msgLeft = new Packet();
        msgLeft.setPacketName("msgLeft");
        sendTCP(msgLeft);
        testClient.client.stop();
    }

    /**
     * End-of-game screens schedule this two seconds after they appear.
     */
    public void showAd()
    {
        game.showVideoAd();
    }



}
