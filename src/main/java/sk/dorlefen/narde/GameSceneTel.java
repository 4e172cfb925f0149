package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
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
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import java.util.ArrayList;
import java.util.Random;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

/**
 * Screen for one game of a two-colour board race: a move is committed only when the selected
 * piece, target square and dice agree, and the turn passes by calling brosokBel. Square numbers
 * 1..24 are the track and 25 means the piece has been borne off.
 * <p>
 * The screen builds the board, its decoration and the clickable point squares as actors on
 * stageGame. The layout uses a 15-column grid of width kvadratWidth.
 */
public class GameSceneTel implements Screen {
    /**
     * Every setting and statistics counter of this screen lives in this one store; each write in
     * this class is followed by flush, so a changed counter or sound choice is stored at once
     * rather than at some later point.
     */
    Preferences prefs = Gdx.app.getPreferences("MyData");//настройки
    /**
     * Owner of the shared batch, font and param object used by render and startGame, and the
     * target of setScreen for restart and exit.
     */
    final MyGame game;

    /**
     * Created in startGame; the dice animation frames are read from the static
     * GetTexture.atlasKubikiAnim, not through this instance.
     */
    GetTexture getTexture;
    /**
     * Holds every actor of the screen. It is also the input processor, and the one InputListener
     * added in startGame routes all touches, so each new actor that must react to a touch needs a
     * name that listener knows.
     */
    private Stage stageGame;
    // спрайты кубиков и куса
    Kubik kubikOdinSprite, kubikDvaSprite;
    /**
     * kvadratVerch and kvadratNiz are only scratch references while squares are built. tempKvadrat
     * is shared state: hodBel and hodCern set it to the target square and moveFiskuBel and
     * moveFiskuCern read it, so it must be set before either move method is called.
     */
    Kvadrat kvadratVerch, kvadratNiz, tempKvadrat;
    /**
     * The listener recognises this button by its actor name: kubikKnopka starts a roll, and after
     * a win it is renamed kubokWin so touches on it no longer roll.
     */
    HodWin hodWin; // кнопки хода
    /**
     * fiskaDlaChoda is the piece being moved, set by every selection or search method and read by
     * every move method. fiskaDlaHodaNazad is the snapshot taken in moveFiskuCern for undo.
     * fiskaDlaBroskaAndWin is the large piece shown beside the roll button and enlarged on a win.
     */
    Fiska fiskaDlaBroskaAndWin, fiskaBel, fiskaCern, fiskaDlaChoda, fiskaDlaHodaNazad;
    /**
     * fiskaStartHeightPos is the vertical step between stacked pieces at the start;
     * visotaDlaChodaFiski is the y a moving piece ends at; the pos and tempKvadratPos values are
     * the start and end points of the current flight.
     */
    float fiskaStartHeightPos, visotaDlaChodaFiski, posFiskaX, posFiskaY, tempKvadratPosX, tempKvadratPosY;
    /**
     * Screen size is read once in startGame; every layout value below derives from it and is not
     * recomputed on resize.
     */
    float sceneWidth; // Ширина экрана
    float sceneHeight; // Высота экрана
    /**
     * The board is a grid of 15 columns: column 0, 7 and 14 hold borders or the bear-off square
     * and the other twelve hold points. Example: on a 1500 by 1000 screen kvadratWidth is 100.
     */
    float kvadratWidth; // Ширина одного квадрата
    /**
     * Half the screen height, so each point square spans from an edge to the middle; on a 1500 by
     * 1000 screen it is 500.
     */
    float kvadratHeight; // Высота одного квадрата
    /**
     * Extra dice images shown only for a double. With kubikOdinSprite and kubikDvaSprite they form
     * four images that are dimmed one by one as the double's moves are used.
     */
    Kubik kusOdinSprite, kusDvaSprite;

    /**
     * Mostly scratch values passed between methods through the object: kubikDlaHodaBel is the die
     * white is playing, kvadratDlaHodaBel the white target handed to hodBel,
     * naKotoromKvadrateFiska and kudaChoditViborIgroka the black start and target squares, and
     * kakojKusBel or kakojkus the value of a double. The capitalised names are the phase codes
     * assigned in createPeremen.
     */
    int hodKubikBel, kvadratDlaHodaBel, kvadratDlaHodaKsopernikuBel,
            kvadratFiskiBolsijDvPat, kvadratDlaProverkiDvuhFisekBel,
            kubikDlaHodaBel, skolkoFisekNaKvadrate, kvadratyKolChod, skolkoFisekStoitVrad, kubikDvaDlaHodaNazad,
            kubikOdinDlaHodaNazad, kvadratKusOdinDva, skolKvadratovOstalosDlaChodaKusBel, skolkoVernutHodovKus, hodKubikOdinCern, hodKubikDvaCern,
            hodKubikOdin, hodKubikDva, naKotoromKvadrateFiska, kudaChoditViborIgrokaDlaProverSest,
            kudaChoditViborIgrokaNomerKvBelProverkaSest, koks, verhFiskaZPosition, mars, pobed, proverkaDlaKusaSest,
            kusCetireKubika, scolkoHodovCountDlaNazad, ostalosHodovkus, proverka,
            scetFisekSest, domMars, storonaVibor, fiskaColorVibor, kakojKusBel, kakojkus, doskaColorVibor, proverkaKubikOdinCern,
            CHODBEL, BROSOKCERN, ROZIGRISCHODABELN, VIBORBEL, VIBORCERN, CHODCERN, ROZIGRISCHODACERN, proverkaKubikDvaCern,
            proverkaKubikOdinBel, BROSOKBEL, proverkaKubikDvaBel, nomerKvadrataCiklVerchBel, nomerKvadrataCiklNizBel, nomerKvadrataCiklNizCern,
            nomerKvadrataCiklVerchCern, marsZ, domMarsZ, koksZ, pobedZ, projgris, projgrisZ, nomerKvadrat, kudaChoditViborIgroka,
            hodKubikDvPat, hodKubikOstalsa, kvadratKubikOdinProverka, kvadratKubikDvaproverka,
            kvadratKubikOdinDva, kvadratKubikOdinDvaProverka, kvadratkubikDva, kvadratkubikOdin;
    /**
     * Starts at kakojkus times 4 on a black double, drops by the squares of each black move, and
     * hodNazad adds back skolkoVernutHodovKus. Example: double 5 starts it at 20, and a 10-square
     * move leaves 10.
     */
    int skolKvadratovOstalosDlaChodakus; // сколько квадратов осталось пройти при кусе
    /**
     * Takes any of the eight phase codes set in createPeremen. The touch listener compares it with
     * the literals 0, 2, 3 and 4, which are ROZIGRISCHODACERN, BROSOKCERN, VIBORCERN and CHODCERN.
     */
    int chejChod; // чей сейчас ход: BROSOKCERN или BROSOKBEL
    /**
     * Read from preferences with default 2, so unless the stored value is 1 black's dice are
     * rolled 0.7 seconds after the turn passes, with no button press.
     */
    int brosokVibor; // 1 - бросок по нажатию, иначе кубики бросаются сразу


    /**
     * All 30 pieces, 15 of each colour, created by the sozdaemFiski methods. Every check scans the
     * whole list and filters by belie or cernie; hodNazad is the one place that swaps an entry for
     * its snapshot.
     */
    ArrayList<Fiska> arrayFiski;
    /**
     * The 25 touchable squares: 24 points plus one square named kvadratVerch1 that serves as
     * black's bear-off target.
     */
    ArrayList<Kvadrat> arrayKvadraty;
    /**
     * Hint markers shown after black picks a piece; hodCern removes them all before judging a
     * touch.
     */
    ArrayList<VidPodskazka> arrayvVidPodskazka;
    /**
     * Holds the hint last taken out of the list by hodCern; vibiraemFiskuCern removes this one
     * actor before a new pick.
     */
    VidPodskazka fiskaVid;

    /**
     * Name of the actor hit by the last touch; hodCern and vibiraemFiskuCern find the touched
     * square by comparing it with square names.
     */
    String nameOfactor;

    /**
     * Scratch reference reused for each board part added in sozdaemDosku; only the last part added
     * stays referenced.
     */
    DoskaNew doskaNew;

    // флаги анимаций кубиков
    boolean moznoVibratFisku, animRozigrisKubikOdin, animRozigrisKubikDva, poselFiskojDlaHodaNazad, uzePeresliKBel, estNadpisNelzaHodNazad,
            vseFiskiNaVtorojCetverti, mozetStavitSestoj, proverkaSest, vzalSGolovi, vseFiskiDomaBel, uzePeresliKCern,
            konecIgri, zanatyLiKvadratyPoDoroge, biliKusiCern, biliKusiBel, cernPrvijChod, belPrvijChod, vseFiskiNaTretejCetverti,
            nasliKvadratSdvuaBel, mozetHoditKubikOdin, mozetHoditKubikDva, vibralFiskuDlaHodaBel, kvadratZanatkubikOdin,
            kvadratZanatkubikDva, kvadratZanatKonec, kvadratSopernikaZanatBelimiBel, kvadratSopernikaZanatCernimiBel, estKudaChodit, animBrosokKubikovCern,
            animBrosokKubikovBel, mozetChoditVikid, estNapervomKvadrateBel, soundOff, estNadpisNelzaSestFisek, vseSkinul, touchKvadrat, otkriliMenu,
            estFiskiViseVikidBel;
    boolean vseFiskiDomaCern; // все фишки дома или нет false - нет true - да
    /**
     * Touches are ignored while this is true. Each move method sets it before the flight and the
     * action queued after the flight clears it.
     */
    boolean fiskaInAction;  // фишка в движении
    /**
     * True when the last roll was a double. Its moves are then counted by kusCetireKubika for
     * white and by skolKvadratovOstalosDlaChodakus for black.
     */
    boolean kus; // выпал ли кус


    /**
     * Both sounds play only when soundOff is false; soundKubik is stopped when a roll animation
     * ends.
     */
    Sound soundKubik;
    Sound soundWin;

    /**
     * A die at 0 has been used this turn. Many branches test kubikOdin == 0 right after a search
     * to learn whether the search made a move.
     */
    int kubikOdin;  // первый кубик
    int kubikDva;   // второй кубик

    /**
     * Scratch for bear-off checks: bolsijKubik and mensijKubik are the larger and smaller die,
     * hodKubikOdinDvPat and hodKubikDvaDvPat are 25 minus a die, the square from which that die
     * bears a piece off exactly.
     */
    long hodKubikBolsij, hodKubikOdinDvPat, hodKubikDvaDvPat,
            bolsijKubik, mensijKubik;
    long hodKubikMensij;

    /**
     * One curve object reused by every move; each move sets fresh control points in cp just before
     * building its action.
     */
    Bezier<Vector2> bezier;
    Vector2[] cp;

    /**
     * All dice come from this generator with nextInt(6) + 1, giving values 1 to 6.
     */
    Random rand;


    /**
     * 25 minus both dice: the square from which a black piece bears off with both dice, for
     * example 19 for dice 2 and 4.
     */
    long hodKubikOdinDvaDvPat;

    /**
     * Five frames at 0.1 seconds each, so the loop lasts 0.5 seconds; render draws it over the
     * dice sprites while a roll flag is set.
     */
    Animation<TextureRegion> animationKubik;
    /**
     * Shared by every roll animation; render adds the frame delta once for each roll flag that is
     * true.
     */
    private float elapsedTime = 0;
    TextureRegion[] textureAnimKubikT;
    TextureAtlas textureAtlasAnimKubik;
    /**
     * Topmost actor under the last touch, as returned by stageGame.hit.
     */
    Actor actor;
    /**
     * Horizontal distance of the current flight; the curve's middle point sits halfway along it.
     */
    float distance;
    /**
     * Scratch references for board decoration; only the last added actor stays referenced.
     */
    UzoryTemn uzoryTemn;
    UzoryCenter uzoryCenter;

    /**
     * All created in sozdaemMenu. Only knopkaMenu is put on the stage at once; the others appear
     * through otkrivaemMenu or at the end of a game.
     */
    Menu knopkaMenu, knopkaOtmenaHoda, knopkaRestart, knopkaExit, knopkaSoundOff, knopkaSoundOn;
    /**
     * Builds the stage and takes over input, then createPeremen resets state and calls startGame,
     * so constructing the screen starts a new game; restart simply constructs another one.
     */
    public GameSceneTel(final MyGame gam) {
        this.game = gam;

        // A ScreenViewport maps one stage unit to one pixel, which is why the layout works
        // directly in Gdx.graphics pixel sizes.
        stageGame = new Stage(new ScreenViewport());
        // Each new GameSceneTel, including one made by restart, takes input in its constructor.
        Gdx.input.setInputProcessor(stageGame);


        // Must come after the stage exists, since startGame adds actors to it.
        createPeremen();

    }

    /**
     * Resets every flag and counter for a new game and then calls startGame. The dice are set to 0
     * here so that startGame's loop for distinct opening dice runs at least once.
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


        // Scratch flags later written by proverkaBelMogutHodit and proverkaCernMogutHodit for each
        // piece; set true here only as a starting value.
        mozetHoditKubikOdin = true;
        mozetHoditKubikDva = true;
        biliKusiCern = false;
        uzePeresliKCern = false;
        vseFiskiDomaCern = false;
        cernPrvijChod = true;
        // The proverkaKubik fields remember each side's last dice so a new roll can differ from
        // them; 0 leaves the first roll unrestricted.
        proverkaKubikOdinCern = 0;
        proverkaKubikDvaCern = 0;
        vseFiskiDomaCern = false;
        biliKusiBel = false;
        uzePeresliKBel = false;
        vseFiskiDomaBel = false;
        belPrvijChod = true;
        proverkaKubikOdinBel = 0;
        proverkaKubikDvaBel = 0;
        vseFiskiNaVtorojCetverti = false;
        vseFiskiNaTretejCetverti = true;
        // Phase codes kept in chejChod. The touch listener switches on the literal values 0, 2, 3
        // and 4, so changing these numbers also requires changing that listener.
        ROZIGRISCHODACERN = 0;
        ROZIGRISCHODABELN = 1;
        BROSOKCERN = 2;
        VIBORCERN = 3;
        CHODCERN = 4;
        BROSOKBEL = 5;
        VIBORBEL = 6;
        CHODBEL = 7;
        mozetChoditVikid = false;
        estKudaChodit = false;
        vseSkinul = false;
        touchKvadrat = false;
        otkriliMenu = false;
        kus = false;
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
        // Both dice at 0 makes the while loop in startGame roll at least once.
        kubikOdin = 0;
        kubikDva = 0;
        // Last step, because startGame relies on the values reset above.
        startGame();
    }

    /**
     * Reads the settings, builds squares, board, pieces, dice frames, the roll button and the
     * menu, draws the opening dice and installs the touch listener. The order matters: squares and
     * board come before pieces so pieces are added later and drawn above them.
     */
    public void startGame() {
        getTexture = new GetTexture();

        // Defaults apply on first run: board style 1, colour choice 1, storonaVibor 2 (the layout
        // of sozdaemKvadratySprava), brosokVibor 2 (black rolls automatically) and sound on.
        doskaColorVibor = prefs.getInteger("doskaColorVibor", 1);
        fiskaColorVibor = prefs.getInteger("fiskaColorVibor", 1);
        storonaVibor = prefs.getInteger("storonaVibor", 2);
        brosokVibor = prefs.getInteger("brosokVibor", 2);
        soundOff = prefs.getBoolean("soundOff", false);
        // Ten counters are loaded; of them pobed, koks, mars, domMars and projgris are written
        // back by this class at the end of a game.
        pobed = prefs.getInteger("pobed", 0);//статистика
        mars = prefs.getInteger("mars", 0);//статистика
        domMars = prefs.getInteger("domMars", 0);//статистика
        koks = prefs.getInteger("koks", 0);//статистика
        projgris = prefs.getInteger("projgris", 0);//статистика

        pobedZ = prefs.getInteger("pobedZ", 0);//статистика
        marsZ = prefs.getInteger("marsZ", 0);//статистика
        domMarsZ = prefs.getInteger("domMarsZ", 0);//статистика
        koksZ = prefs.getInteger("koksZ", 0);//статистика
        projgrisZ = prefs.getInteger("projgrisZ", 0);//статистика

        game.param.size = 50;


        soundKubik = Gdx.audio.newSound(Gdx.files.internal("diceSound.mp3"));
        soundWin = Gdx.audio.newSound(Gdx.files.internal("gin.mp3"));


        sceneWidth = Gdx.graphics.getWidth();
        sceneHeight = Gdx.graphics.getHeight();
        // One grid column. Every x position in the class is a multiple or fraction of this value.
        kvadratWidth = Gdx.graphics.getWidth() / 15.0f;
        kvadratHeight = Gdx.graphics.getHeight() / 2.0f;
        // Spreads 15 stacked pieces over a half-height column minus one and a half columns.
        // Example: 1500 by 1000 gives (500 - 100 - 50) / 15, about 23.3 pixels per piece.
        fiskaStartHeightPos = (kvadratHeight - kvadratWidth - (kvadratWidth / 2)) / 15;
        //таблица инкремента 15 фисок
        bezier = new Bezier<Vector2>();
        // The three lists are filled by the builders below and by hint handling; they are new for
        // each screen.
        arrayKvadraty = new ArrayList<Kvadrat>();
        arrayFiski = new ArrayList<Fiska>();
        arrayvVidPodskazka = new ArrayList<VidPodskazka>();


        // storonaVibor 2 selects the right-hand layout; any other value selects the left-hand one.
        // The pieces below use the same choice so they start on matching squares.
        if (storonaVibor == 2) {
            sozdaemKvadratySprava();
        } else {
            sozdaemKvadratySleva();
        }

        // The board is added after the squares, so it is drawn on top of them; the listener hits
        // with touchability ignored, so squares are still found by position and name only if
        // nothing named lies above.
        sozdaemDosku();
        if (storonaVibor == 2) {

            sozdaemFiskiSpravaBel();
            sozdaemFiskiSpravaCern();
        } else {

            sozdaemFiskiSlevaBel();
            sozdaemFiskiSlevaCern();
        }


        // The five frames are looked up by region name in the shared atlas, in the order they
        // play.
        textureAtlasAnimKubik = GetTexture.atlasKubikiAnim;

        textureAnimKubikT = new TextureRegion[5];
        textureAnimKubikT[0] = textureAtlasAnimKubik.findRegion("animOkub");
        textureAnimKubikT[1] = textureAtlasAnimKubik.findRegion("animDkub");
        textureAnimKubikT[2] = textureAtlasAnimKubik.findRegion("animTkub");
        textureAnimKubikT[3] = textureAtlasAnimKubik.findRegion("animCkub");
        textureAnimKubikT[4] = textureAtlasAnimKubik.findRegion("animPkub");

        // 0.1 seconds per frame; render asks for the frame with looping on.
        animationKubik = new Animation(0.1f, textureAnimKubikT);


        hodWin = new HodWin();
        // The roll button sits three columns from the left edge, one column below the middle of
        // the screen.
        hodWin.setPosition(kvadratWidth * 4 - kvadratWidth, sceneHeight / 2 - kvadratWidth);
        hodWin.setName("kubikKnopka");
        // Puts the button in its roll look; at a win the same actor is switched with winKubok.
        hodWin.hodKubiki();

        fiskaDlaBroskaAndWin = new Fiska();
        fiskaDlaBroskaAndWin.setPosition(kvadratWidth * 4 - kvadratWidth, sceneHeight / 2 - kvadratWidth);

        // The decoration takes the image used for black's pieces: colour choice 2 gives black
        // pieces the fiskaBel image, so the same method is used here.
        if (fiskaColorVibor == 2) {

            fiskaDlaBroskaAndWin.fiskaBel();
        } else {

            fiskaDlaBroskaAndWin.fiskaCern();
        }
        // Two columns wide; a win enlarges it to four columns.
        fiskaDlaBroskaAndWin.setSize(kvadratWidth * 2, kvadratWidth * 2);

        stageGame.addActor(fiskaDlaBroskaAndWin);
        stageGame.addActor(hodWin);

        // Placeholders so these references are not null before the first real selection or move
        // replaces them.
        fiskaVid = new VidPodskazka();
        fiskaDlaChoda = new Fiska();
        // Replaced by a fresh snapshot on every black move in moveFiskuCern.
        fiskaDlaHodaNazad = new Fiska();//фиска которая поселась 1 раз для функции отменить ход.Используется 1 раз
        rand = new Random();

        //для розыгрыша первого хода кубики не должны совпадать
        while (kubikOdin == kubikDva) {
            kubikOdin = rand.nextInt(6) + 1;
            kubikDva = rand.nextInt(6) + 1;
        }
        //кнопка меню
        sozdaemMenu();

        // The first touch on the roll button therefore runs the opening roll through case 0 of the
        // listener.
        chejChod = ROZIGRISCHODACERN;


        // The only input handler of the screen; every touch is interpreted from the hit actor's
        // name and the current phase.
        stageGame.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, final float x, float y, int pointer, int button) {
                // A touch during a flight is dropped entirely, so a second tap cannot start
                // another move before the completion action decides the next phase.
                if (!fiskaInAction) {//повторное нажатие на экран во время движения фишки
                    // With touchable set to false, hit ignores each actor's touchable setting and
                    // returns the topmost actor under the point; its name then decides what the
                    // touch means.
                    actor = stageGame.hit(x, y, false);

                    if (actor != null) {

                        nameOfactor = actor.getName();



                        //вызов меню ненастоящих кнопок по названию
                        for (int i = 0; i < arrayKvadraty.size(); i++) {
                            tempKvadrat = arrayKvadraty.get(i);
                            if (nameOfactor.equals((tempKvadrat.getName()))) {


                            }
                        }


                        // Undo works only while black is choosing a piece, right after a black
                        // move was recorded (poselFiskojDlaHodaNazad), and once
                        // scolkoHodovCountDlaNazad exceeds 4, that is from black's fifth animated
                        // move on; otherwise the notice is shown.
                        if (nameOfactor.equals("otmenaHoda")) {
                            if (chejChod == VIBORCERN && poselFiskojDlaHodaNazad && scolkoHodovCountDlaNazad > 4) hodNazad();
                            else estNadpisNelzaHodNazad = true;
                        }
                        // A fresh screen replaces this one, and its constructor takes over input.
                        if (nameOfactor.equals("knopkaRestart")) {
                            game.setScreen(new GameSceneTel(game));
                        }
                        if (nameOfactor.equals("knopkaExit")) {
                            // Leaves the game for the menu screen.
                            game.setScreen(new GameMenuTel(game));
                        }
                        if (nameOfactor.equals("knopkaMenu")) {
                            // Toggles the menu buttons open or closed.
                            otkrivaemMenu();
                        }
                        if (nameOfactor.equals("knopkaSoundOn")) {
                            // Both sound buttons carry this name, so either one toggles the sound.
                            soundOnOff();
                        }
                        // The roll button acts only in phase 0 (opening roll) and phase 2 (black's
                        // roll); in any other phase touching it does nothing here.
                        if (nameOfactor.equals("kubikKnopka")) {
                            switch (chejChod) {
                                case 0:
                                    rozigrisCern();
                                    break;

                                case 2:
                                    brosokKubikovCern();
                                    break;
                            }
                        }
                        // Runs for every hit actor, the roll button included. In VIBORCERN the
                        // touch tries to pick a piece on the touched square, in CHODCERN it tries
                        // to move the picked piece there; a touch that names no square clears the
                        // hints in hodCern and leaves the phase unchanged.
                        switch (chejChod) {
                            case 3:
                                vibiraemFiskuCern();
                                break;
                            case 4:
                                hodCern();
                                break;
                        }
                    }
                }
                // Returning true tells scene2d this listener handled the touch, so later events of
                // the same pointer also come here.
                return true;
            }
    }  );

    }

    /**
     * Creates the six menu buttons with fixed names the listener checks. Only knopkaMenu goes on
     * the stage now; the others are added and removed by otkrivaemMenu and by the end-of-game
     * code.
     */
    public void sozdaemMenu() {
        knopkaMenu = new Menu();
        knopkaMenu.sandwic();
        knopkaMenu.setName("knopkaMenu");
        knopkaMenu.setZIndex(300);
        // Top right cell of the grid.
        knopkaMenu.setPosition(sceneWidth - kvadratWidth, sceneHeight - kvadratWidth);
        stageGame.addActor(knopkaMenu);

        // The menu column is centred horizontally: undo one column above the middle, sound at the
        // middle, restart two columns below and exit three and a half below.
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

        knopkaSoundOff = new Menu();
        knopkaSoundOff.soundOff();
        // Same name as the sound-on button, so the listener calls soundOnOff for whichever of the
        // two is showing; both sit at the same spot and only one is on the stage at a time.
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
     * Flips soundOff, swaps which sound button is on the stage and stores the choice, so it also
     * holds for later games through startGame.
     */
    public void soundOnOff() {
        if (soundOff) {
            soundOff = false;

            if (knopkaSoundOff != null) knopkaSoundOff.remove();
            stageGame.addActor(knopkaSoundOn);

            prefs.putBoolean("soundOff", false);
            prefs.flush();
        } else {
            soundOff = true;

            if (knopkaSoundOn != null) knopkaSoundOn.remove();
            stageGame.addActor(knopkaSoundOff);
            prefs.putBoolean("soundOff", true);
            prefs.flush();
        }

    }

    /**
     * Opening the menu adds the restart, exit, undo and sound buttons, showing only the sound button
     * that matches the current state. Closing removes all of them and also hides the "cannot undo"
     * notice.
     */
    public void otkrivaemMenu() {

        if (!otkriliMenu) {
            stageGame.addActor(knopkaRestart);
            stageGame.addActor(knopkaExit);
            stageGame.addActor(knopkaOtmenaHoda);
            //определяю тип звука
            if (soundOff) stageGame.addActor(knopkaSoundOff);
            else stageGame.addActor(knopkaSoundOn);

            otkriliMenu = true;
        } else {
            if (knopkaRestart != null) knopkaRestart.remove();
            if (knopkaOtmenaHoda != null) knopkaOtmenaHoda.remove();
            if (knopkaExit != null) knopkaExit.remove();
            if (knopkaSoundOff != null) knopkaSoundOff.remove();
            if (knopkaSoundOn != null) knopkaSoundOn.remove();

            otkriliMenu = false;
            estNadpisNelzaHodNazad = false;
        }
    }

    /**
     * Marks each white piece above square 6 as past the first quarter and sets
     * vseFiskiNaVtorojCetverti only if all white pieces are. Example: one white piece still on 6
     * keeps the aggregate false; borne-off pieces sit on 25 and count as past.
     */
    public void vseFiskiNaVtorojCetvertiProverkaBel() {
        vseFiskiNaVtorojCetverti = true;//запомонаем true,
        for (int i = 0; i < arrayFiski.size(); i++) {
            Fiska tempFiskaBel = arrayFiski.get(i);

            if (tempFiskaBel.belie) {
                // Each piece's flag is cleared before being set, so a stale true from an earlier
                // call cannot remain.
                tempFiskaBel.naVtorojCetverti = false;
                if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel > 6) tempFiskaBel.naVtorojCetverti = true;
            }//фиска на 2 четверти
        }

        // The aggregate is true only if no white piece failed the test; the loop only ever turns
        // it false.
        for (int i = 0; i < arrayFiski.size(); i++) {
            Fiska tempFiskaBel = arrayFiski.get(i);

            if (tempFiskaBel.belie) {
                if (!tempFiskaBel.naVtorojCetverti) vseFiskiNaVtorojCetverti = false;//если хотябы 1 не на 2 четвертях то фолс
            }
        }
    }

    /**
     * Same pattern as the quarter check above with the limit 12: vseFiskiNaTretejCetverti ends
     * true only when every white piece stands above square 12.
     */
    public void vseFiskiBolseVtorojProverkaBel() {
        vseFiskiNaTretejCetverti = true;//запомонаем true,
        for (int i = 0; i < arrayFiski.size(); i++) {
            Fiska tempFiskaBel = arrayFiski.get(i);

            if (tempFiskaBel.belie) {
                tempFiskaBel.naTretejCetverti = false;
                if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel > 12) tempFiskaBel.naTretejCetverti = true;
            }//фиска на 3 четверти
        }

        for (int i = 0; i < arrayFiski.size(); i++) {
            Fiska tempFiskaBel = arrayFiski.get(i);

            if (tempFiskaBel.belie) {
                if (!tempFiskaBel.naTretejCetverti) vseFiskiNaTretejCetverti = false;//если хотябы 1 не на 3 четверти то фолс
            }
        }


    }

    /**
     * A white piece is home above square 18, so squares 19 to 24 and the borne-off value 25 all
     * count. The aggregate decides whether white uses the board searches or the bear-off chain.
     */
    public void vseFiskiDomaProverkaBelij() {
        vseFiskiDomaBel = true;//запомонаем true,
        for (int i = 0; i < arrayFiski.size(); i++) {
            Fiska tempFiskaBel = arrayFiski.get(i);

            if (tempFiskaBel.belie) {
                tempFiskaBel.fiskaDoma = false;
                if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel > 18) tempFiskaBel.fiskaDoma = true;
            }//фиска дома
        }

        for (int i = 0; i < arrayFiski.size(); i++) {
            Fiska tempFiskaBel = arrayFiski.get(i);

            if (tempFiskaBel.belie) {
                if (!tempFiskaBel.fiskaDoma) vseFiskiDomaBel = false;//если хотябы 1 не дома то фолс
            }
        }
    }

    /**
     * Sets mozetChoditVikid when white may still bear off or move in home with the remaining dice.
     * The smaller die is checked before the larger one, and each stage runs only if the one before
     * found nothing.
     */
    public void proverkaMogutHoditVikidBel() {//проверяем можно ли выкидывать: сначала кандидат для хода, потом меньший кубик, потом больший. если хоть куда то ходим то нельзя выкидывать
        mozetChoditVikid = false;
        hodKubikDvPat = 25 - hodKubikBel;// инвертируем номер поля, чтобы найти фишку-кандидата для хода

        // With equal dice both fields get the same value; a used die (0) always ends up as
        // mensijKubik.
        if (kubikOdin >= kubikDva) {
            bolsijKubik = kubikOdin;//определяем большой кубик и меньший
            mensijKubik = kubikDva;
        } else {
            bolsijKubik = kubikDva;
            mensijKubik = kubikOdin;
        }
        for (int i = 0; i < arrayFiski.size(); i++) {// снимаем результаты проверки с прошлого хода
            Fiska tempFiskaBel = arrayFiski.get(i);
            tempFiskaBel.mozetHodit = false;
            if (tempFiskaBel.belie == true) {
                if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == hodKubikDvPat) {
                    fiskaDlaChoda = tempFiskaBel;// если белая фишка стоит на позаранее рассчитанном поле то она кандидат для хода
                }
            }
        }
        for (int i = 0; i < arrayFiski.size(); i++) {// сверяем фишки на поле с фишками которые выбрали для хода
            Fiska tempFiskaBel = arrayFiski.get(i);
            if (tempFiskaBel.belie == true) {
                if (tempFiskaBel.mozetHodit == true) {
                    if (tempFiskaBel.vIgre)
                        mozetChoditVikid = true; // если фишка может пойти и она в игре то нельзя выкинуть
                }
            }
        }
        if (mozetChoditVikid == false){// если мы никуда не попадаем исходя из проверки кандидата на ход то проверяем меньший кубик

            // A used die is skipped, since adding 0 would test the piece's own square.
            if (mensijKubik != 0) {//если меньший кубик не равен нулю

                for (int i = 0; i < arrayFiski.size(); i++) {//запускаем все фишки через проверку на возможность перехода на этот кубик
                    Fiska tempFiskaBelDlaProvMens = arrayFiski.get(i);
                    if (tempFiskaBelDlaProvMens.belie == true) {
                        if (tempFiskaBelDlaProvMens.vIgre) {//если фишка в игре
                            tempFiskaBelDlaProvMens.mozetPojtiNaMensij = true;
                            // Example: a white piece on 22 with a smaller die of 5 gives 27, past
                            // 25, so it may bear off only if no white piece stands on a square
                            // below 22.
                            hodKubikMensij = tempFiskaBelDlaProvMens.naKotoromKvadrateFiskaDlaBel + mensijKubik;
                            if (hodKubikMensij > 25) {// если ход уводит за пределы доски то смотрим есть ли белые фишки дальше от дома чем проверяемая
                                long kvadratFiskiMensij = tempFiskaBelDlaProvMens.naKotoromKvadrateFiskaDlaBel;
                                for (int k = 0; k < arrayFiski.size(); k++) {
                                    Fiska tempFiskaBelDlaProvEstLiVise = arrayFiski.get(k);
                                    if (tempFiskaBelDlaProvEstLiVise.belie == true) {
                                        // Pieces already borne off sit on 25 and are never below,
                                        // so only pieces still on the board can block.
                                        if (tempFiskaBelDlaProvEstLiVise.naKotoromKvadrateFiskaDlaBel < kvadratFiskiMensij) {
                                            tempFiskaBelDlaProvMens.mozetPojtiNaMensij = false;
                                        }
                                    }
                                }
                            } else {// если ход внутри доски то смотрим не занято ли поле черными фишками
                                for (int j = 0; j < arrayFiski.size(); j++) {
                                    Fiska tempFiskaCernKubikOdin = arrayFiski.get(j);
                                    if (tempFiskaCernKubikOdin.cernie == true) {
                                        if (hodKubikMensij == tempFiskaCernKubikOdin.naKotoromKvadrateFiskaDlaBel) {
                                            tempFiskaBelDlaProvMens.mozetPojtiNaMensij = false;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                for (int i = 0; i < arrayFiski.size(); i++) {// сверяем фишки на поле с фишками которые выбрали для хода
                    Fiska tempFiskaBel = arrayFiski.get(i);
                    if (tempFiskaBel.belie == true) {
                        if (tempFiskaBel.mozetPojtiNaMensij == true) {
                            if (tempFiskaBel.vIgre) {
                                mozetChoditVikid = true; // если фишка может пойти и она в игре то нельзя выкинуть

                            }
                        }
                    }
                }
            }
        }


        // Same test with the larger die, reached only if the candidate and smaller-die stages
        // found nothing.
        if (mozetChoditVikid == false){// делаем тоже самое что в проверке на меньший кубик только с большим
            if (bolsijKubik != 0) {
                for (int i = 0; i < arrayFiski.size(); i++) {//запускаем проверку фишки на возможность хода на большой кубик
                    Fiska tempFiskaBelDlaProvBols = arrayFiski.get(i);// то есть проверяем все фишки по очереди на ход потом считываем данные с этой проверки
                    if (tempFiskaBelDlaProvBols.belie == true) {
                        if (tempFiskaBelDlaProvBols.vIgre == true) {// если фишка в игре
                            tempFiskaBelDlaProvBols.mozetPojtiNaBolsij = true;
                            // Example: a white piece on 21 with a larger die of 6 gives 27, so it
                            // may bear off only if no white piece is below 21.
                            hodKubikBolsij = tempFiskaBelDlaProvBols.naKotoromKvadrateFiskaDlaBel + bolsijKubik;// вычисляем номер поля куда фишку отправить дальше
                            if (hodKubikBolsij > 25) {// если это поле за пределами доски то

                                long kvadratFiskiBolsij = tempFiskaBelDlaProvBols.naKotoromKvadrateFiskaDlaBel;// запоминаем текущий квадрат фишки

                                for (int k = 0; k < arrayFiski.size(); k++) {// смотрим нет ли белых фишек дальше от дома чем нынешняя фишка
                                    Fiska tempFiskaBelDlaProvEstLiVise = arrayFiski.get(k);
                                    if (tempFiskaBelDlaProvEstLiVise.belie == true) {
                                        if (tempFiskaBelDlaProvEstLiVise.naKotoromKvadrateFiskaDlaBel < kvadratFiskiBolsij) {// если такая есть то этой фишкой на большой кубик идти нельзя
                                            tempFiskaBelDlaProvBols.mozetPojtiNaBolsij = false;
                                        }
                                    }
                                }
                            } else {// если это поле внутри доски то
                                for (int j = 0; j < arrayFiski.size(); j++) {// смотрим не занято ли поле черными фишками
                                    Fiska tempFiskaCernKubikOdin = arrayFiski.get(j);
                                    if (tempFiskaCernKubikOdin.cernie == true) {

                                        // A target inside the board is refused only if a black
                                        // piece stands on it in white's numbering.
                                        if (hodKubikBolsij == tempFiskaCernKubikOdin.naKotoromKvadrateFiskaDlaBel) {
                                            tempFiskaBelDlaProvBols.mozetPojtiNaBolsij = false;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                for (int i = 0; i < arrayFiski.size(); i++) {// сверяем фишки на поле с фишками которые выбрали для хода
                    Fiska tempFiskaBel = arrayFiski.get(i);
                    if (tempFiskaBel.belie == true) {
                        if (tempFiskaBel.mozetPojtiNaBolsij == true) {
                            if (tempFiskaBel.vIgre) {
                                mozetChoditVikid = true; // если фишка может пойти и она в игре то нельзя выкинуть

                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Sets estKudaChodit when at least one white piece in play can move with either die. Each die
     * is tried on its own; a target is refused if a black piece stands on it or if it lies past
     * 24.
     */
    public void proverkaBelMogutHodit() {
        //проверка можно ли хоть куда то ходить хотя бы одной белой фишкой
        estKudaChodit = false;
        for (int i = 0; i < arrayFiski.size(); i++) {// проверяем каждую белую фишку
            Fiska tempFiskaBel = arrayFiski.get(i);
            if (tempFiskaBel.belie == true) {
                if (tempFiskaBel.vIgre) {// начинаем  проверку если фишка в игре

                    // Example: a piece on 20 with dice 3 and 6 tries 23 and 26; 26 is past 24, so
                    // the piece can move only if no black piece stands on 23.
                    hodKubikOdin = tempFiskaBel.naKotoromKvadrateFiskaDlaBel + kubikOdin;// присваиваем значения переменным куда ходить
                    hodKubikDva = tempFiskaBel.naKotoromKvadrateFiskaDlaBel + kubikDva;

                    // mozetHodit is cleared only for pieces in play, so pieces out of play keep
                    // any older value; the final loop therefore also requires vIgre.
                    tempFiskaBel.mozetHodit = false;
                    mozetHoditKubikOdin = true;//  определяем что можно ходить тем или иным кубиком
                    mozetHoditKubikDva = true;
                    for (int j = 0; j < arrayFiski.size(); j++) {
                        Fiska tempFiskaCern = arrayFiski.get(j);
                        if (tempFiskaCern.cernie == true) {
                            if (hodKubikOdin == tempFiskaCern.naKotoromKvadrateFiskaDlaBel) {
                                mozetHoditKubikOdin = false;
                            }
                        }
                    }
                    // Square 24 is the last point, so any target past it is refused here and
                    // bear-off moves are not counted by this check.
                    if (hodKubikOdin > 24) {// если поле занято черной фишкой или за пределами доски то снимаем возможность хода
                        mozetHoditKubikOdin = false;
                    }
                    for (int j = 0; j < arrayFiski.size(); j++) {// делаем то же самое для второго кубика
                        Fiska tempFiskaCern = arrayFiski.get(j);
                        if (tempFiskaCern.cernie == true) {
                            if (hodKubikDva == tempFiskaCern.naKotoromKvadrateFiskaDlaBel) {
                                mozetHoditKubikDva = false;
                            }
                        }
                    }
                    if (hodKubikDva > 24) {
                        mozetHoditKubikDva = false;
                    }

                    if (mozetHoditKubikOdin == true || mozetHoditKubikDva == true) {
                        tempFiskaBel.mozetHodit = true;// если хоть один кубик можно использовать то фишка может двигаться
                    }
                }
            }
        }
        // Reads the per-piece results; one movable piece in play is enough.
        for (int i = 0; i < arrayFiski.size(); i++) {
            Fiska tempFiskaBel = arrayFiski.get(i);
            if (tempFiskaBel.belie == true) {
                if (tempFiskaBel.vIgre == true && tempFiskaBel.mozetHodit == true) {
                    estKudaChodit = true;// если хоть одну фишку можем переставить то определяем что мы можем хоть куда то ходить
                }
            }
        }
    }

    /**
     * Decides mozetStavitSestoj for a white move to kudaChoditViborIgrokaDlaProverSest, counted in
     * black's numbering. If a black piece is already past its square 18 the move is always
     * allowed; otherwise white may not build a run of six occupied squares.
     */
    public void proverkaSestFisekBel() {//чистим переменные
        mozetStavitSestoj = true;
        skolkoFisekStoitVrad = 0;

        for (int i = 0; i < arrayFiski.size(); i++) {
            Fiska tempFiskaCern = arrayFiski.get(i);
            if (tempFiskaCern.cernie){
                if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern> 18){// если черная фишка уже дальше 18 поля, то ставить шестую фишку в ряд можно
                    mozetStavitSestoj = true;
                    return;
                }
            }
        }
        // Counts the run of white-held squares right after the target, then right before it. A
        // square counts once even with several pieces on it: after a match the offset moves on, so
        // another piece on the same square no longer matches.
        proverkaSest = true;// иначе считаем сколько белых фишек стоит подряд рядом с полем хода
        scetFisekSest = 1;
        while (proverkaSest){
            proverkaSest = false;
            for (int i = 0; i < arrayFiski.size(); i++) {
                Fiska tempFiskaBel = arrayFiski.get(i);
                if (tempFiskaBel.belie == true){
                    // The moving piece is left out so its current square does not extend the run.
                    if (tempFiskaBel != fiskaDlaChoda) {//считаем фишки в одну сторону
                        if (tempFiskaBel.naKotoromKvadrateFiskaDlaCern == kudaChoditViborIgrokaDlaProverSest + scetFisekSest) {// если фишка стоит на следующем поле подряд
                            skolkoFisekStoitVrad++;//считаем её
                            scetFisekSest++;
                            proverkaSest = true;//запускаем цикл заново
                        }
                    }
                }
            }
        }
        proverkaSest = true;
        scetFisekSest = 1;
        while (proverkaSest){
            proverkaSest = false;
            for (int i = 0; i < arrayFiski.size(); i++) {
                Fiska tempFiskaBel = arrayFiski.get(i);
                if (tempFiskaBel.belie == true) {
                    if (tempFiskaBel != fiskaDlaChoda) {
                        if (tempFiskaBel.naKotoromKvadrateFiskaDlaCern == kudaChoditViborIgrokaDlaProverSest - scetFisekSest) {
                            skolkoFisekStoitVrad++;
                            scetFisekSest++;
                            proverkaSest = true;
                        }
                    }
                }
            }
        }
        // Example: target 10 with white on 11, 12, 13 and on 9, 8 gives 3 + 2 = 5 neighbours, so
        // the move would make six in a row and is refused.
        if (skolkoFisekStoitVrad >= 5){
            mozetStavitSestoj = false;
        }
    }

    /**
     * Plays kubikDlaHodaBel with the top piece of white's start square once per turn; with no
     * white piece left there it hands the die to a home-run search instead. The caller sees
     * success as the die becoming 0.
     */
    public void hodFiskiSGoloviBel(){// начинаем ходить фишкой с головы

        estNapervomKvadrateBel = false;
        verhFiskaZPosition = 0;
        // vzalSGolovi is set once a head piece moves; brosokKubikovCern clears it at each black
        // roll, and moveFiskuBel clears it on white's first move with a double 6, 4 or 3.
        if(vzalSGolovi == false){// если еще не брали фишку с головы
            for (int i = 0; i < arrayFiski.size(); i++) {// проверка есть ли на первом поле белые фишки
                Fiska tempFiskaBel =  arrayFiski.get(i);
                if (tempFiskaBel.belie == true) {
                    if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == 1) {
                        estNapervomKvadrateBel = true;
                    }
                }
            }
            if (estNapervomKvadrateBel == true){// если на первом поле есть белая фишка
                // The top piece of a stack has the largest zPosition; the second loop picks the
                // piece with that value.
                verhFiskaZPosition = 0;// то выбираем фишку ходить с головы
                for (int i = 0; i < arrayFiski.size(); i++) {// находим самую верхнюю фишку на первом поле
                    Fiska tempFiskaBel =  arrayFiski.get(i);
                    if (tempFiskaBel.belie == true) {
                        if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == 1) {
                            if (tempFiskaBel.zPosition > verhFiskaZPosition) {
                                verhFiskaZPosition = tempFiskaBel.zPosition;
                            }
                        }
                    }
                }
                for (int i = 0; i < arrayFiski.size(); i++) {// определяем кого в первом поле взять как фишку для хода та фишка которая на самой вершине
                    Fiska tempFiskaBel =  arrayFiski.get(i);
                    if (tempFiskaBel.belie == true) {
                        if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == 1) {
                            if (tempFiskaBel.zPosition == verhFiskaZPosition) {
                                vibralFiskuDlaHodaBel = true;
                                fiskaDlaChoda = tempFiskaBel;
                            }
                        }
                    }
                }
                // mozetStavitSestoj is cleared so a move happens only if proverkaSestFisekBel,
                // called below, allows it.
                kvadratSopernikaZanatCernimiBel = false;
                mozetStavitSestoj = false;

                // Example: head square 1 with die 4 gives target 5.
                hodKubikBel =  fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel + kubikDlaHodaBel;// рассчитываем куда ходить

                for (int i = 0; i < arrayFiski.size(); i++) {// проверка есть ли черные фишки на этом поле
                    Fiska tempFiskaCern =  arrayFiski.get(i);
                    if (tempFiskaCern.cernie == true) {
                        if (tempFiskaCern.naKotoromKvadrateFiskaDlaBel == hodKubikBel) {
                            kvadratSopernikaZanatCernimiBel = true;
                        }
                    }
                }
                // The six-in-a-row check works in black's numbering, so the target is rebuilt from
                // the piece's black square plus the same die.
                kudaChoditViborIgrokaDlaProverSest = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern +kubikDlaHodaBel;
                if(kvadratSopernikaZanatCernimiBel == false) {
                    proverkaSestFisekBel();// проверка можно ли поставить шестую фишку

                    if (mozetStavitSestoj == true && vibralFiskuDlaHodaBel == true) {
                        kvadratDlaHodaBel = hodKubikBel;
                        vzalSGolovi = true;
                        vibralFiskuDlaHodaBel = false;
                        // A die is spent by setting it to 0. When both dice show the value played,
                        // as in a double, both are cleared.
                        if (kubikDlaHodaBel == kubikOdin) {
                            kubikOdin = 0;
                        }
                        if (kubikDlaHodaBel == kubikDva) {
                            kubikDva = 0;
                        }
                        hodBel();
                    }
                }
            }
            else{
               // With no white piece on square 1, the die goes to bezimDomojBel until every white
               // piece is past square 6, then to bezimDomojSTretejCetverti, which searches 18 down
               // to 14.
               if (vseFiskiNaVtorojCetverti == false){
                   vseFiskiNaVtorojCetvertiProverkaBel();
                   bezimDomojBel();
               }
               else {
                   bezimDomojSTretejCetverti();
               }
               if (vseFiskiNaTretejCetverti == true){
               }
            }
        }
    }

    /**
     * Moves fiskaDlaChoda to tempKvadrat for white. It dims spent dice, updates the piece's
     * squares and stack position at once, then animates; the completion only clears fiskaInAction,
     * because the next white step is driven by delayed actions elsewhere.
     */
    public void moveFiskuBel() {        // двигаем фишку для хода на квадрат tempKvadrat по кривой Безье
        skolkoFisekNaKvadrate = 0;

        visotaDlaChodaFiski = 0;

        // During a double the four images are dimmed by kusCetireKubika; otherwise each die
        // already at 0 is dimmed.
        if(kus){
            prozracnostKusBel();
        }
        else {
            if (kubikOdin == 0) {
                prozracnostKubikOdinBel();
            }
            if (kubikDva == 0) {
                prozracnostKubikDvaBel();
            }
        }
        // On white's first move belPrvijChod ends; with a double 6, 4 or 3 vzalSGolovi is cleared
        // so a second head piece may move that turn.
        if (belPrvijChod == true) {
            if (kus == true && (kakojKusBel == 6 || kakojKusBel == 4 || kakojKusBel == 3)) {
                vzalSGolovi = false;
                belPrvijChod = false;
            }
            belPrvijChod = false;
        }
        // Counts pieces already on the target square so the moving piece can be drawn on top of
        // them.
        for (int i=0; i < arrayFiski.size(); i++){// определяем сколько фишек находится на квадрате куда ходим. это нужно чтобы посчитать где фишка будет
            Fiska tempFiskaBel =  arrayFiski.get(i);
            if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == tempKvadrat.nomerKvadratBel){
                skolkoFisekNaKvadrate++;
            }
        }

            fiskaInAction = true;
            fiskaDlaChoda.setZIndex(300);
            // Numbers change before the flight, so searches run for the next die already see the
            // piece on its new square.
            fiskaDlaChoda.zPosition = skolkoFisekNaKvadrate + 1;
            fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern = tempKvadrat.nomerKvadratCern;
            fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel = tempKvadrat.nomerKvadratBel;

            tempKvadratPosX = tempKvadrat.getX();
            tempKvadratPosY = tempKvadrat.getY();
            posFiskaX = fiskaDlaChoda.getX();
            posFiskaY = fiskaDlaChoda.getY();
            // Home status is refreshed after the square changes; once true it is left as is.
            if (vseFiskiDomaBel == false){
                vseFiskiDomaProverkaBelij();
            }
            // The row depends on layout and square: with storonaVibor 2 white squares below 13 are
            // on the bottom edge. Example at 1500 by 1000: step (500 - 100 - 25) / 15 = 25, so
            // with 3 pieces there the bottom-row y is 50 + 75 = 125.
            if (storonaVibor == 2){

                if (tempKvadrat.nomerKvadratBel < 13){
                    visotaDlaChodaFiski = 0 + kvadratWidth/2 + (          ((kvadratHeight - kvadratWidth - kvadratWidth/4) /15)*skolkoFisekNaKvadrate   );
                }
                else{
                    visotaDlaChodaFiski = sceneHeight - kvadratWidth*1.5f - (((kvadratHeight - kvadratWidth - kvadratWidth/4) /15)*skolkoFisekNaKvadrate);
                }
            }
            else {
               if (tempKvadrat.nomerKvadratBel < 13){
                   visotaDlaChodaFiski = sceneHeight - kvadratWidth*1.5f - ( ((kvadratHeight - kvadratWidth - kvadratWidth/4) /15)*skolkoFisekNaKvadrate   );
               }
               else{
                   visotaDlaChodaFiski = 0 + kvadratWidth/2 + (        ( ((kvadratHeight - kvadratWidth - kvadratWidth/4) /15)*skolkoFisekNaKvadrate   ));
               }
            }
            // The curve starts at the piece, rises through a middle point halfway across at height
            // kvadratHeight, the screen's middle line, and ends at the target column and stack
            // height.
            distance = (tempKvadratPosX - posFiskaX);

            //                   determine control points
            cp = new Vector2[]{
                    new Vector2(posFiskaX, posFiskaY),// add control points
                    new Vector2(posFiskaX + distance/2, kvadratHeight),
                    new Vector2(tempKvadratPosX, visotaDlaChodaFiski)
            };


            bezier.set(cp);
            MoveAlongAction action1 = MoveAlongAction.obtain(bezier, 0.4f);// determine bezier movement

        // Returns true so it finishes on its first act call; it runs only after the flight before
        // it in the sequence.
        Action completeAction = new Action(){
            @Override
            public boolean act(float delta) {
                fiskaInAction = false;
                return true;
            }
        };


            // Actions.sequence runs the flight and then the completion, so fiskaInAction stays
            // true for the whole flight.
            fiskaDlaChoda.addAction(Actions.sequence(action1, completeAction));// Run the animation, then mark the move as finished

    }

    /**
     * Finds the square whose white number is kvadratDlaHodaBel, sets it as tempKvadrat and moves
     * there. Callers have already spent the die, so this must find the square.
     */
    public void hodBel(){

        for(int i =0; i < arrayKvadraty.size(); i++){
            tempKvadrat = arrayKvadraty.get(i);
            if(tempKvadrat.nomerKvadratBel == kvadratDlaHodaBel){
                moveFiskuBel();
            }
        }
    }
    /**
     * Looks for an empty square from 18 down to 14 that a white piece reaches with
     * kubikDlaHodaBel, then moves the top piece of that piece's square there. Example: die 4 and
     * square 18 free of both colours with a white piece on 14 moves the top piece of 14 to 18.
     */
    public void hodKsoperniku(){// ищем свободное поле с 18 по 14, на которое белая фишка попадает кубиком для хода
        kvadratDlaHodaKsopernikuBel = 18;

        // Squares 18 to 14 are scanned in descending order, so the farthest free square is taken
        // first; the method returns after one move.
        while(kvadratDlaHodaKsopernikuBel > 13){

            kvadratSopernikaZanatCernimiBel = false;
            kvadratSopernikaZanatBelimiBel = false;
            for (int i = 0; i < arrayFiski.size(); i++) {// проверка есть ли черные фишки на этом поле

                Fiska tempFiskaCern =  arrayFiski.get(i);
                if (tempFiskaCern.cernie == true) {
                    if (tempFiskaCern.naKotoromKvadrateFiskaDlaBel == kvadratDlaHodaKsopernikuBel) {
                        kvadratSopernikaZanatCernimiBel = true;
                    }
                }
            }
            // A square already holding white is skipped as well, so this strategy only lands on
            // empty squares.
            if (kvadratSopernikaZanatCernimiBel == false){
                for (int i = 0; i < arrayFiski.size(); i++) {// проверка есть ли белые фишки на этом поле

                    Fiska tempFiskaBel =  arrayFiski.get(i);
                    if (tempFiskaBel.belie == true) {
                        if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == kvadratDlaHodaKsopernikuBel) {
                            kvadratSopernikaZanatBelimiBel = true;
                        }
                    }
                }
                if (kvadratSopernikaZanatBelimiBel == false){
                    for (int i = 0; i < arrayFiski.size(); i++) {// ищем белую фишку, которая кубиком попадает на это поле

                        Fiska tempFiskaBel =  arrayFiski.get(i);
                        if (tempFiskaBel.belie == true) {
                            if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel + kubikDlaHodaBel == kvadratDlaHodaKsopernikuBel) {//если белая фишка стоит на клетке для хода + кубик для хода то это кандидат для хода

                                // The found piece may not be on top; the top piece of the same
                                // source square is the one actually moved.
                                verhFiskaZPosition = 0;


                                for (int j = 0; j < arrayFiski.size(); j++) {// находим самую верхнюю фишку на стартовом поле
                                    Fiska tempFiskaBelTwo =  arrayFiski.get(j);
                                    if (tempFiskaBelTwo.belie == true) {
                                        if (tempFiskaBelTwo.naKotoromKvadrateFiskaDlaBel == kvadratDlaHodaKsopernikuBel - kubikDlaHodaBel) {
                                            if (tempFiskaBelTwo.zPosition > verhFiskaZPosition) {
                                                verhFiskaZPosition = tempFiskaBelTwo.zPosition;
                                            }
                                        }
                                    }
                                }
                                for (int k = 0; k < arrayFiski.size(); k++) {// находим фишку на вершине стартового поля и исходя из куба понимаем какую фишку двигаем
                                    Fiska tempFiskaBelThree =  arrayFiski.get(k);
                                    if (tempFiskaBelThree.belie == true) {
                                        if (tempFiskaBelThree.naKotoromKvadrateFiskaDlaBel == kvadratDlaHodaKsopernikuBel - kubikDlaHodaBel) {
                                            if (tempFiskaBelThree.zPosition == verhFiskaZPosition) {
                                                vibralFiskuDlaHodaBel = true;
                                                fiskaDlaChoda = tempFiskaBelThree;
                                            }
                                        }
                                    }
                                }

                                // The six-in-a-row check runs in black's numbering, so the target
                                // is rebuilt from the chosen piece's black square.
                                kudaChoditViborIgrokaDlaProverSest = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern +kubikDlaHodaBel;


                                proverkaSestFisekBel();// проверка можно ли поставить шестую фишку
                                if (mozetStavitSestoj == true && vibralFiskuDlaHodaBel == true) {
                                    vibralFiskuDlaHodaBel = false;
                                    kvadratDlaHodaBel = kvadratDlaHodaKsopernikuBel;
                                    if (kubikDlaHodaBel == kubikOdin) {
                                        kubikOdin = 0;// убираем кубик который мы использовали
                                    }
                                    if (kubikDlaHodaBel == kubikDva) {
                                        kubikDva = 0;
                                    }
                                    hodBel();// идем  ходить
                                    return;// выход из метода
                                }
                            }
                        }
                    }
                }
            }

            // Reached when the square is occupied or no piece could move there; the next square
            // down is tried.
            kvadratDlaHodaKsopernikuBel--;




        }
    }
    /**
     * Plays die two for white when all white pieces are home, 0.7 seconds later: first an exact
     * bear-off, then a bear-off with a larger die, then a move inside home. Each branch ends by
     * passing the turn to black through brosokCern.
     */
    public void hodKubikDvaVikidBel(){
        kubikDlaHodaBel = kubikDva;
        vibralFiskuDlaHodaBel = false;

        stageGame.addAction(Actions.sequence(Actions.delay(.7f), Actions.run(new Runnable() {

            @Override
            public void run() {

                // A bear-off leaves vseSkinul true during its flight, so brosokCern calls made
                // before the flight ends are ignored and the bear-off completion decides the turn
                // instead.
                hodVikidDvPatBel();


                if(kubikDva == 0){
                    brosokCern();
                }
                else {
                    hodVikidBolsDvPatBel();

                    if (kubikDva == 0) {
                        brosokCern();
                    } else {

                        hodDomaBel();

                        if (kubikDva == 0) {
                            brosokCern();
                        } else {
                            brosokCern();
                        }
                    }
                }



            }
        })));




    }

    /**
     * Bears off with a die larger than needed: a white piece whose square plus the die passes 25
     * may go only if no white piece stands lower. Example: die 6 with white only on 22 and 23
     * bears off the top piece of 22, since 23 has a lower white piece.
     */
    public void hodVikidBolsDvPatBel() {
        // 1 check fiski bol 2 pat
        for (int i=0; i<arrayFiski.size(); i++) {
            Fiska tempFiski = arrayFiski.get(i);
            int hodKubikBolsijDvPat = tempFiski.naKotoromKvadrateFiskaDlaBel + kubikDlaHodaBel;
            if (tempFiski.belie && hodKubikBolsijDvPat > 25) {
                int kvadratFiskiBolsijDvPat = tempFiski.naKotoromKvadrateFiskaDlaBel;
                boolean estFiskiViseVikidBel = false;
                for (int j=0; j<arrayFiski.size(); j++) {
                    Fiska tempFiskaDlaProvEstLiVise = arrayFiski.get(j);
                    if (tempFiskaDlaProvEstLiVise.belie && tempFiskaDlaProvEstLiVise.naKotoromKvadrateFiskaDlaBel
                            < kvadratFiskiBolsijDvPat) {
                        estFiskiViseVikidBel = true;
                    }
                }

                // The top piece of that square is the one that leaves; the method stops after one
                // bear-off.
                if (!estFiskiViseVikidBel) {
// 2.3 берем верхнюю фиску
                    kvadratFiskiBolsijDvPat = tempFiski.naKotoromKvadrateFiskaDlaBel;
                    int zPositionSamojVisokoj = 0;
                    for (int l=0; l<arrayFiski.size(); l++){
                        Fiska tempFiskaProverk = arrayFiski.get(l);
                        if (tempFiskaProverk.belie && tempFiskaProverk.naKotoromKvadrateFiskaDlaBel ==
                        kvadratFiskiBolsijDvPat && tempFiskaProverk.zPosition > zPositionSamojVisokoj) {
                            zPositionSamojVisokoj = tempFiskaProverk.zPosition;
                        }
                    }
                    verhFiskaZPosition = zPositionSamojVisokoj;
                    for (int m=0; m<arrayFiski.size(); m++) {
                        Fiska tempFiskaProv = arrayFiski.get(m);
                        if (tempFiskaProv.belie && tempFiskaProv.naKotoromKvadrateFiskaDlaBel == kvadratFiskiBolsijDvPat
                                && tempFiskaProv.zPosition == zPositionSamojVisokoj) {
                            vibralFiskuDlaHodaBel = true;
                            fiskaDlaChoda = tempFiskaProv;
                        }
                    }
                    hodKubikBel = fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel + kubikDlaHodaBel;
                    // A piece already on 25 is never picked again.
                    if (vibralFiskuDlaHodaBel && fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel != 25) {
                        kvadratDlaHodaBel = hodKubikBel;
                        vibralFiskuDlaHodaBel = false;
                        // 7.1 vibiraem kubik
                        if (kubikDlaHodaBel == kubikOdin) {
                            kubikOdin = 0;
                        } else {
                            kubikDva = 0;
                        }
                        // 7.2 move vibrannoj fski
                        moveFiskuBelVikid();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Scans white squares upward from 2 and moves the top piece of the first square whose move
     * with kubikDlaHodaBel stays below 25, lands on no black piece and passes the six-in-a-row
     * check. The scan ends after one move or past square 24.
     */
    public void bezimDomojSverhuBel() {
        vibralFiskuDlaHodaBel = false;
        kvadratDlaProverkiDvuhFisekBel = 2;
        boolean stopBezimDomoj = false;
        nasliKvadratSdvuaBel = false;
        while (!nasliKvadratSdvuaBel && !stopBezimDomoj) {
// 3 берем фиску для шага
// 3.1 ищем клетки у которых фиски есть и не выходят за 24
            for (int i=0; i<arrayFiski.size(); i++) {
                Fiska tempFiskaBel = arrayFiski.get(i);
                if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaBel ==
                        kvadratDlaProverkiDvuhFisekBel) {
// 3.2 определяем верхнюю фиску
                    int zPositionSamojVisokoj = 0;
                    for (int l=0; l<arrayFiski.size(); l++){
                        Fiska tempFiskaProverk = arrayFiski.get(l);
                        if (tempFiskaProverk.belie && tempFiskaProverk.naKotoromKvadrateFiskaDlaBel ==
                                kvadratDlaProverkiDvuhFisekBel && tempFiskaProverk.zPosition > zPositionSamojVisokoj) {
                            zPositionSamojVisokoj = tempFiskaProverk.zPosition;
                        }
                    }
                    verhFiskaZPosition = zPositionSamojVisokoj;
                    for (int j=0; j<arrayFiski.size(); j++){
                        Fiska tempFiskaBelij = arrayFiski.get(j);
                        if (tempFiskaBelij.belie && tempFiskaBelij.naKotoromKvadrateFiskaDlaBel ==
                                kvadratDlaProverkiDvuhFisekBel && tempFiskaBelij.zPosition == verhFiskaZPosition){
                            // Only moves that stay below 25 qualify, so this search never bears a
                            // piece off.
                            if (tempFiskaBelij.naKotoromKvadrateFiskaDlaBel +kubikDlaHodaBel <25 ) {
                                vibralFiskuDlaHodaBel = true;
                                fiskaDlaChoda = tempFiskaBelij;
                            }

                        }
                    }
                }
            }

            // hodKubikBel is computed from fiskaDlaChoda whether or not this pass picked a piece,
            // so it may describe a piece chosen on an earlier square or before the call.
            kvadratSopernikaZanatCernimiBel = false;
            mozetStavitSestoj = false;
            hodKubikBel = fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel + kubikDlaHodaBel;
            // 3 4 проверяем, есть ли черные на клетке, куда ходим

            for (int i=0; i<arrayFiski.size(); i++) {
                Fiska tempFiskaCern = arrayFiski.get(i);
                if (tempFiskaCern.cernie && tempFiskaCern.naKotoromKvadrateFiskaDlaBel ==
                        hodKubikBel) {
                    kvadratSopernikaZanatCernimiBel = true;
                }
            }
            // 3.4 клетка хода для проверки шести фишек
            kudaChoditViborIgrokaDlaProverSest = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikDlaHodaBel;
            // 4.1 если поле куда ходим не занято черными
            if (!kvadratSopernikaZanatCernimiBel) {
                proverkaSestFisekBel();
// 4.2 если может поставить шестую фску делаем следующий шаг
                if (mozetStavitSestoj && vibralFiskuDlaHodaBel) {
// 6.1 запоминаем куда поставим фску
                    kvadratDlaHodaBel = hodKubikBel;
// 6.2 ставим фишку маркером на false
                    vibralFiskuDlaHodaBel = false;
                    // 5 убираем использованный кубик
                    if (kubikDlaHodaBel == kubikOdin) {
                        kubikOdin = 0;
                    }
                    if (kubikDlaHodaBel == kubikDva) {
                        kubikDva = 0;
                    }
                    hodBel();
                    return;
                }
            }

// 4 переходим на следующую клетку если пусто или нельзя поставить фишку
            kvadratDlaProverkiDvuhFisekBel = kvadratDlaProverkiDvuhFisekBel + 1;

            // nasliKvadratSdvuaBel is cleared at the start and not set in the loop, so the scan
            // ends either by the return after a move or when the square number reaches 25.
            if (kvadratDlaProverkiDvuhFisekBel >= 25) {
                stopBezimDomoj = true;
            }
        }

    }

    /**
     * Same search as bezimDomojSverhuBel, upward from square 2 and stopping at 25, with logging of
     * each square tried. It is the last board strategy in white's die chains.
     */
    public void bezimDomojBel() {
        Gdx.app.log("bezimDomojBel","log");
        vibralFiskuDlaHodaBel = false;
        kvadratDlaProverkiDvuhFisekBel = 2;
        boolean stopBezimDomoj = false;
        nasliKvadratSdvuaBel = false;
        while (!nasliKvadratSdvuaBel && !stopBezimDomoj) {
            Gdx.app.log("kvadratDlaProverkiDvuhFisekBel %", String.valueOf(kvadratDlaProverkiDvuhFisekBel));
// 3 берем фиску для шага
// 3.1 ищем клетки у которых фиски есть и не выходят за 24
            for (int i=0; i<arrayFiski.size(); i++) {
                Fiska tempFiskaBel = arrayFiski.get(i);
                if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaBel ==
                        kvadratDlaProverkiDvuhFisekBel) {
// 3.2 определяем верхнюю фиску
                    int zPositionSamojVisokoj = 0;
                    for (int l=0; l<arrayFiski.size(); l++){
                        Fiska tempFiskaProverk = arrayFiski.get(l);
                        if (tempFiskaProverk.belie && tempFiskaProverk.naKotoromKvadrateFiskaDlaBel ==
                                kvadratDlaProverkiDvuhFisekBel && tempFiskaProverk.zPosition > zPositionSamojVisokoj) {
                            zPositionSamojVisokoj = tempFiskaProverk.zPosition;
                        }
                    }
                    verhFiskaZPosition = zPositionSamojVisokoj;
                    for (int j=0; j<arrayFiski.size(); j++){
                        Fiska tempFiskaBelij = arrayFiski.get(j);
                        if (tempFiskaBelij.belie && tempFiskaBelij.naKotoromKvadrateFiskaDlaBel ==
                                kvadratDlaProverkiDvuhFisekBel && tempFiskaBelij.zPosition == verhFiskaZPosition){
                            if (tempFiskaBelij.naKotoromKvadrateFiskaDlaBel +kubikDlaHodaBel <25 ) {
                                vibralFiskuDlaHodaBel = true;
                                fiskaDlaChoda = tempFiskaBelij;
                            }

                        }
                    }
                }
            }
            kvadratSopernikaZanatCernimiBel = false;
            mozetStavitSestoj = false;
            hodKubikBel = fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel + kubikDlaHodaBel;
            // 3 4 проверяем, есть ли черные на клетке, куда ходим
            for (int i=0; i<arrayFiski.size(); i++) {
                Fiska tempFiskaCern = arrayFiski.get(i);
                if (tempFiskaCern.cernie && tempFiskaCern.naKotoromKvadrateFiskaDlaBel ==
                        hodKubikBel) {
                    kvadratSopernikaZanatCernimiBel = true;
                }
            }
            // 3.4 клетка хода для проверки шести фишек
            kudaChoditViborIgrokaDlaProverSest = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikDlaHodaBel;
            // 4.1 если поле куда ходим не занято черными
            if (!kvadratSopernikaZanatCernimiBel) {
                proverkaSestFisekBel();
// 4.2 если может поставить шестую фску делаем следующий шаг
                if (mozetStavitSestoj && vibralFiskuDlaHodaBel) {
// 6.1 запоминаем куда поставим фску
                    kvadratDlaHodaBel = hodKubikBel;
// 6.2 ставим фишку маркером на false
                    vibralFiskuDlaHodaBel = false;
                    // 5 убираем использованный кубик
                    if (kubikDlaHodaBel==kubikOdin) {
                        kubikOdin = 0;
                    }
                    if (kubikDlaHodaBel == kubikDva) {
                        kubikDva = 0;
                    }
                    hodBel();
                    return;
                }
            }

// 4 переходим на следующую клетку если пусто или нельзя поставить фишку
            kvadratDlaProverkiDvuhFisekBel = kvadratDlaProverkiDvuhFisekBel + 1;
            if (kvadratDlaProverkiDvuhFisekBel >= 25) {
                stopBezimDomoj = true;
            }

        }
    }

    /**
     * Same search run downward from square 18 and stopping before 13, so once every white piece is
     * past square 6 the die moves a piece from the third quarter toward home first.
     */
    public void bezimDomojSTretejCetverti() {
        Gdx.app.log("bezimDomojSTretejCetverti","log");
        vibralFiskuDlaHodaBel = false;
        kvadratDlaProverkiDvuhFisekBel = 18;
        boolean stopBezimDomoj = false;
        nasliKvadratSdvuaBel = false;
        while (!nasliKvadratSdvuaBel && !stopBezimDomoj) {
            Gdx.app.log("kvadratDlaProverkiDvuhFisekBel %", String.valueOf(kvadratDlaProverkiDvuhFisekBel));
// 3 берем фиску для шага
// 3.1 ищем клетки у которых фиски есть и не выходят за 24
            for (int i=0; i<arrayFiski.size(); i++) {
                Fiska tempFiskaBel = arrayFiski.get(i);
                if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaBel ==
                        kvadratDlaProverkiDvuhFisekBel) {
// 3.2 определяем верхнюю фиску
                    int zPositionSamojVisokoj = 0;
                    for (int l=0; l<arrayFiski.size(); l++){
                        Fiska tempFiskaProverk = arrayFiski.get(l);
                        if (tempFiskaProverk.belie && tempFiskaProverk.naKotoromKvadrateFiskaDlaBel ==
                                kvadratDlaProverkiDvuhFisekBel && tempFiskaProverk.zPosition > zPositionSamojVisokoj) {
                            zPositionSamojVisokoj = tempFiskaProverk.zPosition;
                        }
                    }
                    verhFiskaZPosition = zPositionSamojVisokoj;
                    for (int j=0; j<arrayFiski.size(); j++){
                        Fiska tempFiskaBelij = arrayFiski.get(j);
                        if (tempFiskaBelij.belie && tempFiskaBelij.naKotoromKvadrateFiskaDlaBel ==
                                kvadratDlaProverkiDvuhFisekBel && tempFiskaBelij.zPosition == verhFiskaZPosition){
                            if (tempFiskaBelij.naKotoromKvadrateFiskaDlaBel +kubikDlaHodaBel <25 ) {
                                vibralFiskuDlaHodaBel = true;
                                fiskaDlaChoda = tempFiskaBelij;
                            }

                        }
                    }
                }
            }
            kvadratSopernikaZanatCernimiBel = false;
            mozetStavitSestoj = false;
            hodKubikBel = fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel + kubikDlaHodaBel;
            // 3 4 проверяем, есть ли черные на клетке, куда ходим
            for (int i=0; i<arrayFiski.size(); i++) {
                Fiska tempFiskaCern = arrayFiski.get(i);
                if (tempFiskaCern.cernie && tempFiskaCern.naKotoromKvadrateFiskaDlaBel ==
                        hodKubikBel) {
                    kvadratSopernikaZanatCernimiBel = true;
                }
            }
            // 3.4 клетка хода для проверки шести фишек
            kudaChoditViborIgrokaDlaProverSest = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikDlaHodaBel;
            // 4.1 если поле куда ходим не занято черными
            if (!kvadratSopernikaZanatCernimiBel) {
                proverkaSestFisekBel();
// 4.2 если может поставить шестую фску делаем следующий шаг
                if (mozetStavitSestoj && vibralFiskuDlaHodaBel) {
// 6.1 запоминаем куда поставим фску
                    kvadratDlaHodaBel = hodKubikBel;
// 6.2 ставим фишку маркером на false
                    vibralFiskuDlaHodaBel = false;
                    // 5 убираем использованный кубик
                    if (kubikDlaHodaBel==kubikOdin) {
                        kubikOdin = 0;
                    }
                    if (kubikDlaHodaBel == kubikDva) {
                        kubikDva = 0;
                    }
                    hodBel();
                    return;
                }
            }

// 4 переходим на предыдущую клетку если пусто или нельзя поставить фишку
            kvadratDlaProverkiDvuhFisekBel = kvadratDlaProverkiDvuhFisekBel - 1;
            if (kvadratDlaProverkiDvuhFisekBel <= 13) {
                stopBezimDomoj = true;
            }

        }
    }

    /**
     * Plays die one for white. Without a double it tries, in order, the head move, hodKsoperniku,
     * hodVerhFiskoj and bezimDomojBel, stops at the first that spends the die, and then goes on
     * with die two (hodKubikDvaBel, or hodKubikDvaVikidBel once all pieces are home).
     */
    public void hodKubikOdinBel() {
        kubikDlaHodaBel = kubikOdin;
        vibralFiskuDlaHodaBel = false;
        if (!kus) {
            // если нет куша
            hodFiskiSGoloviBel();
            if (kubikOdin == 0) {
                if (!vseFiskiDomaBel) {
                    hodKubikDvaBel();
                } else {
                    hodKubikDvaVikidBel();
                }
            } else {
                hodKsoperniku();
                if (kubikOdin == 0) {
                    if (!vseFiskiDomaBel) {
                        hodKubikDvaBel();
                    } else {
                        hodKubikDvaVikidBel();
                    }
                } else {
                    hodVerhFiskoj();
                    if (kubikOdin == 0) {
                        if (!vseFiskiDomaBel) {
                            hodKubikDvaBel();
                        } else {
                            hodKubikDvaVikidBel();
                        }
                    } else {
                        bezimDomojBel();
                        if (kubikOdin == 0) {
                            if (!vseFiskiDomaBel) {
                                hodKubikDvaBel();
                            } else {
                                hodKubikDvaVikidBel();
                            }
                        } else {
                            // Die one found no move; if die two is already spent, black rolls,
                            // otherwise die two is tried.
                            if (kubikDva ==0) {
                                brosokCern();
                            } else {

                                if (!vseFiskiDomaBel) {
                                    hodKubikDvaBel();
                                } else {
                                    hodKubikDvaVikidBel();
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // если кус )))

            stageGame.addAction(Actions.sequence (
                    Actions.delay(0.5f),
                    Actions.run (
                            new Runnable(){
                                @Override
                                public void run() {
                                    // In a double each run waits 0.5 seconds, resets die one to
                                    // the double's value and tries the same strategies; a success
                                    // queues another run through hodKubikOdinBel or
                                    // hodKubikOdinVikidBel, and no move or no moves left ends the
                                    // turn.
                                    if (kusCetireKubika>0) {
                                        kubikOdin = kakojKusBel;
                                        kubikDlaHodaBel = kubikOdin;
                                        hodFiskiSGoloviBel();
                                        if (kubikOdin == 0) {
                                            if (!vseFiskiDomaBel) {
                                                hodKubikOdinBel();
                                            } else {
                                                hodKubikOdinVikidBel();
                                            }
                                        } else {
                                            hodKsoperniku();
                                            if (kubikOdin == 0) {
                                                if (!vseFiskiDomaBel) {
                                                    hodKubikOdinBel();
                                                } else {
                                                    hodKubikOdinVikidBel();
                                                }
                                            } else {
                                                hodVerhFiskoj();
                                                if (kubikOdin == 0) {
                                                    if (!vseFiskiDomaBel) {
                                                        hodKubikOdinBel();
                                                    } else {
                                                        hodKubikOdinVikidBel();
                                                    }
                                                } else {
                                                    bezimDomojBel();
                                                    if (kubikOdin == 0) {
                                                        if (!vseFiskiDomaBel) {
                                                            hodKubikOdinBel();
                                                        } else {
                                                            hodKubikOdinVikidBel();
                                                        }
                                                    } else {
                                                        brosokCern();
                                                    }
                                                }
                                            }
                                        }
                                        // The nested call only queues another delayed action, so
                                        // this decrement takes effect before that action runs;
                                        // four runs use the four moves of the double.
                                        kusCetireKubika --;
                                    } else {
                                        brosokCern();
                                    }
                                }
                            }
                    )));
        }
    }
    /**
     * Plays die one for white with all pieces home: an exact bear-off, then a bear-off with a
     * larger die, then a move inside home. Without a double die two is tried next in every branch;
     * in a double the runs repeat after 0.5 seconds like hodKubikOdinBel.
     */
    public void hodKubikOdinVikidBel() {
        kubikDlaHodaBel = kubikOdin;
        vibralFiskuDlaHodaBel = false;
        if (!kus) {
            hodVikidDvPatBel();
            if (kubikOdin == 0) {
                hodKubikDvaVikidBel();
            } else {
                hodVikidBolsDvPatBel();
                if (kubikOdin == 0) {
                    hodKubikDvaVikidBel();
                } else {
                    // Both outcomes of the home move continue with die two.
                    hodDomaBel();
                    if (kubikOdin == 0) {
                        hodKubikDvaVikidBel();
                    } else {
                        hodKubikDvaVikidBel();
                    }
                }
            }
        } else {

            stageGame.addAction(Actions.sequence (
                    Actions.delay(0.5f),
                    Actions.run (
                            new Runnable(){
                                @Override
                                public void run() {
                                    if (kusCetireKubika>0) {
                                        System.out.println("kusCetireKubika: " + kusCetireKubika);
                                        // Die one is reset to the double's value on each run
                                        // because the previous run set it to 0.
                                        kubikOdin = kakojKusBel;
                                        kubikDlaHodaBel = kubikOdin;
                                        hodVikidDvPatBel();
                                        if (kubikOdin == 0) {
                                            hodKubikOdinVikidBel();
                                        } else {
                                            hodVikidBolsDvPatBel();
                                            if (kubikOdin == 0) {
                                                hodKubikOdinVikidBel();
                                            } else {
                                                hodDomaBel();
                                                if (kubikOdin == 0) {
                                                    hodKubikOdinVikidBel();
                                                } else {
                                                    System.out.println("brosokCern();2");
                                                    brosokCern();
                                                }
                                            }
                                        }
                                        kusCetireKubika --;
                                    } else {
                                        System.out.println("brosokCern();1");
                                        brosokCern();
                                    }
                                }
                            }
                    )));
        }
    }

    /**
     * Moves a white piece inside home: scans squares 24 down to 19 and moves the top piece of the
     * first square whose target stays below 25, holds no black piece and passes the six-in-a-row
     * check. The locals shadow the fields of the same names, so those fields are left untouched.
     */
    public void hodDomaBel() {
        boolean nasliKvadratSdvuaBel = false;
        int kvadratDlaProverkiDvuhFisekBel = 24;
        while (!nasliKvadratSdvuaBel && kvadratDlaProverkiDvuhFisekBel > 18) {
// 3 берем фиску для шага
// 3.2 определяем верхнюю фиску
            int zPositionSamojVisokoj = 0;
            for (int l=0; l<arrayFiski.size(); l++){
                Fiska tempFiskaProverk = arrayFiski.get(l);
                if (tempFiskaProverk.belie && tempFiskaProverk.naKotoromKvadrateFiskaDlaBel ==
                        kvadratDlaProverkiDvuhFisekBel && tempFiskaProverk.zPosition > zPositionSamojVisokoj) {
                    zPositionSamojVisokoj = tempFiskaProverk.zPosition;
                }
            }
            verhFiskaZPosition = zPositionSamojVisokoj;
            for (int j=0; j<arrayFiski.size(); j++){
                Fiska tempFiskaBelij = arrayFiski.get(j);
                if (tempFiskaBelij.belie && tempFiskaBelij.naKotoromKvadrateFiskaDlaBel ==
                        kvadratDlaProverkiDvuhFisekBel && tempFiskaBelij.zPosition == verhFiskaZPosition){

                    vibralFiskuDlaHodaBel = true;
                    fiskaDlaChoda = tempFiskaBelij;

                    kvadratSopernikaZanatCernimiBel = false;
                    mozetStavitSestoj = false;
                    hodKubikBel = fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel + kubikDlaHodaBel;
                    // 3 4 проверяем, есть ли черные на клетке, куда ходим
                    for (int m=0; m<arrayFiski.size(); m++) {
                        Fiska tempFiskaCern = arrayFiski.get(m);
                        if (tempFiskaCern.cernie && tempFiskaCern.naKotoromKvadrateFiskaDlaBel ==
                                hodKubikBel) {
                            kvadratSopernikaZanatCernimiBel = true;
                        }
                    }
                    // 3.4 клетка хода для проверки шести фишек
                    kudaChoditViborIgrokaDlaProverSest = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikDlaHodaBel;
                    // 4.1 если поле куда ходим не занято черными
                    if (!kvadratSopernikaZanatCernimiBel) {
                        proverkaSestFisekBel();
// 4.2 если может поставить шестую фску делаем следующий шаг

                        if (mozetStavitSestoj && vibralFiskuDlaHodaBel && fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel
                                !=25) {
// 6.1 запоминаем куда поставим фску
                            if (hodKubikBel<25) {

                                kvadratDlaHodaBel = hodKubikBel;
// 6.2 ставим фишку маркером на false
                                vibralFiskuDlaHodaBel = false;
                                // 5 убираем использованный кубик
                                if (kubikDlaHodaBel == kubikOdin) {
                                    kubikOdin = 0;
                                }
                                if (kubikDlaHodaBel == kubikDva) {
                                    kubikDva = 0;
                                }
                                hodBel();
                                return;
                            }
                        }
                    }


                }
            }
// 4 переходим на предыдущую клетку если пусто или нельзя поставить фишку
            kvadratDlaProverkiDvuhFisekBel = kvadratDlaProverkiDvuhFisekBel - 1;
        }
    }

    /**
     * Bears off exactly: the top white piece on square 25 minus the die leaves. Example: die 4
     * takes the top piece of square 21. Callers clear vibralFiskuDlaHodaBel first, so with no
     * piece on that square nothing moves.
     */
    public void hodVikidDvPatBel(){

        hodKubikDvPat = 25 - kubikDlaHodaBel;
        verhFiskaZPosition = 0;

        for (int a = 0; a < arrayFiski.size(); a++) {
            Fiska tempFiskaBel = arrayFiski.get(a);
            if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaBel == hodKubikDvPat && tempFiskaBel.zPosition > verhFiskaZPosition) {
                verhFiskaZPosition = tempFiskaBel.zPosition;
            }
        }

        for (int a = 0; a < arrayFiski.size(); a++) {
            Fiska tempFiskaBel = arrayFiski.get(a);
            if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaBel == hodKubikDvPat && tempFiskaBel.zPosition == verhFiskaZPosition) {
                vibralFiskuDlaHodaBel = true;
                fiskaDlaChoda = tempFiskaBel;
            }
        }

            hodKubikBel = fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel + kubikDlaHodaBel;

            if (vibralFiskuDlaHodaBel && fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel != 25) {
                kvadratDlaHodaBel = hodKubikBel;
                vibralFiskuDlaHodaBel = false;

            // Die two is cleared whenever die one does not equal the value played.
            if (kubikDlaHodaBel == kubikOdin){
                kubikOdin = 0;
            }else{
                kubikDva = 0;
            }

                moveFiskuBelVikid();
            }

        }

    /**
     * Moves fiskaDlaChoda off the board for white. The piece gets square 25, leaves play and flies
     * to a tray at the board edge; the completion either ends the game or decides white's next
     * step.
     */
    public void moveFiskuBelVikid(){

        skolkoFisekNaKvadrate = 0;
        visotaDlaChodaFiski = 0;

            if (!kus){
                if (kubikOdin == 0){
                    prozracnostKubikOdinBel();
                }
                if (kubikDva == 0){
                    prozracnostKubikDvaBel();
                }
            }else{
                prozracnostKusBel();
            }

            // Counts pieces already borne off so the new one is stacked above them in the tray.
            for (int a = 0; a < arrayFiski.size(); a++) {
                Fiska tempFiskaBel = arrayFiski.get(a);
                if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == 25) {
                    skolkoFisekNaKvadrate++;
                }
            }

            fiskaInAction = true;
            fiskaDlaChoda.setZIndex(300);
            fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern = 0;
            fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel = 25;
            fiskaDlaChoda.vIgre = false;
            // Set before the flight and cleared by the completion if any white piece remains;
            // while true, brosokCern and brosokBel do nothing, so the completion decides the turn.
            vseSkinul = true;

            // With storonaVibor 2 the tray is at the left edge, otherwise at the right edge; the
            // stacking row below follows from which edge was chosen.
            if (storonaVibor == 2) {
                tempKvadratPosX = 0;
                tempKvadratPosY = kvadratWidth;
            } else {
                tempKvadratPosX = sceneWidth - kvadratWidth;
                tempKvadratPosY = 0;
            }

            posFiskaX = fiskaDlaChoda.getX();
            posFiskaY = fiskaDlaChoda.getY();

            if (tempKvadratPosX == 0) {
                visotaDlaChodaFiski = sceneHeight - kvadratWidth * 1.5f - (kvadratHeight - kvadratWidth - kvadratWidth / 4) / 15 * skolkoFisekNaKvadrate;
            } else {
                visotaDlaChodaFiski = 0 + kvadratWidth / 2 + (kvadratHeight - kvadratWidth - kvadratWidth / 4) / 15 * skolkoFisekNaKvadrate;
            }

            distance = tempKvadratPosX - posFiskaX;
            cp = new Vector2[]{new Vector2(posFiskaX, posFiskaY),
                    new Vector2(posFiskaX + distance / 2, kvadratHeight),
                    new Vector2(tempKvadratPosX, visotaDlaChodaFiski)
            };

            bezier.set(cp);
            MoveAlongAction action1 = MoveAlongAction.obtain(bezier, 0.4f);

            // Runs after the flight. Any white piece below 25 means white has not finished.
            Action completeAction = new Action() {
                @Override
                public boolean act(float delta) {
                    for (int a = 0; a<arrayFiski.size(); a++){
                        Fiska tempFiskaBelTwo = arrayFiski.get(a);
                        if (tempFiskaBelTwo.belie && tempFiskaBelTwo.naKotoromKvadrateFiskaDlaBel < 25){
                            vseSkinul = false;
                        }
                    }
                    fiskaInAction = false;

                    // konecIgri lets the win handling run only once.
                    if (vseSkinul && !konecIgri){
                        konecIgri = true;
                        // The win display re-uses the roll button and decoration piece, enlarged
                        // and centred, and adds restart and exit buttons without opening the menu.
                        hodWin.setPosition(kvadratWidth * 4 - kvadratWidth * 1.5f, sceneHeight / 2 - kvadratWidth * 1.5f);
                        hodWin.winKubok();
                        hodWin.setName("kubokWin");
                        // The big piece shows the image used for white pieces, which is the
                        // opposite of the roll button's image.
                        fiskaDlaBroskaAndWin.setPosition(kvadratWidth * 4 - kvadratWidth * 2, sceneHeight / 2 - kvadratWidth * 2);
                        if (fiskaColorVibor == 2) {
                            fiskaDlaBroskaAndWin.fiskaCern();
                        } else {
                            fiskaDlaBroskaAndWin.fiskaBel();
                        }
                        fiskaDlaBroskaAndWin.setSize(kvadratWidth * 4, kvadratWidth * 4);
                        stageGame.addActor(fiskaDlaBroskaAndWin);
                        stageGame.addActor(hodWin);
                        stageGame.addActor(knopkaRestart);
                        stageGame.addActor(knopkaExit);
                        // The ad is requested two seconds after the win display.
                        stageGame.addAction(Actions.sequence(Actions.delay(2),Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                showAd();
                            }
                        })));

                        // A white finish counts in projgris; a black finish counts in pobed in
                        // moveFiskuCernVikid.
                        projgris++;
                        prefs.putInteger("projgris", projgris);
                        prefs.flush();

                        if (!soundOff) {
                            soundWin.play();
                        }
                    }else {
                        if (!kus) {

                            // Both dice spent means black's turn; otherwise white keeps playing
                            // only if a bear-off or home move is still possible.
                            if (kubikOdin + kubikDva == 0) {
                                brosokCern();
                            } else {

                                proverkaMogutHoditVikidBel();
                                if (mozetChoditVikid) {
                                    chejChod = VIBORBEL;
                                    if (kubikDva == 0) hodKubikOdinVikidBel();  // die one, refused before die two bore off, now plays
                                } else {
                                    brosokCern();
                                }
                            }
                        }else{

                            // During a double the next step comes from the delayed chain of
                            // hodKubikOdinVikidBel, so this branch only sets VIBORBEL when another
                            // bear-off is possible and otherwise just logs.
                            if (kusCetireKubika <= 0) {
                                System.out.println("brosokCern();3");
                            } else {
                                proverkaMogutHoditVikidBel();
                                if (mozetChoditVikid) {
                                    chejChod = VIBORBEL;
                                } else {
                                    System.out.println("brosokCern();4");
                                }
                            }

                        }

                    }

                    return true;
                }
            };
            fiskaDlaChoda.addAction(Actions.sequence(action1, completeAction));

    }

    /**
     * Plays die two for white one second later, after the die-one flight of 0.4 seconds has ended.
     * It tries the head move, hodKsoperniku, hodVerhFiskoj and bezimDomojBel in order and then
     * goes back to die one if it is still unused, or passes the turn to black.
     */
    public void hodKubikDvaBel(){
        stageGame.addAction(Actions.sequence(Actions.delay(1f), Actions.run(new Runnable() {
            @Override
            public void run() {
                // Die two may already be 0, for example when both dice were cleared by a double
                // value; then black rolls.
                if (kubikDva != 0){
                    kubikDlaHodaBel = kubikDva;
                    hodFiskiSGoloviBel();

                    // hodKsoperniku is tried only if the head move did not spend die two.
                    if (kubikDva != 0) {
                        hodKsoperniku();
                    }

                    if (kubikDva == 0) {
                        if (!vseFiskiDomaBel) {
                            if (kubikOdin == 0) {
                                brosokCern();
                            } else {
                                hodKubikOdinBel();
                            }
                        } else {
                            // Once all pieces are home, a remaining die one is played by the
                            // bear-off chain.
                            hodKubikOdinVikidBel();
                        }
                    } else {

                        hodVerhFiskoj();

                        if (kubikDva == 0) {
                            if (!vseFiskiDomaBel) {
                                if (kubikOdin == 0) {
                                    brosokCern();
                                } else {
                                    hodKubikOdinBel();
                                }
                            } else {
                                hodKubikOdinVikidBel();
                            }
                        } else {
                            bezimDomojBel();

                            if (kubikDva == 0) {
                                if (!vseFiskiDomaBel) {
                                    if (kubikOdin == 0) {
                                        brosokCern();
                                    } else {
                                        hodKubikOdinBel();
                                    }
                                } else {
                                    hodKubikOdinVikidBel();
                                }
                            } else {
                                brosokCern();
                            }

                        }

                    }

                }else{
                    brosokCern();
                }
            }
        })));
    }

    /**
     * Moves the top piece of the lowest square from 2 to 17 that holds two or more white pieces,
     * if its target holds no black piece and passes the six-in-a-row check. Square 1 is left to
     * hodFiskiSGoloviBel.
     */
    public void hodVerhFiskoj(){
        boolean nasliKvadratSdvuaBel = false;
        for (int i = 2; i<18; i++) {

            int kvadratDlaProverkiDvuhFisekBel = i;
            int skolkoFisekNaKvadrate = 0;
            if (!nasliKvadratSdvuaBel) {
                for (int a = 0; a < arrayFiski.size(); a++) {
                    Fiska tempFiskaBel = arrayFiski.get(a);
                    if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaBel == kvadratDlaProverkiDvuhFisekBel) {
                        skolkoFisekNaKvadrate++;
                    }
                }
                // A lone piece is never moved by this search. Example: die 3 with two pieces
                // stacked on 5 moves the top one to 8.
                if (skolkoFisekNaKvadrate > 1) {
                    verhFiskaZPosition = 0;
                    for (int a = 0; a < arrayFiski.size(); a++) {
                        Fiska tempFiskaBel = arrayFiski.get(a);
                        if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaBel == kvadratDlaProverkiDvuhFisekBel && tempFiskaBel.zPosition > verhFiskaZPosition) {
                            verhFiskaZPosition = tempFiskaBel.zPosition;
                        }
                    }

                    for (int a = 0; a < arrayFiski.size(); a++) {
                        Fiska tempFiskaBel = arrayFiski.get(a);
                        if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaBel == kvadratDlaProverkiDvuhFisekBel && tempFiskaBel.zPosition == verhFiskaZPosition) {
                            vibralFiskuDlaHodaBel = true;
                            fiskaDlaChoda = tempFiskaBel;
                        }
                    }

                    kvadratSopernikaZanatCernimiBel = false;
                    mozetStavitSestoj = false;
                    hodKubikBel = fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel + kubikDlaHodaBel;

                    for (int a = 0; a < arrayFiski.size(); a++) {
                        Fiska tempFiskaCern = arrayFiski.get(a);
                        if (tempFiskaCern.cernie && tempFiskaCern.naKotoromKvadrateFiskaDlaBel == hodKubikBel) {
                            kvadratSopernikaZanatCernimiBel = true;
                        }
                    }

                    kudaChoditViborIgrokaDlaProverSest = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikDlaHodaBel;

                    if (!kvadratSopernikaZanatCernimiBel) {
                        proverkaSestFisekBel();
                        if (mozetStavitSestoj && vibralFiskuDlaHodaBel) {
                            // The loop does not break, so this flag keeps later squares from being
                            // examined after a move.
                            nasliKvadratSdvuaBel = true;
                            kvadratDlaHodaBel = hodKubikBel;
                            vibralFiskuDlaHodaBel = false;
                            if (kubikDlaHodaBel == kubikOdin){
                            kubikOdin = 0;
                        }
                        if (kubikDlaHodaBel == kubikDva){
                            kubikDva = 0;
                        }
                            hodBel();
                        }
                    }
                }
            }
        }
    }

    /**
     * Undoes black's last move. The moved piece's actor and list entry are dropped and the
     * snapshot made in moveFiskuCern takes their place, so the piece reappears at its old position
     * with its old squares and zPosition.
     */
    public void hodNazad(){
        fiskaDlaChoda.remove();
        stageGame.addActor(fiskaDlaHodaNazad);
        // If the undone move started on square 1, the start square may be used again.
        if (fiskaDlaHodaNazad.naKotoromKvadrateFiskaDlaCern == 1) {
            vzalSGolovi = false;
        }

        arrayFiski.remove(fiskaDlaChoda);
        arrayFiski.add(fiskaDlaHodaNazad);
        // Outside a double one die is given back: die one if it is 0, otherwise die two. Example:
        // dice 2 and 5 after playing the 5 leave kubikOdin at 2, so die two gets 5 back from
        // kubikDvaDlaHodaNazad.
        if (!kus) {
            if (kubikOdin == 0) {
                kubikOdin = kubikOdinDlaHodaNazad;
                kubikOdinSprite.getColor().a = 1;
            } else {
                kubikDva = kubikDvaDlaHodaNazad;
                kubikDvaSprite.getColor().a = 1;
            }
        }else{
            // In a double, each kakojkus squares left brings back one die image. Example: kakojkus
            // 3 with 9 squares left gives 9 / 3 = 3, so three of the four images become visible
            // again.
            skolKvadratovOstalosDlaChodakus += skolkoVernutHodovKus;
            if (skolKvadratovOstalosDlaChodakus / kakojkus == 4){
                kubikOdinSprite.getColor().a = 1;
            }
            if (skolKvadratovOstalosDlaChodakus / kakojkus >= 3){
                kubikDvaSprite.getColor().a = 1;
            }
            if (skolKvadratovOstalosDlaChodakus / kakojkus >= 2){
                kusOdinSprite.getColor().a = 1;
            }
            if (skolKvadratovOstalosDlaChodakus / kakojkus >= 1){
                kusDvaSprite.getColor().a = 1;
            }
        }
        // Clearing the flag allows one undo per recorded move.
        poselFiskojDlaHodaNazad = false;
    }

    /**
     * Runs when black's dice have settled. With all black pieces home it asks whether a bear-off
     * or home move exists, otherwise whether any normal move exists, and then either waits for a
     * pick in VIBORCERN or passes the turn to white.
     */
    public void posleBroskaCern(){
        if (!vseFiskiDomaCern){
            vseFiskiDomaProverkaCern();
        }
        if (vseFiskiDomaCern) {
            proverkaMogutHoditVikidCern();
            if (mozetChoditVikid) {
                chejChod = VIBORCERN;
            } else {
                brosokBel();
            }
        }else{
            proverkaCernMogutHodit();
            if (estKudaChodit){
                chejChod = VIBORCERN;
            }else{
                brosokBel();
            }
        }
    }

    /**
     * Runs when white's dice have settled. White moves at once: the bear-off chain if all its
     * pieces are home, otherwise the board chain if any piece can move, else black rolls.
     */
    public void posleBroskaBel(){
        if (vseFiskiDomaBel) {
            chejChod = VIBORBEL;
            hodKubikOdinVikidBel();
        }else{
            proverkaBelMogutHodit();
            if (estKudaChodit){
                chejChod = VIBORBEL;
                hodKubikOdinBel();
            }else{
                brosokCern();
            }
        }
    }

    /**
     * Rolls white's dice and starts their animation. Home status is refreshed first, because
     * posleBroskaBel reads it without recomputing it.
     */
    public void brosokKubikovBel(){
        if (!vseFiskiDomaBel){
            vseFiskiDomaProverkaBelij();
        }
        // Clears the one-shot guard so the next brosokBel can pass the turn back to white.
        uzePeresliKBel = false;

            if (chejChod == BROSOKBEL) {

                // Images of the previous roll are removed before new ones are made.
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

                // The top white piece of square 1 is put in play at every roll, so only the top of
                // the start stack counts for the move checks.
                for (int a = 0; a < arrayFiski.size(); a++) {
                    Fiska tempFiskaBel = arrayFiski.get(a);
                    if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaBel == 1 && tempFiskaBel.zPosition > verhFiskaZPosition) {
                        verhFiskaZPosition = tempFiskaBel.zPosition;
                    }
                }

                for (int a = 0; a < arrayFiski.size(); a++) {
                    Fiska tempFiskaBel = arrayFiski.get(a);
                    if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaBel == 1 && tempFiskaBel.zPosition == verhFiskaZPosition) {
                        tempFiskaBel.vIgre = true;
                    }
                }


                // Each die must differ from the same die's previous value. Example: after 3 and 5,
                // the new die one cannot be 3 and the new die two cannot be 5.
                do {
                    kubikOdin = rand.nextInt((6 - 1) + 1) + 1;
                } while (proverkaKubikOdinBel == kubikOdin);
                do {
                    kubikDva = rand.nextInt((6 - 1) + 1) + 1;
                } while (proverkaKubikDvaBel == kubikDva);

                // A double right after a double is rolled again until the dice differ, so white
                // never gets two doubles in a row.
                if (kubikOdin == kubikDva) {
                    if (biliKusiBel) {
                        while (kubikOdin == kubikDva) {
                            kubikOdin = rand.nextInt((6 - 1) + 1) + 1;
                            kubikDva = rand.nextInt((6 - 1) + 1) + 1;
                        }
                        biliKusiBel = false;
                    }
                } else {
                    biliKusiBel = false;
                }

                // Stored so the next roll can differ from this one.
                proverkaKubikOdinBel = kubikOdin;
                proverkaKubikDvaBel = kubikDva;

                if (chejChod == BROSOKBEL) {

                    if (kubikOdin == kubikDva) {
                        // A double gives four moves of kakojKusBel squares. Example: double 5 gives
                        // 20 squares to cover.
                        kusCetireKubika = 4;
                        kus = true;
                        kakojKusBel = kubikOdin;
                        biliKusiBel = true;
                        skolKvadratovOstalosDlaChodaKusBel = kakojKusBel * 4;
                    } else {
                        kus = false;
                    }

                    animaciaKubikovBel();
                }

            }

    }


    /**
     * Shows white's roll. Both dice images start off the right edge, nearly invisible at scale
     * 0.001 while render draws the looping animation frames at their positions, and slide to
     * column 11.5 in 0.7 seconds.
     */
    public void animaciaKubikovBel() {
        // убираем кнопку хода
        hodWin.remove();
        // убираем фишку для броска
        fiskaDlaBroskaAndWin.remove();
        // создаем кубики-образы БЕЛ
        kubikOdinSprite = new Kubik();
        kubikOdinSprite.setZIndex(500);
        kubikOdinSprite.setPosition(sceneWidth + kvadratWidth, sceneHeight - kvadratWidth * 5);
        // Picks the Kubik face method matching the die value 1 to 6.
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
        // кубик масштабируемый
        kubikOdinSprite.setScale(0.001f); 
        // звук
        if (!soundOff) {
            soundKubik.play(); 
        }
        // создаем кубики-образы БЕЛ
        kubikDvaSprite = new Kubik();
        kubikDvaSprite.setZIndex(500);
        kubikDvaSprite.setPosition(sceneWidth + kvadratWidth, sceneHeight - kvadratWidth * 4);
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
        // кубик масштабируемый
        kubikDvaSprite.setScale(0.001f);
        // звук
        if (!soundOff) {
            soundKubik.play(); 
        }
        // собственно анимация 
        animBrosokKubikovBel = true;
        // The first die's completion is empty; the second die's one, finishing at the same time,
        // drives the next step.
        kubikOdinSprite.addAction(Actions.sequence(
                Actions.moveTo(kvadratWidth * 11.5f, sceneHeight - kvadratWidth * 5, 0.7f),
                Actions.run(new Runnable() {
            @Override
            public void run() {
            }
        })));
        kubikDvaSprite.addAction(Actions.sequence(
                Actions.moveTo(kvadratWidth * 11.5f, sceneHeight - kvadratWidth * 4, 0.7f), 
                Actions.run(new Runnable() {
            @Override
            public void run() {
                // Clearing the flag stops render's frames; scale 1 then shows the real faces.
                animBrosokKubikovBel = false;
                kubikOdinSprite.setScale(1f);
                kubikDvaSprite.setScale(1f);
                soundKubik.stop();
                animationMoveKubikiBackBel();
            }
        })));
    }


    /**
     * Waits 0.7 seconds, then shows the two extra images of a double.
     */
    public void animationDelayBel() {
        stageGame.addAction(Actions.sequence(
                Actions.delay(0.7f),
                Actions.run(new Runnable() {
            @Override
            public void run() {
                // анимация кусков
                animaciaKusBel();
            }
        })));
    }

// отодвигает кубики-образы к краю экрана
    public void animationMoveKubikiBackBel() {
        stageGame.addAction(Actions.sequence(
                Actions.delay(0.7f),
                Actions.run(new Runnable() {
            @Override
            public void run() {
                kubikOdinSprite.addAction(Actions.moveTo(sceneWidth - kvadratWidth, sceneHeight - kvadratWidth * 5, 0.7f));
                kubikDvaSprite.addAction(Actions.moveTo(sceneWidth - kvadratWidth, sceneHeight - kvadratWidth * 4, 0.7f));
            // Without a double posleBroskaBel follows after another 0.7 seconds, about 2.1 seconds
            // after the roll started; with a double the extra images appear first.
            if (!kus) {
                // ожидание-----------------------------------------------
                waitAnimBackBel();
            } else {
                // начало кусовой анимации
                animationDelayBel();
            }
            }
        })));
    }
    
    
    /**
     * Extra 0.7-second pause so the dice finish sliding back before white starts moving.
     */
    public void waitAnimBackBel() {
        stageGame.addAction(Actions.sequence(
                Actions.delay(0.7f),
                Actions.run(new Runnable() {
            @Override
            public void run() {
                posleBroskaBel();
            }
        })));
    }


// КУСКИ----------------------------------------------------------------------------------------------------
    // анимация кусков бел
    public void animaciaKusBel() {
        // кубик 1
        kusOdinSprite = new Kubik();
        // Both extra images start in the last column at die two's height and slide downward to the
        // third and second rows from the top.
        kusOdinSprite.setZIndex(500);
        kusOdinSprite.setPosition(sceneWidth - kvadratWidth, sceneHeight - kvadratWidth * 4);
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
        
        // кубик 2
        kusDvaSprite = new Kubik();
        kusDvaSprite.setZIndex(500);
        kusDvaSprite.setPosition(sceneWidth - kvadratWidth, sceneHeight - kvadratWidth * 4);
        // The second extra image also uses kubikOdin; in a double both dice are equal.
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
            
        // собственно анимация
        kusOdinSprite.addAction(Actions.sequence(Actions.moveTo(sceneWidth - kvadratWidth, sceneHeight - kvadratWidth * 3, 0.5f), Actions.run(new Runnable() {
                // Only the first extra image's completion continues the turn.
                @Override
                public void run() {
                    posleBroskaBel();
                }
            })));
        kusDvaSprite.addAction(Actions.sequence(Actions.moveTo(sceneWidth - kvadratWidth, sceneHeight - kvadratWidth * 2, 0.5f), Actions.run(new Runnable() {
            @Override
            public void run() {
            }
        })));
    }

    public void konecBel() {
    }


    /**
     * Draws the stage and then, in a separate batch pass, the notices and roll animation frames,
     * so both appear above every actor.
     */
    @Override
    public void render(float delta) {
        // Clear the screen
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Update the stage
        stageGame.act();

        // Draw the stage
        stageGame.draw();

        game.batch.begin();

        // Width 1 with Align.center centres the text around the middle of the screen; the notice
        // stays until its flag is cleared.
        if (estNadpisNelzaSestFisek) {
            game.font.draw(game.batch, "Нельзя закрыть 6 фишек", sceneWidth/2, sceneHeight/2, 1, Align.center, false); 
        }
        if (estNadpisNelzaHodNazad) {
            game.font.draw(game.batch, "Нельзя отменить ход", sceneWidth/2, sceneHeight/2 + kvadratWidth * 2.5f, 1, Align.center, false);
        }
        
        // при розигрыше кусков кубиков с анимацие 
        if (animRozigrisKubikOdin) {
            // Each active roll flag advances elapsedTime; the frames are drawn one grid column
            // square at the sprite's current position.
            elapsedTime += Gdx.graphics.getDeltaTime();
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikOdinSprite.getX(), kubikOdinSprite.getY(), kvadratWidth, kvadratWidth);
        }
        if (animRozigrisKubikDva) {
            elapsedTime += Gdx.graphics.getDeltaTime();
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikDvaSprite.getX(), kubikDvaSprite.getY(), kvadratWidth, kvadratWidth);
        }
        
        if (animBrosokKubikovCern) {
            elapsedTime += Gdx.graphics.getDeltaTime();
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikOdinSprite.getX(), kubikOdinSprite.getY(), kvadratWidth, kvadratWidth);
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikDvaSprite.getX(), kubikDvaSprite.getY(), kvadratWidth, kvadratWidth);
        }

        if (animBrosokKubikovBel) {
            elapsedTime += Gdx.graphics.getDeltaTime();
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikOdinSprite.getX(), kubikOdinSprite.getY(), kvadratWidth, kvadratWidth);
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikDvaSprite.getX(), kubikDvaSprite.getY(), kvadratWidth, kvadratWidth);
        }
        game.batch.end();
    }

    // устанавливаем прозрачность кубиков, когда их нельзя использовать

    // кубик 1 Цвет Черный
    public void prozracnostKubikOdinCern() {
        // Half alpha marks a die that has been used this turn.
        kubikOdinSprite.getColor().a = 0.5f;
    }

    // кубик 2 Цвет Черный
    public void prozracnostKubikDvaCern() {
        kubikDvaSprite.getColor().a = 0.5f;
    }

    // кусок Цвет Черный
    public void prozracnostKusCern() {
        // Dims images by black moves left, found by integer division of the squares left by
        // kakojkus. Example: kakojkus 5 with 10 squares left gives 2, so the first two images are
        // dimmed.
        if (skolKvadratovOstalosDlaChodakus / kakojkus <= 3) {
            kubikOdinSprite.getColor().a = 0.5f;
        }
        if (skolKvadratovOstalosDlaChodakus / kakojkus <= 2) {
            kubikDvaSprite.getColor().a = 0.5f;
        }
        if (skolKvadratovOstalosDlaChodakus / kakojkus <= 1) {
            kusOdinSprite.getColor().a = 0.5f;
        }
        if (skolKvadratovOstalosDlaChodakus / kakojkus <= 0) {
            kusDvaSprite.getColor().a = 0.5f;
        }
    }

    // кусок Цвет Бел
    public void prozracnostKusBel() {
        // Dims by kusCetireKubika, which still counts the current move because hodKubikOdinBel
        // lowers it afterwards. Example: 4 dims the first image, 3 the first two.
        if (kusCetireKubika <= 4) {
            kubikOdinSprite.getColor().a = 0.5f;
        }
        if (kusCetireKubika <= 3) {
            kubikDvaSprite.getColor().a = 0.5f;
        }
        if (kusCetireKubika <= 2) {
            kusOdinSprite.getColor().a = 0.5f;
        }
        if (kusCetireKubika <= 1) {
            kusDvaSprite.getColor().a = 0.5f;
        }
    }

    // кубик 1 Цвет Бел
    public void prozracnostKubikOdinBel() {
        kubikOdinSprite.getColor().a = 0.5f;
    }

    // кубик 2 Цвет Бел
    public void prozracnostKubikDvaBel() {
        kubikDvaSprite.getColor().a = 0.5f;
    }


    // фишка цвет черный перемещение на квадрат
    public void moveFiskuCern() {
        // Before moving, a copy of the piece is kept with its position, squares and stack place,
        // so hodNazad can put it back.
        fiskaDlaHodaNazad = new Fiska();
        if (fiskaColorVibor == 2) {
        fiskaDlaHodaNazad.fiskaBel();  // установка изображения фишки для будущего хода назад фишки бел
        } else {
        fiskaDlaHodaNazad.fiskaCern();  // установка изображения фишки для будущего хода назад фишки чёрн
        }
        // the copy keeps the checker as it stood before the move, for hodNazad
        fiskaDlaHodaNazad.setPosition(fiskaDlaChoda.getX(), fiskaDlaChoda.getY());
        fiskaDlaHodaNazad.naKotoromKvadrateFiskaDlaCern = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern;
        fiskaDlaHodaNazad.naKotoromKvadrateFiskaDlaBel = fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel;
        fiskaDlaHodaNazad.zPosition = fiskaDlaChoda.zPosition;
        // The snapshot is marked black and in play, as the piece was.
        fiskaDlaHodaNazad.cernie = fiskaDlaHodaNazad.vIgre = true;
        poselFiskojDlaHodaNazad = true;
        // Counts black moves in this game; undo becomes available once the count passes 4.
        scolkoHodovCountDlaNazad++;
        if (kus) {
            prozracnostKusCern();
        }
        skolkoFisekNaKvadrate = 0;
        visotaDlaChodaFiski = 0;
        // On black's first move with a double 6, 4 or 3 the start square becomes usable again,
        // together with vtorajaSGoloviCern which put a second head piece in play.
        if (cernPrvijChod && kus && (kubikOdin == 6 || kubikOdin == 4 || kubikOdin == 3)) {
            vzalSGolovi = false;
            cernPrvijChod = false;
        }
        // имеем координаты нужного квадрата можем прикинут к нему фишку и получить координаты для 
        // располагаемой фишки согласно количеству фишек существующих на этой позиции
        for (int i = 0; i < arrayFiski.size(); i++) {
            Fiska tempFiskaCern = arrayFiski.get(i);
            // Counts pieces already on the target so the moving piece lands on top of them.
            if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == tempKvadrat.nomerKvadratCern) {
                skolkoFisekNaKvadrate += 1;
            }
        }
        // сами назначаем координаты для двигаемой фишки
        fiskaInAction = true;
        fiskaDlaChoda.setZIndex(300);
        // Numbers change before the flight; the stack place is set only when the flight ends.
        fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern = tempKvadrat.nomerKvadratCern;
        fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel = tempKvadrat.nomerKvadratBel;
        tempKvadratPosX = tempKvadrat.getX();
        tempKvadratPosY = tempKvadrat.getY();
        posFiskaX = fiskaDlaChoda.getX();
        posFiskaY = fiskaDlaChoda.getY();
        // Black's rows mirror white's: with storonaVibor 2 black squares below 13 are on the top
        // edge.
        if (storonaVibor == 2) {
                if (tempKvadrat.nomerKvadratCern < 13) {
                visotaDlaChodaFiski = sceneHeight - (kvadratWidth * 1.5f) - ((kvadratHeight - kvadratWidth - kvadratWidth / 4) / 15) * skolkoFisekNaKvadrate;
            } else {
                visotaDlaChodaFiski = 0 + (kvadratWidth / 2) + ((kvadratHeight - kvadratWidth - kvadratWidth / 4) / 15) * skolkoFisekNaKvadrate;
            }
        } else {
            if (tempKvadrat.nomerKvadratCern < 13) {
                visotaDlaChodaFiski = 0 + (kvadratWidth / 2) + ((kvadratHeight - kvadratWidth - kvadratWidth / 4) / 15) * skolkoFisekNaKvadrate;
            } else {
                visotaDlaChodaFiski = sceneHeight - (kvadratWidth * 1.5f) - ((kvadratHeight - kvadratWidth - kvadratWidth / 4) / 15) * skolkoFisekNaKvadrate;
            }
        }
        distance = tempKvadratPosX - posFiskaX;
        cp = new Vector2[]{new Vector2(posFiskaX, posFiskaY), new Vector2(posFiskaX + distance / 2, kvadratHeight), new Vector2(tempKvadratPosX, visotaDlaChodaFiski)};// ставим 3 точки для кривой Безье
        bezier.set(cp);  // ставим значение кривой Безье

        // The completion below runs after the flight and picks black's next phase.
        MoveAlongAction moveAction = MoveAlongAction.obtain(bezier, 0.4f);
        Action completeAction = new Action() {
            @Override
            public boolean act(float delta) {
            // порядковый номер фишки на квадрате
            fiskaDlaChoda.zPosition = skolkoFisekNaKvadrate + 1;
            fiskaInAction = false;
            // проверка, может ли чёрный ходить дальше
            if (!vseFiskiDomaCern) {
                
                vseFiskiDomaProverkaCern();
            }
            // Not yet home: without a double, black continues only if the remaining die has a
            // move; with a double, only if squares are left and a move exists.
            if (!vseFiskiDomaCern) {
                if (!kus) {
                    proverkaCernMogutHoditPoslePervogoChoda();
            
                    if (estKudaChodit && (kubikOdin + kubikDva) > 0) {
                        chejChod = VIBORCERN; 
                    } else {
                        brosokBel();
                    }
                } 
                if (kus) {
                    proverkaCernMogutHodit();
            
                    if (estKudaChodit && skolKvadratovOstalosDlaChodakus > 0) {
                        chejChod = VIBORCERN; 
                    } else {
                        brosokBel();
                    }
                }
            } 
            // All home: black continues only if a bear-off or home move remains.
            if (vseFiskiDomaCern) {
                proverkaMogutHoditVikidCern();
                if (!kus) {   
                    if (mozetChoditVikid && (kubikOdin + kubikDva) > 0) {
                        
                        chejChod = VIBORCERN;    
                    } else {
                        brosokBel();
                    }
                } 
                if (kus) {
                    if (mozetChoditVikid && skolKvadratovOstalosDlaChodakus > 0) {
                       
                        chejChod = VIBORCERN;    
                    } else {
                        brosokBel();
                    }
                }
            }
            return true;
            }
        };
        fiskaDlaChoda.addAction(Actions.sequence(moveAction, completeAction));
    }

    // Проверка, могут ли черные выбрасывать фишки
    public void proverkaMogutHoditVikidCern() {
        mozetChoditVikid = false;
        hodKubikOdinDvPat = 25 - kubikOdin;
        hodKubikDvaDvPat = 25 - kubikDva;
        if (kubikOdin >= kubikDva) {
            bolsijKubik = kubikOdin;
            mensijKubik = kubikDva;
        } else {
            bolsijKubik = kubikDva;
            mensijKubik = kubikOdin;
        }

        for (int a = 0; a < arrayFiski.size(); a++) {
            final Fiska tempFiskaCern = arrayFiski.get(a);

            tempFiskaCern.mozetHodit = false;
            if ((tempFiskaCern.cernie) && (tempFiskaCern.vIgre) &&
                    ((tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikOdinDvPat) ||
                            (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikDvaDvPat))) {

                tempFiskaCern.mozetHodit = true;
            }
        }
        for (int a = 0; a < arrayFiski.size(); a++) {
            final Fiska tempFiskaCern = arrayFiski.get(a);
            if ((tempFiskaCern.cernie) && (tempFiskaCern.mozetHodit) && (tempFiskaCern.vIgre)) {
                mozetChoditVikid = true;
            }
        }
        // Only runs when no exact bear-off exists and the smaller die is unused.
        if (!mozetChoditVikid && (mensijKubik != 0)) {
            for (int a = 0; a < arrayFiski.size(); a++) {
                final Fiska tempFiskaCernDlaProvMens = arrayFiski.get(a);

                if ((tempFiskaCernDlaProvMens.cernie) && (tempFiskaCernDlaProvMens.vIgre)) {
                    // The flag is set for every black checker in play before the checks below can
                    // clear it. It is not reset for checkers out of play, so the loop after this one
                    // also tests vIgre.
                    tempFiskaCernDlaProvMens.mozetPojtiNaMensij = true;
                    hodKubikMensij = tempFiskaCernDlaProvMens.naKotoromKvadrateFiskaDlaCern + mensijKubik;

                    if (hodKubikMensij > 25) {
                        final long kvadratFiskiMensij = tempFiskaCernDlaProvMens.naKotoromKvadrateFiskaDlaCern;
                        for (int f = 0; f < arrayFiski.size(); f++) {
                            final Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(f);

                            // This scan includes checkers that are not in play. It also leaves the
                            // flag set while the checker may still bear off, and that flag is what
                            // the loop after this one reads.
                            if ((tempFiskaCernDlaProvEstLiVise.cernie) &&
                                    (tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern <
                                            kvadratFiskiMensij)) {
                                tempFiskaCernDlaProvMens.mozetPojtiNaMensij = false;
                            }
                        }
                        if (tempFiskaCernDlaProvMens.mozetPojtiNaMensij) {
                        }
                    } else {
                        for (int b = 0; b < arrayFiski.size(); b++) {
                            final Fiska tempFiskaBelKubikOdin = arrayFiski.get(b);

                            if (tempFiskaBelKubikOdin.belie && (hodKubikMensij ==
                                    tempFiskaBelKubikOdin.naKotoromKvadrateFiskaDlaCern)) {
                                tempFiskaCernDlaProvMens.mozetPojtiNaMensij = false;
                            }
                            if (tempFiskaCernDlaProvMens.mozetPojtiNaMensij) {
                            }
                        }
                    }
                }
            }
            for (int a = 0; a < arrayFiski.size(); a++) {
                final Fiska tempFiskaCern = arrayFiski.get(a);

                if ((tempFiskaCern.cernie) && (tempFiskaCern.mozetPojtiNaMensij) &&
                        (tempFiskaCern.vIgre)) {
                    mozetChoditVikid = true;
                }

            }
        }

        // Only runs if the smaller die found nothing.
        if (!mozetChoditVikid && (bolsijKubik != 0)) {
            for (int a = 0; a < arrayFiski.size(); a++) {
                final Fiska tempFiskaCernDlaProvBols = arrayFiski.get(a);

                if ((tempFiskaCernDlaProvBols.cernie) && (tempFiskaCernDlaProvBols.vIgre)) {
                    tempFiskaCernDlaProvBols.mozetPojtiNaBolsij = true;
                    hodKubikBolsij = tempFiskaCernDlaProvBols.naKotoromKvadrateFiskaDlaCern +
                            bolsijKubik;
                    // A move past 25 is allowed only if no black piece, in play or not, stands
                    // lower.
                    if (hodKubikBolsij > 25) {
                        final long kvadratFiskiBolsij = tempFiskaCernDlaProvBols.naKotoromKvadrateFiskaDlaCern;
                        for (int c = 0; c < arrayFiski.size(); c++) {
                            final Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(c);

                            if ((tempFiskaCernDlaProvEstLiVise.cernie) &&
                                    (tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern <
                                            kvadratFiskiBolsij)) {
                                tempFiskaCernDlaProvBols.mozetPojtiNaBolsij = false;
                            }
                        }
                        if (tempFiskaCernDlaProvBols.mozetPojtiNaBolsij) {
                        }
                    } else {
                        for (int b = 0; b < arrayFiski.size(); b++) {
                            final Fiska tempFiskaBelKubikOdin = arrayFiski.get(b);

                            if (tempFiskaBelKubikOdin.belie && (hodKubikBolsij ==
                                    tempFiskaBelKubikOdin.naKotoromKvadrateFiskaDlaCern)) {
                                tempFiskaCernDlaProvBols.mozetPojtiNaBolsij = false;
                            }

                            if (tempFiskaCernDlaProvBols.mozetPojtiNaBolsij) {
                            }
                        }
                    }
                }
            }
            for (int a = 0; a < arrayFiski.size(); a++) {
                final Fiska tempFiskaCern = arrayFiski.get(a);

                if ((tempFiskaCern.cernie) && (tempFiskaCern.mozetPojtiNaBolsij) &&
                        (tempFiskaCern.vIgre)) {
                    mozetChoditVikid = true;
                }
            }
        }
    }

    // Проверка, все ли черные дошли до дома
    public void vseFiskiDomaProverkaCern() {
        vseFiskiDomaCern = true;
        for (int a = 0; a < arrayFiski.size(); a++) {
            final Fiska tempFiskaCern = arrayFiski.get(a);

            if (tempFiskaCern.cernie) {
                tempFiskaCern.fiskaDoma = false;
                if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern > 18) {
                    tempFiskaCern.fiskaDoma = true;
                }
            }
        }
        for (int a = 0; a < arrayFiski.size(); a++) {
            final Fiska tempFiskaCern = arrayFiski.get(a);

            if ((tempFiskaCern.cernie) && (!tempFiskaCern.fiskaDoma)) {
                vseFiskiDomaCern = false;
            }
        }
    }

    // Проверка, могут ли ходить черные оставшимся кубиком после первого хода
    public void proverkaCernMogutHoditPoslePervogoChoda() {
        estKudaChodit = false;
        for (int a = 0; a < arrayFiski.size(); a++) {
            final Fiska tempFiskaCern = arrayFiski.get(a);

            if ((tempFiskaCern.cernie) && (tempFiskaCern.vIgre)) {
                if (kubikOdin != 0) {
                    // With both dice 0 the target is the piece's own square; the caller then still
                    // ends the turn because the dice sum is 0.
                    hodKubikOstalsa = tempFiskaCern.naKotoromKvadrateFiskaDlaCern + kubikOdin;
                } else {
                    hodKubikOstalsa = tempFiskaCern.naKotoromKvadrateFiskaDlaCern + kubikDva;
                }
                tempFiskaCern.mozetHodit = true;
                for (int c = 0; c < arrayFiski.size(); c++) {
                    final Fiska tempFiskaBelChodOstalsa = arrayFiski.get(c);

                    if (tempFiskaBelChodOstalsa.belie && (hodKubikOstalsa ==
                            tempFiskaBelChodOstalsa.naKotoromKvadrateFiskaDlaCern)) {
                        tempFiskaCern.mozetHodit = false;
                    }
                    // Here and in proverkaCernMogutHodit a target above 24 is treated as leaving
                    // the board, so bear-off moves are not counted by this check. This differs from
                    // the 25 limit used in proverkaMogutHoditVikidCern.
                    if (hodKubikOstalsa > 24) {
                        tempFiskaCern.mozetHodit = false;
                    }
                }
                // a step that would close six in a row is refused by hodCern, so it is no move either
                Fiska fiskaVChode = fiskaDlaChoda;
                fiskaDlaChoda = tempFiskaCern;
                // Converts the black target to white's numbering, which proverkaSestFisekCern
                // expects. Example: black 1 gives (12 % 24) + 1 = 13 and black 13 gives 1, the
                // squares that share a position in both layouts.
                kudaChoditViborIgrokaNomerKvBelProverkaSest = (hodKubikOstalsa + 11) % 24 + 1;
                proverkaSestFisekCern();
                fiskaDlaChoda = fiskaVChode;
                estNadpisNelzaSestFisek = false;
                if (!mozetStavitSestoj) tempFiskaCern.mozetHodit = false;
            }
        }
        for (int a = 0; a < arrayFiski.size(); a++) {
            final Fiska tempFiskaCern = arrayFiski.get(a);

            if ((tempFiskaCern.cernie) && (tempFiskaCern.vIgre) && (tempFiskaCern.mozetHodit)) {
                estKudaChodit = true;
            }
        }
    }

    // Проверка, могут ли ходить черные на одном из двух кубиков
    public void proverkaCernMogutHodit() {
        estKudaChodit = false;
        for (int a = 0; a < arrayFiski.size(); a++) {
            final Fiska tempFiskaCern = arrayFiski.get(a);

            if ((tempFiskaCern.cernie) && (tempFiskaCern.vIgre)) {
                hodKubikOdinCern = tempFiskaCern.naKotoromKvadrateFiskaDlaCern + kubikOdin;
                hodKubikDvaCern = tempFiskaCern.naKotoromKvadrateFiskaDlaCern + kubikDva;
                tempFiskaCern.mozetHodit = false;
                mozetHoditKubikOdin = true;
                mozetHoditKubikDva = true;
                for (int b = 0; b < arrayFiski.size(); b++) {
                    final Fiska tempFiskaBel = arrayFiski.get(b);

                    if (tempFiskaBel.belie && (hodKubikOdinCern ==
                            tempFiskaBel.naKotoromKvadrateFiskaDlaCern)) {
                        mozetHoditKubikOdin = false;
                    }
                }
                if (hodKubikOdinCern > 24) {
                    mozetHoditKubikOdin = false;
                }
                for (int b = 0; b < arrayFiski.size(); b++) {
                    final Fiska tempFiskaBel = arrayFiski.get(b);

                    if (tempFiskaBel.belie && (hodKubikDvaCern ==
                            tempFiskaBel.naKotoromKvadrateFiskaDlaCern)) {
                        mozetHoditKubikDva = false;
                    }
                }
                if (hodKubikDvaCern > 24) {
                    mozetHoditKubikDva = false;
                }
                if (mozetHoditKubikOdin || mozetHoditKubikDva) {
                    tempFiskaCern.mozetHodit = true;
                }
            }
        }
        for (int a = 0; a < arrayFiski.size(); a++) {
            final Fiska tempFiskaCern = arrayFiski.get(a);

            if ((tempFiskaCern.cernie) && (tempFiskaCern.vIgre) && (tempFiskaCern.mozetHodit)) {
                estKudaChodit = true;
            }
        }
    }

    // Проверка, можно ли черным поставить шесть фишек подряд
    public void proverkaSestFisekCern() {
        mozetStavitSestoj = true;
        skolkoFisekStoitVrad = 0;
        if (!kus) { // не куснутый
            // The target in white's numbering is set by hodCern or by the probe in
            // proverkaCernMogutHoditPoslePervogoChoda before this call.
            kudaChoditViborIgrokaDlaProverSest = kudaChoditViborIgrokaNomerKvBelProverkaSest;
            // если белая фишка уже дальше 18-го поля, блок разрешен
            for (int a = 0; a < arrayFiski.size(); a++) {
                final Fiska tempFiskaBel = arrayFiski.get(a);

                // Once a white piece is past square 18 in its own numbering, a run of six is
                // allowed.
                if (tempFiskaBel.belie && (tempFiskaBel.naKotoromKvadrateFiskaDlaBel > 18)) {
                    mozetStavitSestoj = true;
                    return;
                }
            }
            // подсчет черных фишек, стоящих подряд рядом с полем хода
            // проверка вперед
            proverkaSest = true;
            scetFisekSest = 1;
            while (proverkaSest) {
                proverkaSest = false;
                for (int a = 0; a < arrayFiski.size(); a++) {
                    final Fiska tempFiskaCern = arrayFiski.get(a);

                    // A square counts once even with several pieces, since the offset moves on
                    // after each match; the moving piece is left out.
                    if ((tempFiskaCern.cernie) && (tempFiskaCern != fiskaDlaChoda) &&
                            (tempFiskaCern.naKotoromKvadrateFiskaDlaBel ==
                                    (kudaChoditViborIgrokaDlaProverSest + scetFisekSest))) {
                        skolkoFisekStoitVrad++;
                        scetFisekSest++;
                        proverkaSest = true;
                    }
                }
            }
            // проверка назад
            proverkaSest = true;
            scetFisekSest = 1;
            while (proverkaSest) {
                proverkaSest = false;
                for (int a = 0; a < arrayFiski.size(); a++) {
                    final Fiska tempFiskaCern = arrayFiski.get(a);

                    if ((tempFiskaCern.cernie) && (tempFiskaCern != fiskaDlaChoda) &&
                            (tempFiskaCern.naKotoromKvadrateFiskaDlaBel ==
                                    (kudaChoditViborIgrokaDlaProverSest - scetFisekSest))) {
                        skolkoFisekStoitVrad++;
                        scetFisekSest++;
                        proverkaSest = true;
                    }
                }
            }
            // если рядом уже стоят 5 фишек, шестую ставить нельзя
            if (skolkoFisekStoitVrad >= 5) {
                mozetStavitSestoj = false;
                // The flag shows the "cannot close six" notice in render. vibiraemFiskuCern clears
                // it when black picks a piece, and so does proverkaCernMogutHoditPoslePervogoChoda
                // after its own check.
                estNadpisNelzaSestFisek = true;
            }
        } else {
            // фишка куснута
            kudaChoditViborIgrokaDlaProverSest = kudaChoditViborIgrokaNomerKvBelProverkaSest;
            // Each landing square of the double's path is checked, stepping by kakojkus up to and
            // including the target. Example: piece on white 5, double 3, target 11 checks 8 and
            // 11. A path that wraps from white 24 to 1 skips the check.
            proverkaDlaKusaSest = fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel + kakojkus;
            // промежуточные поля проверяются, только если фишка ходит вперед
            if (fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel < kudaChoditViborIgrokaDlaProverSest) {
                // проверяем каждое поле на пути фишки
                while (proverkaDlaKusaSest < (kudaChoditViborIgrokaDlaProverSest + kakojkus)) {
                    skolkoFisekStoitVrad = 0;
                    for (int a = 0; a < arrayFiski.size(); a++) {
                        final Fiska tempFiskaBel = arrayFiski.get(a);

                        // Here a white piece past the target, not past 18, allows the run.
                        if (tempFiskaBel.belie && (tempFiskaBel.naKotoromKvadrateFiskaDlaBel >
                                kudaChoditViborIgrokaDlaProverSest)) {
                            mozetStavitSestoj = true;
                            return;
                        }
                    }
                    // подсчет черных фишек, стоящих подряд рядом с полем
                    // проверка вперед
                    proverkaSest = true;
                    scetFisekSest = 1;
                    while (proverkaSest) {
                        proverkaSest = false;
                        for (int a = 0; a < arrayFiski.size(); a++) {
                            final Fiska tempFiskaCern = arrayFiski.get(a);

                            if ((tempFiskaCern.cernie) && (tempFiskaCern != fiskaDlaChoda) &&
                                    (tempFiskaCern.naKotoromKvadrateFiskaDlaBel ==
                                            (proverkaDlaKusaSest + scetFisekSest))) {
                                skolkoFisekStoitVrad++;
                                scetFisekSest++;
                                proverkaSest = true;
                            }
                        }
                    }
                    // проверка назад
                    proverkaSest = true;
                    scetFisekSest = 1;
                    while (proverkaSest) {
                        proverkaSest = false;
                        for (int a = 0; a < arrayFiski.size(); a++) {
                            final Fiska tempFiskaCern = arrayFiski.get(a);

                            if ((tempFiskaCern.cernie) && (tempFiskaCern != fiskaDlaChoda) &&
                                    (tempFiskaCern.naKotoromKvadrateFiskaDlaBel ==
                                            (proverkaDlaKusaSest - scetFisekSest))) {
                                skolkoFisekStoitVrad++;
                                scetFisekSest++;
                                proverkaSest = true;
                            }
                        }
                    }
                    // если рядом уже стоят 5 фишек, шестую ставить нельзя
                    if (skolkoFisekStoitVrad >= 5) {
                        mozetStavitSestoj = false;
                        estNadpisNelzaSestFisek = true;
                        return;
                    }
                    // переход на следующее поле
                    proverkaDlaKusaSest = proverkaDlaKusaSest + kakojkus;
                }
            }
        }
    }

   /**
    * Bears fiskaDlaChoda off for black: it gets square 25, leaves play and flies to a tray; the
    * completion ends the game when every black piece is off, otherwise it decides black's next
    * phase.
    */
   void moveFiskuCernVikid() {
      if (fiskaColorVibor == 2) {
         fiskaDlaHodaNazad.fiskaBel();
      } else {
         fiskaDlaHodaNazad.fiskaCern();
      }
      if (kus) {
         prozracnostKusCern();
      }
      skolkoFisekNaKvadrate = 0;
      visotaDlaChodaFiski = 0;
      // Set before the flight and cleared by the completion if any black piece remains; while
      // true, brosokBel calls do nothing.
      vseSkinul = true;
      for (int a = 0; a < arrayFiski.size(); a++) {
         final Fiska tempFiskaCern = arrayFiski.get(a);
         if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == 25) {
            skolkoFisekNaKvadrate++;
         }
      }
      // With storonaVibor 2 the tray is at the right edge, otherwise at the left; the row follows
      // from the edge chosen.
      if (storonaVibor == 2) {
         tempKvadratPosX = sceneWidth - kvadratWidth;
      } else {
         tempKvadratPosX = 0;
      }
      posFiskaX = fiskaDlaChoda.getX();
      posFiskaY = fiskaDlaChoda.getY();
      if (tempKvadratPosX == 0) {
         visotaDlaChodaFiski = (sceneHeight - kvadratWidth * 1.5f) - (((kvadratHeight - kvadratWidth) - kvadratWidth / 4f) / 15 * skolkoFisekNaKvadrate);
      } else {
         visotaDlaChodaFiski = (kvadratWidth / 2) + 0 + (((kvadratHeight - kvadratWidth) - kvadratWidth / 4f) / 15 * skolkoFisekNaKvadrate);
      }
      distance = tempKvadratPosX - posFiskaX;
      fiskaInAction = true;
      fiskaDlaChoda.setZIndex(300);
      // The stack place is set before the flight here, unlike moveFiskuCern.
      fiskaDlaChoda.zPosition = skolkoFisekNaKvadrate + 1;
      fiskaDlaChoda.vIgre = false;
      fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern = 25;
      // White's number for a borne-off black piece is 0.
      fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel = 0;
      cp = new Vector2[]{
              new Vector2(posFiskaX, posFiskaY),
              new Vector2(posFiskaX + distance / 2, kvadratHeight),
              new Vector2(tempKvadratPosX, visotaDlaChodaFiski)
      };
      bezier.set(cp);
      MoveAlongAction action1 = MoveAlongAction.obtain(bezier, 0.5f);
      Action completeAction = new Action() {
         public boolean act(float delta) {
            for (int a = 0; a < arrayFiski.size(); a++) {
               final Fiska tempFiskaCern = arrayFiski.get(a);
               if (tempFiskaCern.cernie) {
                  if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern < 25) {
                     vseSkinul = false;
                  }
               }
            }
            fiskaInAction = false;
            // konecIgri lets the win handling run only once.
            if (vseSkinul && konecIgri == false) {
               konecIgri = true;
               // Records the kind of win before the win counter goes up.
               proverkaKonecIgriKoksMars();
               pobed++;
               prefs.putInteger("pobed", pobed);
               prefs.flush();
               hodWin.setPosition(kvadratWidth * 4 - kvadratWidth * 1.5f, sceneHeight / 2 - kvadratWidth * 1.5f);
               hodWin.winKubok();
               hodWin.setName("kubokWin");
               fiskaDlaBroskaAndWin.setPosition(kvadratWidth * 4 - kvadratWidth * 2, sceneHeight / 2 - kvadratWidth * 2);
               // The big piece shows the image used for black pieces.
               if (fiskaColorVibor == 2) {
                  fiskaDlaBroskaAndWin.fiskaBel();
               } else {
                  fiskaDlaBroskaAndWin.fiskaCern();
               }
               fiskaDlaBroskaAndWin.setSize(kvadratWidth * 4, kvadratWidth * 4);
               stageGame.addActor(fiskaDlaBroskaAndWin);
               stageGame.addActor(hodWin);
               stageGame.addActor(knopkaRestart);
               stageGame.addActor(knopkaExit);
               stageGame.addAction(Actions.sequence(Actions.delay(2f), Actions.run(new Runnable() {
                  @Override
                  public void run() {
                     showAd();
                  }
               })));
               if (!soundOff) {
                  soundWin.play();
               }
            } else if (!kus) {
               // Both dice spent means white's turn; otherwise black continues only if a bear-off
               // or home move remains.
               if (kubikOdin + kubikDva == 0) {
                  brosokBel();
               } else {
                  proverkaMogutHoditVikidCern();
                  if (mozetChoditVikid) {
                     chejChod = VIBORCERN;
                  } else {
                     brosokBel();
                  }
               }
            } else {
               // In a double black continues while squares are left and a bear-off or home move
               // exists.
               if (skolKvadratovOstalosDlaChodakus <= 0) {
                  brosokBel();
               } else {
                  proverkaMogutHoditVikidCern();
                  if (mozetChoditVikid) {
                     chejChod = VIBORCERN;
                  } else {
                     brosokBel();
                  }
               }
            }
            return true;
         }
      };
      fiskaDlaChoda.addAction(Actions.sequence(action1, completeAction));
   }

   /**
    * Records the kind of black win from white's positions: a white piece still on square 6 or
    * lower counts koks; otherwise one below 19 counts mars; otherwise proverkaKonecIgriDomMars
    * decides. Each branch returns after one counter, so at most one of these counts per game.
    */
   public void proverkaKonecIgriKoksMars() {
      for (int a = 0; a < arrayFiski.size(); a++) {
         final Fiska tempFiskaBel = arrayFiski.get(a);
         if (tempFiskaBel.belie) {
            if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel < 7) {
               koks++;
               prefs.putInteger("koks", koks);
               prefs.flush();
               return;
            }
         }
      }
      for (int a = 0; a < arrayFiski.size(); a++) {
         final Fiska tempFiskaBel = arrayFiski.get(a);
         if (tempFiskaBel.belie) {
            if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel < 19) {
               mars++;
               prefs.putInteger("mars", mars);
               prefs.flush();
               return;
            }
         }
      }
      proverkaKonecIgriDomMars();
   }

   /**
    * Counts domMars only when every white piece is home, 19 to 24, and none has borne off.
    * Example: all white on 19 to 24 counts it; one white piece on 25 does not.
    */
   public void proverkaKonecIgriDomMars() {
      boolean domMarsDlaProverki = true;
      for (int a = 0; a < arrayFiski.size(); a++) {
         final Fiska tempFiskaBel = arrayFiski.get(a);
         if (tempFiskaBel.belie) {
            if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel < 19 || tempFiskaBel.naKotoromKvadrateFiskaDlaBel == 25) {
               domMarsDlaProverki = false;
            }
         }
      }
      if (domMarsDlaProverki) {
         domMars++;
         prefs.putInteger("domMars", domMars);
         prefs.flush();
      }
   }

   /**
    * Handles a touch on the bear-off square with all black pieces home. Without a double the
    * picked piece leaves if it stands exactly a die, or both dice, from 25; otherwise a larger die
    * may carry it off if no black piece is lower. With a double the distance must be a multiple of
    * the double within the squares left.
    */
   public void hodCernVikid() {

      hodKubikOdinDvPat = 25 - kubikOdin;
      hodKubikDvaDvPat = 25 - kubikDva;
      hodKubikOdinDvaDvPat = 25 - (kubikOdin + kubikDva);
      kvadratKusOdinDva = naKotoromKvadrateFiska + kubikOdin * 2;
      // kudaChoditViborIgroka is 25 here, so this is the distance to bear off: for example 6 from
      // square 19.
      kvadratyKolChod = kudaChoditViborIgroka - naKotoromKvadrateFiska;
      if (kubikOdin >= kubikDva) {
         bolsijKubik = kubikOdin;
         mensijKubik = kubikDva;
      } else {
         bolsijKubik = kubikDva;
         mensijKubik = kubikOdin;
      }
      Fiska tempFiskaCern = fiskaDlaChoda;
      // Both flags start true for this piece and are cleared below by a lower black piece.
      tempFiskaCern.mozetPojtiNaBolsij = true;
      tempFiskaCern.mozetPojtiNaMensij = true;
      if (tempFiskaCern.cernie && tempFiskaCern.vIgre) {
         if (!kus) {
            // Example: dice 2 and 4 accept a piece on 23 (die one), 21 (die two) or 19 (both).
            if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikOdinDvPat ||
                    tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikDvaDvPat ||
                    tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikOdinDvaDvPat) {
               if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikOdinDvPat) {
                  prozracnostKubikOdinCern();
                  kubikOdin = 0;
               }
               if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikDvaDvPat) {
                  prozracnostKubikDvaCern();
                  kubikDva = 0;
               }
               Gdx.app.log("hodKubikOdinDvaDvPat1", "log");
               // Bearing off with both dice dims and spends both.
               if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikOdinDvaDvPat) {
                  Gdx.app.log("hodKubikOdinDvaDvPat2", "log");
                  prozracnostKubikOdinCern();
                  prozracnostKubikDvaCern();
                  kubikOdin = 0;
                  kubikDva = 0;
               }
               moveFiskuCernVikid();
            } else {
               // The smaller die is tried first; a used die counts as 0, so then the target is the
               // piece's own square and the larger die is tried.
               hodKubikMensij = tempFiskaCern.naKotoromKvadrateFiskaDlaCern + mensijKubik;
               if (hodKubikMensij > 25) {
                  long kvadratFiskiMensij = tempFiskaCern.naKotoromKvadrateFiskaDlaCern;
                  for (int a = 0; a < arrayFiski.size(); a++) {
                     final Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(a);
                     if (tempFiskaCernDlaProvEstLiVise.cernie && tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern < kvadratFiskiMensij) {
                        tempFiskaCern.mozetPojtiNaMensij = false;
                     }
                  }
                  // The smaller die carries the piece off; whichever die equals it is spent.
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
                     // No legal bear-off for this piece; black picks again.
                     chejChod = VIBORCERN;
                  }
               } else {
                  // The larger die is tried only when the smaller die does not pass 25.
                  hodKubikBolsij = tempFiskaCern.naKotoromKvadrateFiskaDlaCern + bolsijKubik;
                  if (hodKubikBolsij > 25) {
                     long kvadratFiskiBolsij = tempFiskaCern.naKotoromKvadrateFiskaDlaCern;
                     for (int a = 0; a < arrayFiski.size(); a++) {
                        final Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(a);
                        if (tempFiskaCernDlaProvEstLiVise.cernie && tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern < kvadratFiskiBolsij) {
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
            // In a double both exact squares are the same, so the squares of one move are
            // subtracted whenever the piece stands exactly one move from 25.
            if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikOdinDvPat) {
               if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikDvaDvPat) {
                  skolKvadratovOstalosDlaChodakus -= kubikOdin;
               }
               moveFiskuCernVikid();
               // vseSkinul is still true during the flight, so this brosokBel does nothing; the
               // completion makes the same check.
               if (skolKvadratovOstalosDlaChodakus <= 0) {
                  brosokBel();
               }
            } else {
               hodKubikMensij = tempFiskaCern.naKotoromKvadrateFiskaDlaCern + kubikOdin;
               if (hodKubikMensij > 25) {
                  long kvadratFiskiMensij = tempFiskaCern.naKotoromKvadrateFiskaDlaCern;
                  for (int a = 0; a < arrayFiski.size(); a++) {
                     final Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(a);
                     if (tempFiskaCernDlaProvEstLiVise.cernie && tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern < kvadratFiskiMensij) {
                        tempFiskaCern.mozetPojtiNaMensij = false;
                     }
                  }
                  if (tempFiskaCern.mozetPojtiNaMensij) {
                     skolKvadratovOstalosDlaChodakus = skolKvadratovOstalosDlaChodakus - kubikOdin;
                     moveFiskuCernVikid();
                     if (skolKvadratovOstalosDlaChodakus <= 0) {
                        brosokBel();
                     }
                  } else {
                     chejChod = VIBORCERN;
                  }
               } else {
                  // The bear-off distance must be one to four moves of the double. Example: double
                  // 2 from square 19 is 6, three moves, allowed if at least 6 squares are left and
                  // no white piece stands on 21, 23 or 25.
                  if (kvadratyKolChod == kakojkus ||
                          kvadratyKolChod == kakojkus * 2 ||
                          kvadratyKolChod == kakojkus * 3 ||
                          kvadratyKolChod == kakojkus * 4) {
                     if (skolKvadratovOstalosDlaChodakus >= kvadratyKolChod) {
                        zanatyLiKvadratyPoDoroge = false;
                        proverka = naKotoromKvadrateFiska + kakojkus;
                        while (proverka < kudaChoditViborIgroka + kakojkus) {
                           for (int a = 0; a < arrayFiski.size(); a++) {
                              final Fiska tempFiskaBel = arrayFiski.get(a);
                              if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaCern == proverka) {
                                 zanatyLiKvadratyPoDoroge = true;
                              }
                           }
                           proverka = proverka + kakojkus;
                        }
                        if (!zanatyLiKvadratyPoDoroge) {
                           skolKvadratovOstalosDlaChodakus = skolKvadratovOstalosDlaChodakus - kvadratyKolChod;
                           moveFiskuCernVikid();
                           if (skolKvadratovOstalosDlaChodakus <= 0) {
                              brosokBel();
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
    * Handles a touch while a black piece is picked. It clears the hints, finds the touched square
    * and accepts the move only when the distance matches the dice, the path and target are free of
    * white and the six-in-a-row rule allows it; otherwise the phase goes back to VIBORCERN for a
    * new pick.
    */
   public void hodCern() {
      touchKvadrat = false;
      // Removing by index inside the for loop skips the next element, so the outer while repeats
      // passes until the list is empty.
      while (arrayvVidPodskazka.size() > 0) {
         for (int a = 0; a < arrayvVidPodskazka.size(); a++) {
            fiskaVid = arrayvVidPodskazka.get(a);
            fiskaVid.remove();
            arrayvVidPodskazka.remove(a);
         }
      }
      for (int i = 0; i < arrayKvadraty.size(); i++) {
         tempKvadrat = arrayKvadraty.get(i);
         if (nameOfactor.equals(tempKvadrat.getName())) {
            // The square named kvadratVerch1 (top left, or bottom right when storonaVibor is 2)
            // acts as the bear-off target, but only during CHODCERN and only
            // once all black pieces are home.
            if (tempKvadrat.getName().equals("kvadratVerch1") && chejChod == CHODCERN && vseFiskiDomaCern) {
               kudaChoditViborIgroka = 25;
               hodCernVikid();
            } else {
               // The target is kept in both numberings: black's for the distance and white's for
               // the six-in-a-row check.
               kudaChoditViborIgroka = tempKvadrat.nomerKvadratCern;
               kudaChoditViborIgrokaNomerKvBelProverkaSest = tempKvadrat.nomerKvadratBel;
               kvadratKusOdinDva = naKotoromKvadrateFiska + kubikOdin * 2;
               // Distance of the move in black's numbering; for example 5 to 11 is 6.
               kvadratyKolChod = kudaChoditViborIgroka - naKotoromKvadrateFiska;
               proverkaSestFisekCern();
               if (!kus) {
                  // A refused six-in-a-row shows the notice and returns to picking.
                  if (mozetStavitSestoj) {
                     // The distance must equal one unused die or both dice together; a used die
                     // counts as 0.
                     if (kvadratyKolChod == kubikOdin || kvadratyKolChod == kubikDva || kvadratyKolChod == kubikOdin + kubikDva) {
                        // Recomputes the three targets and which ones hold a white piece.
                        proverkaKvadrataNaZanatostDlaCernich();
                        // Black moves only forward in its own numbering.
                        if (kudaChoditViborIgroka > naKotoromKvadrateFiska) {

                           // proverkaKvadrataNaZanatostDlaCernich has just set kvadratKubikOdinDva
                           // to start plus both dice. The combined move needs a free target and at
                           // least one free intermediate square; example: start 5 with dice 2 and
                           // 4 reaches 11 unless 11, or both 7 and 9, hold white.
                           if (kudaChoditViborIgroka == kvadratKubikOdinDva) {

                              if (!kvadratZanatKonec) {

                                 if (kvadratZanatkubikOdin && kvadratZanatkubikDva) {

                                    chejChod = VIBORCERN;

                                 } else {

                                    kubikOdin = 0;
                                    kubikDva = 0;
                                    prozracnostKubikOdinCern();
                                    prozracnostKubikDvaCern();
                                    moveFiskuCern();
                                 }
                              } else {

                                 chejChod = VIBORCERN;

                              }
                           }
                           // A single die move needs that die unused and its target free.
                           if (kudaChoditViborIgroka == kvadratkubikOdin && kubikOdin != 0) {

                              if (!kvadratZanatkubikOdin) {
                                 prozracnostKubikOdinCern();
                                 kubikOdin = 0;
                                 moveFiskuCern();
                              } else {

                                 chejChod = VIBORCERN;

                              }
                           }
                           // The completion that reads the dice runs after the flight, by which
                           // time die two is cleared.
                           if (kudaChoditViborIgroka == kvadratkubikDva && kubikDva != 0) {

                              if (!kvadratZanatkubikDva) {

                                 moveFiskuCern();
                                 prozracnostKubikDvaCern();
                                 kubikDva = 0;

                              } else {
                                 chejChod = VIBORCERN;

                              }

                           }

                        } else {

                           chejChod = VIBORCERN;

                        }
                     } else {

                        chejChod = VIBORCERN;

                     }
                  } else {

                     estNadpisNelzaSestFisek = true;
                     chejChod = VIBORCERN;

                  }
               }
               if (kus) {
                  if (mozetStavitSestoj) {
                     // In a double the distance must be one to four moves of kakojkus, within the
                     // squares left, with no white piece on any landing square and moving forward.
                     if (kvadratyKolChod == kakojkus ||
                             kvadratyKolChod == kakojkus * 2 ||
                             kvadratyKolChod == kakojkus * 3 ||
                             kvadratyKolChod == kakojkus * 4) {
                        if (skolKvadratovOstalosDlaChodakus >= kvadratyKolChod) {
                           zanatyLiKvadratyPoDoroge = false;
                           proverka = naKotoromKvadrateFiska + kakojkus;
                           // Landing squares are checked up to and including the target. Example:
                           // start 3, double 4, target 11 checks 7 and 11.
                           while (proverka < kudaChoditViborIgroka + kakojkus) {
                              for (int a = 0; a < arrayFiski.size(); a++) {
                                 final Fiska tempFiskaBel = arrayFiski.get(a);
                                 if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaCern == proverka) {
                                    zanatyLiKvadratyPoDoroge = true;
                                 }
                              }
                              proverka = proverka + kakojkus;
                           }
                           if (!zanatyLiKvadratyPoDoroge && kudaChoditViborIgroka > fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern) {
                              skolKvadratovOstalosDlaChodakus = skolKvadratovOstalosDlaChodakus - kvadratyKolChod;
                              // Remembered so hodNazad can add these squares back.
                              skolkoVernutHodovKus = kvadratyKolChod;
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

    //    ------------------metod------------------------------------
    public void proverkaKvadrataNaZanatostDlaCernich() {// Проверка, заняты ли белыми целевые квадраты
//        Zanatost kvadratov nomer i dva dostal
        kvadratkubikOdin = naKotoromKvadrateFiska + kubikOdin;// nomer kvadrata predpolagaemij hod kamnja
        // kvadratkubikOdin, kvadratkubikDva and kvadratKubikOdinDva are the picked piece's targets
        // with die one, die two and both, and the three flags record which of them hold a white
        // piece, in black's numbering. Example: start 5 with dice 2 and 4 gives 7, 9 and 11, and a
        // white piece on 9 sets only kvadratZanatkubikDva.
        kvadratkubikDva = naKotoromKvadrateFiska + kubikDva;// drugoj kubik
        kvadratKubikOdinDva = naKotoromKvadrateFiska + kubikOdin + kubikDva;
        kvadratZanatKonec = false; // на границе
        kvadratZanatkubikOdin = false;//первый кубик занят
        kvadratZanatkubikDva = false; //второй кубик занят
        Fiska tempFiskaBel;
        for (int a = 0; a < arrayFiski.size(); a++) {// Proverka Kvadr nomer 1
            tempFiskaBel = arrayFiski.get(a); // Vzali odin procl
            if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaCern == kvadratKubikOdinDva) { // esli ona belaja i stoit na kvadrate hoda oboimi kubikami - KONEC zanat
                kvadratZanatKonec = true;

            }
            if (tempFiskaBel.belie) {//Esli ona Belaja//
                if (kvadratkubikOdin == tempFiskaBel.naKotoromKvadrateFiskaDlaCern) { // zanat belaja fiska
                    kvadratZanatkubikOdin = true;
                }
                if (kvadratkubikDva == tempFiskaBel.naKotoromKvadrateFiskaDlaCern) {
                    kvadratZanatkubikDva = true;
                }
            }
        }

    }

    /**
     * Shows hint markers for the picked black piece. In a double it marks each landing square,
     * stepping by kakojkus within the squares left, and stops at the first square holding white;
     * otherwise it marks the die-one, die-two and both-dice targets that are free.
     */
    public void podskazkaCern() {
        kvadratKubikOdinProverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikOdin;
        kvadratKubikDvaproverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikDva;
        kvadratKubikOdinDvaProverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikDva + kubikOdin;
        if (kus) {
            // Highest square the double can still reach; example: piece on 4 with 12 squares left
            // and double 3 marks 7, 10, 13 and 16.
            ostalosHodovkus = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + skolKvadratovOstalosDlaChodakus;
            proverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kakojkus;
            while (proverka <= ostalosHodovkus) {
                for (int a = 0; a < arrayKvadraty.size(); a++) {
                    tempKvadrat = arrayKvadraty.get(a);// vzali odin kvadrat
                    if (tempKvadrat.nomerKvadratCern == proverka) {// nashli kartu kotoraja Sootvetstvuet na kat
                        for (int i = 0; i < arrayFiski.size(); i++) {//proveraem est li belaja fiska na etoj karte
                            Fiska tempFiskaBel;
                            tempFiskaBel = arrayFiski.get(i); // Vzali odin procl
                            if (tempFiskaBel.belie) {
                                // A white piece on a landing square blocks every square after it,
                                // so the method returns and later squares get no marker.
                                if (tempFiskaBel.naKotoromKvadrateFiskaDlaCern == proverka) { //jest belaja fiska tut max hod vichislen konec
                                    return;
                                }
                            }
                        }
                        VidPodskazka fiskaVid = new VidPodskazka();
                        fiskaVid.setZIndex(501);
                        // Markers sit at the edge of the square's row: with storonaVibor 2 black
                        // squares below 13 are on the top edge.
                        if (proverka < 13) {
                            if (storonaVibor == 2) {
                                fiskaVid.podskazkaVerch();
                                fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                            } else {
                                fiskaVid.podskazkaNiz();
                                fiskaVid.setPosition(tempKvadrat.getX(), 0);
                            }
                        } else if (storonaVibor == 2) {
                            fiskaVid.podskazkaNiz();
                            fiskaVid.setPosition(tempKvadrat.getX(), 0);
                        } else {
                            fiskaVid.podskazkaVerch();
                            fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                        }
                        stageGame.addActor(fiskaVid);
                        arrayvVidPodskazka.add(fiskaVid);
                    }
                }
                proverka = proverka + kakojkus;
            }
        } else {
            proverkaKvadrataNaZanatostDlaCernich();
            for (int a = 0; a < arrayKvadraty.size(); a++) {
                tempKvadrat = arrayKvadraty.get(a);// vzali odin kvadrat
                if (tempKvadrat.nomerKvadratCern == kvadratKubikOdinProverka) { // esli on ravin plus prava
                    if (!kvadratZanatkubikOdin) {//esli ne zanat
                        // A die of 0 would target the piece's own square, which gets no marker.
                        if (tempKvadrat.nomerKvadratCern != fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern) {// i nomer ne est toski togo gde fiska stoit
                            VidPodskazka fiskaVid = new VidPodskazka();
                            fiskaVid.setZIndex(501);
                            if (tempKvadrat.nomerKvadratCern < 13) // Чтоб цвет пешек менял стороны
                                if (storonaVibor == 2) {
                                    fiskaVid.podskazkaVerch();
                                    fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                                } else {
                                    fiskaVid.podskazkaNiz();
                                    fiskaVid.setPosition(tempKvadrat.getX(), 0);

                                }
                            else if (storonaVibor == 2) {
                                fiskaVid.podskazkaNiz();
                                fiskaVid.setPosition(tempKvadrat.getX(), 0);
                            } else {
                                fiskaVid.podskazkaVerch();
                                fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                            }
                            stageGame.addActor(fiskaVid);
                            arrayvVidPodskazka.add(fiskaVid);
                        }
                    }
                }

                if (tempKvadrat.nomerKvadratCern == kvadratKubikDvaproverka) { // esli on ravin plus prava
                    if (!kvadratZanatkubikDva) {//esli ne zanat
                        if (tempKvadrat.nomerKvadratCern != fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern) {// i nomer ne est toski togo gde fiska stoit
                            VidPodskazka fiskaVid = new VidPodskazka();
                            fiskaVid.setZIndex(501);
                            if (tempKvadrat.nomerKvadratCern < 13) // Чтоб цвет пешек менял стороны
                                if (storonaVibor == 2) {
                                    fiskaVid.podskazkaVerch();
                                    fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                                } else {
                                    fiskaVid.podskazkaNiz();
                                    fiskaVid.setPosition(tempKvadrat.getX(), 0);

                                }
                            else if (storonaVibor == 2) {
                                fiskaVid.podskazkaNiz();
                                fiskaVid.setPosition(tempKvadrat.getX(), 0);
                            } else {
                                fiskaVid.podskazkaVerch();
                                fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                            }
                            stageGame.addActor(fiskaVid);
                            arrayvVidPodskazka.add(fiskaVid);
                        }
                    }
                }

                if (tempKvadrat.nomerKvadratCern == kvadratKubikOdinDvaProverka) { // esli on ravin plus prava oba kostiku
                    if (!kvadratZanatKonec) {//esli NE zanat graniza
                        if (tempKvadrat.nomerKvadratCern != fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern) {// i nomer ne est toski togo gde fiska stoit
                            // The both-dice marker appears only if it is a distinct square and at
                            // least one intermediate square is free.
                            if (tempKvadrat.nomerKvadratCern != kvadratKubikOdinProverka) {// i nomer ne est odin ili dva level
                                if (tempKvadrat.nomerKvadratCern != kvadratKubikDvaproverka) {// i nomer ne est odin ili dva level
                                    if (!kvadratZanatkubikOdin || !kvadratZanatkubikDva) {//esli ne zanat esli hotja by odna svobodna
                                        VidPodskazka fiskaVid = new VidPodskazka();
                                        fiskaVid.setZIndex(501);
                                        if (tempKvadrat.nomerKvadratCern < 13) // Чтоб цвет пешек менял стороны
                                            if (storonaVibor == 2) {
                                                fiskaVid.podskazkaVerch();
                                                fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                                            } else {
                                                fiskaVid.podskazkaNiz();
                                                fiskaVid.setPosition(tempKvadrat.getX(), 0);

                                            }
                                        else if (storonaVibor == 2) {
                                            fiskaVid.podskazkaNiz();
                                            fiskaVid.setPosition(tempKvadrat.getX(), 0);
                                        } else {
                                            fiskaVid.podskazkaVerch();
                                            fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                                        }
                                        stageGame.addActor(fiskaVid);
                                        arrayvVidPodskazka.add(fiskaVid);
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the black piece to move on the touched square. Only the top piece of the stack can be
     * picked and only if it is in play; a pick shows the hints, sets CHODCERN and disables undo
     * until the next move.
     */
    public void vibiraemFiskuCern() {
        if (fiskaVid != null) {
            fiskaVid.remove();
        }
        // Hides the six-in-a-row notice from a refused attempt.
        estNadpisNelzaSestFisek = false;//metka nelzja sest 6 fisek dlja odnogo kvadata?
        verhFiskaZPosition = 0;
        moznoVibratFisku = true;
        for (int i = 0; i < arrayKvadraty.size(); i++) {// Nashli kvadrat
            Kvadrat tempKvadrat = arrayKvadraty.get(i);
            if (nameOfactor.equals(tempKvadrat.getName())) {// ESLI nashli toch get(i) to sdelaj
                // Square 1 is the start square; once vzalSGolovi is set it cannot be picked from
                // again this turn.
                switch (tempKvadrat.nomerKvadratCern) {// Esli eto golova (kvadrat 1)
                    case 1:
                        if (vzalSGolovi) {//nelzja v golovi svoi fiski vtorogo ili bolje hoda
                            moznoVibratFisku = false;
                        }
                        break;
                    default:
                        moznoVibratFisku = true;
                        break;
                }

                if (moznoVibratFisku) {
                    // The top stack place is found among all black pieces on the square, then only
                    // an in-play piece with that place is picked; a top piece not in play means
                    // nothing is picked.
                    for (int a = 0; a < arrayFiski.size(); a++) {// Посмотрели какие фишки стоят в этом квадрате нашли самое большое номер zPositionDlaCern
                        Fiska tempFiskaCern;
                        tempFiskaCern = arrayFiski.get(a);// Достали фишку
                        if (tempFiskaCern.cernie) { // cernaja fiska
                            if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == tempKvadrat.nomerKvadratCern) {//naxodim kakogo nomera fiska
                                if (tempFiskaCern.zPosition > verhFiskaZPosition) {
                                    verhFiskaZPosition = tempFiskaCern.zPosition;
                                }
                            }
                        }
                    }
                    for (int a = 0; a < arrayFiski.size(); a++) {// Посмотрели какие фишки стоят в этом квадрате и ищет ту чья фишка zPosition в игре и самая большая zPositionDlaCern
                        Fiska tempFiskaCern;
                        tempFiskaCern = arrayFiski.get(a);// Достали фишку
                        if (tempFiskaCern.cernie) { // cernaja fiska
                            if (tempFiskaCern.vIgre) {// Esli ona v igre
                                if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == tempKvadrat.nomerKvadratCern) {//naxodim kakogo nomera fiska
                                    if (tempFiskaCern.zPosition == verhFiskaZPosition) { //fiska na vershine staka
                                        fiskaDlaChoda = tempFiskaCern;
                                        naKotoromKvadrateFiska = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern;
                                        // With all black pieces home the hints include the
                                        // bear-off square.
                                        if (vseFiskiDomaCern) {
                                            podskazkaCernVikid();
                                        } else {
                                            podskazkaCern();
                                        }
                                        chejChod = CHODCERN;
                                        poselFiskojDlaHodaNazad = false;
                                        VidPodskazka fiskaVid = new VidPodskazka();
                                        fiskaVid.setPosition(fiskaDlaChoda.getX(), fiskaDlaChoda.getY());
                                        fiskaVid.fiskaVid();
                                        fiskaVid.setZIndex(501);
                                        stageGame.addActor(fiskaVid);
                                        arrayvVidPodskazka.add(fiskaVid);
                                    }
                                }
                            }
                        }
                    }


                }
            }
        }

    }

    /**
     * Shows hints for a black piece when all black pieces are home: the bear-off square when a die
     * bears it off exactly or a die passes 25 with no black piece lower, plus the normal targets.
     * All black home squares, 19 to 24, lie in one row, so the marker row depends only on
     * storonaVibor.
     */
    public void podskazkaCernVikid() {
        kvadratKubikOdinProverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikOdin;
        kvadratKubikDvaproverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikDva;
        kvadratKubikOdinDvaProverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikDva + kubikOdin;

        if (kubikOdin >= kubikDva) {
            bolsijKubik = kubikOdin;
            mensijKubik = kubikDva;
        } else {
            bolsijKubik = kubikDva;
            mensijKubik = kubikOdin;
        }
//------------------- Start dlja expod
        hodKubikOdinDvPat = 25 - kubikOdin;
        hodKubikDvaDvPat = 25 - kubikDva;
        // Example: dice 2 and 5 mark the bear-off square for a piece on 23 or 20.
        if (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern == hodKubikOdinDvPat
                || fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern == hodKubikDvaDvPat) {
            VidPodskazka fiskaVid = new VidPodskazka();
            fiskaVid.setZIndex(501);
            // The bear-off marker sits where kvadratVerch1 was built for each layout: bottom right
            // for storonaVibor 2, top left otherwise.
            if (storonaVibor == 2) {
                fiskaVid.podskazkaNiz();
                fiskaVid.setPosition(sceneWidth - kvadratWidth, 0);
            } else {
                fiskaVid.podskazkaVerch();
                fiskaVid.setPosition(0, sceneHeight - kvadratWidth);
            }
            stageGame.addActor(fiskaVid);
            arrayvVidPodskazka.add(fiskaVid);
        }
//------------------- stop dlja expod
//------------------- Start dlja mensij
        hodKubikMensij = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + mensijKubik;

        fiskaDlaChoda.mozetPojtiNaMensij = true;// mozno Idti
        // The smaller die past 25 marks the bear-off square only if no black piece stands lower.
        if (hodKubikMensij > 25) {
            long kvadratFiskiMensij = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern;
            Fiska tempFiskaCernDlaProvEstLiVise;
            for (int a = 0; a < arrayFiski.size(); a++) {
                tempFiskaCernDlaProvEstLiVise = arrayFiski.get(a);
                if (tempFiskaCernDlaProvEstLiVise.cernie) {
                    if (tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern < kvadratFiskiMensij) {
                        fiskaDlaChoda.mozetPojtiNaMensij = false;
                    }
                }
            }
            if (fiskaDlaChoda.mozetPojtiNaMensij) {
                VidPodskazka fiskaVid = new VidPodskazka();
                fiskaVid.setZIndex(501);
                if (storonaVibor == 2) {
                    fiskaVid.podskazkaNiz();
                    fiskaVid.setPosition(sceneWidth - kvadratWidth, 0);
                } else {
                    fiskaVid.podskazkaVerch();
                    fiskaVid.setPosition(0, sceneHeight - kvadratWidth);
                }
                stageGame.addActor(fiskaVid);
                arrayvVidPodskazka.add(fiskaVid);
            }
        }
//------------------- stop dlja mensij
//------------------- Start dlja bolsij
        hodKubikBolsij = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + bolsijKubik;

        fiskaDlaChoda.mozetPojtiNaBolsij = true;// mozno Idti
        if (hodKubikBolsij > 25) {
            long kvadratFiskiBolsij = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern;
            Fiska tempFiskaCernDlaProvEstLiVise;
            for (int a = 0; a < arrayFiski.size(); a++) {
                tempFiskaCernDlaProvEstLiVise = arrayFiski.get(a);
                if (tempFiskaCernDlaProvEstLiVise.cernie) {
                    if (tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern < kvadratFiskiBolsij) {
                        fiskaDlaChoda.mozetPojtiNaBolsij = false;
                    }
                }
            }
            if (fiskaDlaChoda.mozetPojtiNaBolsij) {
                VidPodskazka fiskaVid = new VidPodskazka();
                fiskaVid.setZIndex(501);
                if (storonaVibor == 2) {
                    fiskaVid.podskazkaNiz();
                    fiskaVid.setPosition(sceneWidth - kvadratWidth, 0);
                } else {
                    fiskaVid.podskazkaVerch();
                    fiskaVid.setPosition(0, sceneHeight - kvadratWidth);
                }
                stageGame.addActor(fiskaVid);
                arrayvVidPodskazka.add(fiskaVid);
            }
        }
//------------------- stop dlja bolsij
        if (kus) {
            // Same double stepping as podskazkaCern, stopping at the first landing square that
            // holds white.
            ostalosHodovkus = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + skolKvadratovOstalosDlaChodakus;
            proverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kakojkus;
            while (proverka <= ostalosHodovkus) {
                for (int a = 0; a < arrayKvadraty.size(); a++) {
                    Kvadrat tempKvadrat = arrayKvadraty.get(a);// vzali odin kvadrat
                    if (tempKvadrat.nomerKvadratCern == proverka) {// nashli kartu kotoraja Sootvetstvuet na kat
                        Fiska tempFiskaBel;
                        for (int b = 0; b < arrayFiski.size(); b++) {
                            tempFiskaBel = arrayFiski.get(b); // Vzali odin procl
                            if (tempFiskaBel.belie) {// esli ona belaja
                                if (tempFiskaBel.naKotoromKvadrateFiskaDlaCern == proverka) { //jest belaja fiska tut max hod vichislen konec
                                    return;
                                }
                            }
                        }
                        VidPodskazka fiskaVid = new VidPodskazka();
                        fiskaVid.setZIndex(501);
                        if (storonaVibor == 2) {
                            fiskaVid.podskazkaNiz();
                            fiskaVid.setPosition(tempKvadrat.getX(), 0);
                        } else {
                            fiskaVid.podskazkaVerch();
                            fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                        }
                        stageGame.addActor(fiskaVid);
                        arrayvVidPodskazka.add(fiskaVid);
                    }
                }
                proverka = proverka + kakojkus;
            }
        } else {
            proverkaKvadrataNaZanatostDlaCernich();
            for (int a = 0; a < arrayKvadraty.size(); a++) {// vzali odin kvadrat
                Kvadrat tempKvadrat = arrayKvadraty.get(a);
                if (tempKvadrat.nomerKvadratCern == kvadratKubikOdinProverka) {
                    if (!kvadratZanatkubikOdin) {//esli ne zanat
                        if (tempKvadrat.nomerKvadratCern != fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern) {// i nomer ne est toski togo gde fiska stoit
                            VidPodskazka fiskaVid = new VidPodskazka();
                            fiskaVid.setZIndex(501);
                            if (storonaVibor == 2) {
                                fiskaVid.podskazkaNiz();
                                fiskaVid.setPosition(tempKvadrat.getX(), 0);
                            } else {
                                fiskaVid.podskazkaVerch();
                                fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                            }
                            stageGame.addActor(fiskaVid);
                            arrayvVidPodskazka.add(fiskaVid);
                        }
                    }
                }

                if (tempKvadrat.nomerKvadratCern == kvadratKubikDvaproverka) { // esli on ravin plus prava
                    if (!kvadratZanatkubikDva) {//esli ne zanat
                        if (tempKvadrat.nomerKvadratCern != fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern) {// i nomer ne est toski togo gde fiska stoit
                            VidPodskazka fiskaVid = new VidPodskazka();
                            fiskaVid.setZIndex(501);
                            if (storonaVibor == 2) {
                                fiskaVid.podskazkaNiz();
                                fiskaVid.setPosition(tempKvadrat.getX(), 0);
                            } else {
                                fiskaVid.podskazkaVerch();
                                fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                            }
                            stageGame.addActor(fiskaVid);
                            arrayvVidPodskazka.add(fiskaVid);
                        }
                    }
                }

                if (tempKvadrat.nomerKvadratCern == kvadratKubikOdinDvaProverka) { // esli on ravin plus prava oba kostiku
                    if (!kvadratZanatKonec) {//esli NE zanat graniza
                        if (tempKvadrat.nomerKvadratCern != fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern) {// i nomer ne est toski togo gde fiska stoit
                            if (tempKvadrat.nomerKvadratCern != kvadratKubikOdinProverka) {// i nomer ne est odin ili dva level
                                if (tempKvadrat.nomerKvadratCern != kvadratKubikDvaproverka) {// i nomer ne est odin ili dva level
                                    if (!kvadratZanatkubikOdin || !kvadratZanatkubikDva) {//esli ne zanat esli hotja by odna svobodna
                                        VidPodskazka fiskaVid = new VidPodskazka();
                                        fiskaVid.setZIndex(501);
                                        if (storonaVibor == 2) {
                                            fiskaVid.podskazkaNiz();
                                            fiskaVid.setPosition(tempKvadrat.getX(), 0);
                                        } else {
                                            fiskaVid.podskazkaVerch();
                                            fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                                        }
                                        stageGame.addActor(fiskaVid);
                                        arrayvVidPodskazka.add(fiskaVid);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Both dice together landing exactly on 25 also mark the bear-off square, if at least
            // one intermediate square is free.
            if (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikOdin + kubikDva == 25) {// Dlja oba kostiku
                if (!kvadratZanatkubikOdin || !kvadratZanatkubikDva) {//esli ne zanat esli hotja by odna svobodna
                    VidPodskazka fiskaVid = new VidPodskazka();
                    fiskaVid.setZIndex(501);
                    if (storonaVibor == 2) {
                        fiskaVid.podskazkaNiz();
                        fiskaVid.setPosition(sceneWidth - kvadratWidth, 0);
                    } else {
                        fiskaVid.podskazkaVerch();
                        fiskaVid.setPosition(0, sceneHeight - kvadratWidth);
                    }
                    stageGame.addActor(fiskaVid);
                    arrayvVidPodskazka.add(fiskaVid);
                }
            }
        }
    }

    /**
     * Puts in play the black piece with stack place 14, the second from the top of the start
     * stack, so a first-roll double 6, 4 or 3 can move two pieces from the start.
     */
    public void vtorajaSGoloviCern() {
        Fiska tempFiskaCern;
        for (int a = 0; a < arrayFiski.size(); a++) {// vzali odnu fisku
            tempFiskaCern = arrayFiski.get(a);// Достали фишку
            if (tempFiskaCern.cernie) {
                if (tempFiskaCern.zPosition == 14) {
                    tempFiskaCern.vIgre = true;

                }
            }

        }
    }

    /**
     * Shows black's roll: dice images start off the left edge at rows 4 and 3 columns up, slide in
     * 0.7 seconds with render drawing animation frames over them, then slide back.
     */
    public void animaciaKubikovCern(){
        hodWin.remove();
        fiskaDlaBroskaAndWin.remove();
        // кубик 1
        kubikOdinSprite = new Kubik();
        kubikOdinSprite.setZIndex(500);
        kubikOdinSprite.setPosition(0-kvadratWidth, kvadratWidth*4);
        switch (kubikOdin){
            case 1:kubikOdinSprite.kubikO();break;
            case 2:kubikOdinSprite.kubikD();break;
            case 3:kubikOdinSprite.kubikT();break;
            case 4:kubikOdinSprite.kubikC();break;
            case 5:kubikOdinSprite.kubikP();break;
            case 6:kubikOdinSprite.kubikS();break;
        }
        stageGame.addActor(kubikOdinSprite);
        kubikOdinSprite.setScale(0.001f);
        if (!soundOff){
            soundKubik.play();
        }

        // кубик 2
        kubikDvaSprite = new Kubik();
        kubikDvaSprite.setZIndex(500);
        kubikDvaSprite.setPosition(0-kvadratWidth, kvadratWidth*3);
        switch (kubikDva){
            case 1:kubikDvaSprite.kubikO();break;
            case 2:kubikDvaSprite.kubikD();break;
            case 3:kubikDvaSprite.kubikT();break;
            case 4:kubikDvaSprite.kubikC();break;
            case 5:kubikDvaSprite.kubikP();break;
            case 6:kubikDvaSprite.kubikS();break;
        }
        stageGame.addActor(kubikDvaSprite);
        kubikDvaSprite.setScale(0.001f);
        if (!soundOff){
            soundKubik.play();
        }
        animBrosokKubikovCern=true;
        kubikOdinSprite.addAction(sequence(moveTo(kvadratWidth * 4.5f, kvadratWidth * 4, 0.7f), run(new Runnable() {
            @Override
            public void run() {
            }
        })));
        kubikDvaSprite.addAction(sequence(moveTo(kvadratWidth * 3.5f, kvadratWidth * 3, 0.7f), run(new Runnable() {
            @Override
            public void run() {
                // The second die's completion restores the faces and continues the turn.
                animBrosokKubikovCern=false;
                kubikOdinSprite.setScale(1f);
                kubikDvaSprite.setScale(1f);
                soundKubik.stop();
                animationMoveKubikiBackCern();
            }
        })));
    }
    /**
     * Waits 0.7 seconds before the extra images of a double.
     */
    public void animationDelayCern(){
        stageGame.addAction(sequence(delay(0.7f), run(new Runnable() {
            @Override
            public void run() {
                    animaciaKusCern();
                }
        })));
    }
    /**
     * After 0.7 seconds the dice slide back to column 0, and posleBroskaCern runs as the slide
     * starts, without the extra wait white gets in waitAnimBackBel.
     */
    public void animationMoveKubikiBackCern(){
        stageGame.addAction(sequence(delay(0.7f), run(new Runnable() {
            @Override
            public void run() {
                kubikOdinSprite.addAction(moveTo(0, kvadratWidth*4, 0.7f));
                kubikDvaSprite.addAction(moveTo(0, kvadratWidth*3, 0.7f));
                if (!kus) {
                    posleBroskaCern();
                }else {
                    animationDelayCern();
                }
            }
        })));
    }

    /**
     * Extra images of a black double, both showing kubikOdin's value, slide down to the second and
     * first rows; the first one's completion continues the turn.
     */
    public void animaciaKusCern(){
        // кус 1
        kusOdinSprite = new Kubik();
        kusOdinSprite.setZIndex(500);
        kusOdinSprite.setPosition(0, kvadratWidth*3);
        switch (kubikOdin){
            case 1:kusOdinSprite.kubikO();break;
            case 2:kusOdinSprite.kubikD();break;
            case 3:kusOdinSprite.kubikT();break;
            case 4:kusOdinSprite.kubikC();break;
            case 5:kusOdinSprite.kubikP();break;
            case 6:kusOdinSprite.kubikS();break;
        }
        stageGame.addActor(kusOdinSprite);

        // кус 2
        kusDvaSprite = new Kubik();
        kusDvaSprite.setZIndex(500);
        kusDvaSprite.setPosition(0, kvadratWidth*3);
        switch (kubikOdin){
            case 1:kusDvaSprite.kubikO();break;
            case 2:kusDvaSprite.kubikD();break;
            case 3:kusDvaSprite.kubikT();break;
            case 4:kusDvaSprite.kubikC();break;
            case 5:kusDvaSprite.kubikP();break;
            case 6:kusDvaSprite.kubikS();break;
        }
        stageGame.addActor(kusDvaSprite);
        kusOdinSprite.addAction(sequence(moveTo(0, kvadratWidth*2, 0.5f), run(new Runnable() {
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
     * Rolls black's dice when the phase is BROSOKCERN. It clears old images, puts the top start
     * piece in play, rolls with the same no-repeat rules as white, saves the dice for undo and
     * starts the animation.
     */
    public void brosokKubikovCern(){
        uzePeresliKCern=false;
        // A new roll ends the chance to undo the previous move.
        poselFiskojDlaHodaNazad=false;
        if (chejChod==BROSOKCERN) {
            hodWin.remove();
            fiskaDlaBroskaAndWin.remove();
            if (kusOdinSprite!=null) {
                kusOdinSprite.remove();
            }
            if (kusDvaSprite!=null) {
                kusDvaSprite.remove();
            }
            if (kubikOdinSprite!=null) {
                kubikOdinSprite.remove();
            }
            if (kubikDvaSprite!=null) {
                kubikDvaSprite.remove();
            }
            // среди черных фишек на первом квадрате ищем верхнюю и ставим ей vIgre=true
            verhFiskaZPosition = 0;
            for (int a = 0; a < arrayFiski.size(); a++) {
                Fiska tempFiskaCern = arrayFiski.get(a);
                if (tempFiskaCern.cernie) {
                    if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == 1) {
                        if (tempFiskaCern.zPosition > verhFiskaZPosition) {
                            verhFiskaZPosition = tempFiskaCern.zPosition;
                        }
                    }
                }
            }
            for (int a = 0; a < arrayFiski.size(); a++) {
                Fiska tempFiskaCern = arrayFiski.get(a);
                if (tempFiskaCern.cernie) {
                    if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == 1) {
                        if (tempFiskaCern.zPosition == verhFiskaZPosition) {
                            tempFiskaCern.vIgre = true;
                        }
                    }
                }
            }
            // Each die differs from its previous value, and a double right after a double is
            // rolled again until the dice differ.
            do {
                kubikOdin = rand.nextInt(6) + 1;
            } while (proverkaKubikOdinCern == kubikOdin);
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
            // The dice as rolled, used by hodNazad to give a die back.
            kubikOdinDlaHodaNazad = kubikOdin;
            kubikDvaDlaHodaNazad = kubikDva;
            // Each black roll frees the start square again.
            vzalSGolovi = false;
            if (chejChod == BROSOKCERN) {
                if (kubikOdin == kubikDva) {
                    // On black's first roll a double 6, 4 or 3 also puts a second start piece in
                    // play.
                    if (cernPrvijChod) {
                        if (kubikOdin == 6 || kubikOdin == 4 || kubikOdin == 3) {
                            vtorajaSGoloviCern();
                        }
                    }
                    kus = true;
                    kakojkus = kubikOdin;
                    biliKusiCern = true;
                    // Total squares of the double; example: double 4 gives 16.
                    skolKvadratovOstalosDlaChodakus = kakojkus * 4;
                } else {
                    kus = false;
                }
                animaciaKubikovCern();
            }
        }
    }
    /**
     * Opening roll: black's die (kubikOdin) slides in from the left to column 2, then rozigrisBel
     * shows white's die. The dice were made distinct in startGame.
     */
    public void rozigrisCern(){
        hodWin.remove();
        fiskaDlaBroskaAndWin.remove();
        // кубик 1
        kubikOdinSprite = new Kubik();
        kubikOdinSprite.setZIndex(500);
        kubikOdinSprite.setPosition(0-kvadratWidth, sceneHeight/2);
        animRozigrisKubikOdin=true;
        switch (kubikOdin){
            case 1:kubikOdinSprite.kubikO();break;
            case 2:kubikOdinSprite.kubikD();break;
            case 3:kubikOdinSprite.kubikT();break;
            case 4:kubikOdinSprite.kubikC();break;
            case 5:kubikOdinSprite.kubikP();break;
            case 6:kubikOdinSprite.kubikS();break;
        }
        stageGame.addActor(kubikOdinSprite);
        kubikOdinSprite.setScale(0.001f);
        if (!soundOff){
            soundKubik.play();
        }
        kubikOdinSprite.addAction(sequence(moveTo(kvadratWidth * 2, sceneHeight/2, 0.7f), run(new Runnable() {
            @Override
            public void run() {
                animRozigrisKubikOdin=false;
                kubikOdinSprite.setScale(1f);
                if (!soundOff){
                    soundKubik.stop();
                }
                rozigrisBel();
            }
        })));
    }
    /**
     * Shows white's opening die sliding in from the right to column 12; the higher die starts.
     * Example: 5 against 3 gives black the first roll.
     */
    public void rozigrisBel(){
        hodWin.remove();
        fiskaDlaBroskaAndWin.remove();
        // кубик 2
        kubikDvaSprite = new Kubik();
        kubikDvaSprite.setZIndex(500);
        kubikDvaSprite.setPosition(sceneWidth+kvadratWidth, sceneHeight/2);
        animRozigrisKubikDva=true;
        switch (kubikDva){
            case 1:kubikDvaSprite.kubikO();break;
            case 2:kubikDvaSprite.kubikD();break;
            case 3:kubikDvaSprite.kubikT();break;
            case 4:kubikDvaSprite.kubikC();break;
            case 5:kubikDvaSprite.kubikP();break;
            case 6:kubikDvaSprite.kubikS();break;
        }
        stageGame.addActor(kubikDvaSprite);
        kubikDvaSprite.setScale(0.001f);
        if (!soundOff){
            soundKubik.play();
        }
        kubikDvaSprite.addAction(sequence(moveTo(kvadratWidth * 12, sceneHeight/2, 0.7f), run(new Runnable() {
            @Override
            public void run() {
                animRozigrisKubikDva=false;
                kubikDvaSprite.setScale(1f);
                if (!soundOff){
                    soundKubik.stop();
                }
                if (kubikOdin>kubikDva){
                    brosokCern();
                }else {
                    brosokBel();
                }
            }
        })));
    }
    /**
     * Passes the turn to black once per white turn: uzePeresliKCern stays set until
     * brosokKubikovCern clears it, and nothing happens while vseSkinul holds after a bear-off.
     * After 0.7 seconds black either gets the roll button or rolls at once.
     */
    public void brosokCern(){
        if (!uzePeresliKCern) {
            if (!vseSkinul) {
                uzePeresliKCern = true;
                stageGame.addAction(sequence(delay(0.7f), run(new Runnable() {
                    @Override
                    public void run() {
                        // brosokVibor 1 shows the roll button and waits for a touch; the phase
                        // BROSOKCERN is set only inside this delayed run.
                        if (brosokVibor == 1) {
                            chejChod = BROSOKCERN;
                            fiskaDlaBroskaAndWin.setPosition(kvadratWidth * 4 - kvadratWidth, sceneHeight / 2 - kvadratWidth);
                            if (fiskaColorVibor == 2) {
                                fiskaDlaBroskaAndWin.fiskaBel();
                            } else {
                                fiskaDlaBroskaAndWin.fiskaCern();
                            }
                            fiskaDlaBroskaAndWin.setSize(kvadratWidth * 2, kvadratWidth * 2);
                            stageGame.addActor(fiskaDlaBroskaAndWin);
                            hodWin.setPosition(kvadratWidth * 4 - kvadratWidth, sceneHeight / 2 - kvadratWidth);
                            stageGame.addActor(hodWin);
                        } else {
                            chejChod = BROSOKCERN;
                            brosokKubikovCern();
                        }

                    }
                })));
            }
        }
    }
    /**
     * Passes the turn to white once per black turn, guarded like brosokCern; uzePeresliKBel is
     * cleared by brosokKubikovBel.
     */
    public void brosokBel(){
        if (!uzePeresliKBel) {
            if (!vseSkinul) {
                uzePeresliKBel = true;
                // Set at once so touches stop counting as black picks or moves during the
                // 0.7-second wait.
                chejChod = BROSOKBEL;
                stageGame.addAction(sequence(delay(0.7f), run(new Runnable() {
                    @Override
                    public void run() {
                        chejChod=BROSOKBEL;
                        brosokKubikovBel();
                    }
                })));
            }
        }
    }

    /**
     * Left layout: 15 black pieces stacked upward in column 1 from the bottom, on black square 1
     * (white 13). Stack places run 1 to 15 and only the top one starts in play.
     */
    public void sozdaemFiskiSlevaCern(){
        int fiskaZnacaloCern=1;
        for (int a = 0; a < 15; a++) {
            fiskaCern = new Fiska();
            // Colour choice 2 swaps the images: black pieces then use fiskaBel and white pieces
            // fiskaCern.
            if (fiskaColorVibor == 2) {
                fiskaCern.fiskaBel();
            } else {
                fiskaCern.fiskaCern();
            }
            fiskaCern.zPosition=fiskaZnacaloCern;
            fiskaZnacaloCern++;
            fiskaCern.cernie = true;
            if (a==14){
                fiskaCern.vIgre=true;
            }
            fiskaCern.setPosition(kvadratWidth, (kvadratWidth / 2) + (fiskaStartHeightPos * a));
            fiskaCern.naKotoromKvadrateFiskaDlaCern = 1;
            fiskaCern.naKotoromKvadrateFiskaDlaBel = 13;
            arrayFiski.add(fiskaCern);
            stageGame.addActor(fiskaCern);
        }
    }
    /**
     * Left layout: 15 white pieces stacked downward in column 13 from the top, on white square 1
     * (black 13). Example at 1500 by 1000: the first sits at y 850, the last near 523.
     */
    public void sozdaemFiskiSlevaBel(){
        int fiskaZnacaloBel=1;
        for (int a = 0; a < 15; a++) {
            fiskaBel = new Fiska();
            if (fiskaColorVibor == 2) {
                fiskaBel.fiskaCern();
            } else {
                fiskaBel.fiskaBel();
            }
            fiskaBel.zPosition=fiskaZnacaloBel;
            fiskaZnacaloBel++;
            fiskaBel.belie=true;
            if (a==14){
                fiskaBel.vIgre=true;
            }
            fiskaBel.setPosition(sceneWidth-kvadratWidth*2, sceneHeight-(kvadratWidth*1.5f)-(fiskaStartHeightPos* a));
            fiskaBel.naKotoromKvadrateFiskaDlaCern=13;
            fiskaBel.naKotoromKvadrateFiskaDlaBel=1;
            arrayFiski.add(fiskaBel);
            stageGame.addActor(fiskaBel);
        }
    }
    /**
     * Right layout: black start stack in column 13 at the top, on black square 1 (white 13).
     */
    public void sozdaemFiskiSpravaCern(){
        int fiskaZnacaloCern=1;
        for (int a = 0; a < 15; a++) {
            fiskaCern = new Fiska();
            if (fiskaColorVibor == 2) {
                fiskaCern.fiskaBel();
            } else {
                fiskaCern.fiskaCern();
            }
            fiskaCern.setPosition(sceneWidth-kvadratWidth*2, sceneHeight-(kvadratWidth*1.5f)-(fiskaStartHeightPos* a));
            fiskaCern.naKotoromKvadrateFiskaDlaCern=1;
            fiskaCern.naKotoromKvadrateFiskaDlaBel=13;
            fiskaCern.zPosition=fiskaZnacaloCern;
            fiskaZnacaloCern++;
            fiskaCern.cernie = true;
            if (a==14){
                fiskaCern.vIgre=true;
            }
            arrayFiski.add(fiskaCern);
            stageGame.addActor(fiskaCern);
        }
    }
    /**
     * Right layout: white start stack in column 1 at the bottom, on white square 1 (black 13).
     */
    public void sozdaemFiskiSpravaBel(){
        int fiskaZnacaloBel=1;
        for (int a = 0; a < 15; a++) {
            fiskaBel = new Fiska();
            if (fiskaColorVibor == 2) {
                fiskaBel.fiskaCern();
            } else {
                fiskaBel.fiskaBel();
            }
            fiskaBel.zPosition=fiskaZnacaloBel;
            fiskaZnacaloBel++;
            fiskaBel.belie=true;
            if (a==14){
                fiskaBel.vIgre=true;
            }
            fiskaBel.setPosition(kvadratWidth, (kvadratWidth / 2) + (fiskaStartHeightPos * a));
            fiskaBel.naKotoromKvadrateFiskaDlaCern=13;
            fiskaBel.naKotoromKvadrateFiskaDlaBel=1;
            arrayFiski.add(fiskaBel);
            stageGame.addActor(fiskaBel);
        }
    }

    /**
     * Adds a pair of centre decorations at columns 2 and 9, two columns below the middle; the
     * three methods after it do the same with other pictures.
     */
    public void sozdaemUzoryCenterKamen(){
        uzoryCenter = new UzoryCenter();
        uzoryCenter.uzorCentrKamenLevoPic();
        uzoryCenter.setPosition(kvadratWidth*2, sceneHeight/2-kvadratWidth*2);
        stageGame.addActor(uzoryCenter);
        uzoryCenter = new UzoryCenter();
        uzoryCenter.uzorCentrKamenPravoPic();
        uzoryCenter.setPosition(kvadratWidth*9, sceneHeight/2-kvadratWidth*2);
        stageGame.addActor(uzoryCenter);
    }
    public void sozdaemUzoryCenterSerebro(){
        uzoryCenter = new UzoryCenter();
        uzoryCenter.uzorCentrSerebroLevoPic();
        uzoryCenter.setPosition(kvadratWidth*2, sceneHeight/2-kvadratWidth*2);
        stageGame.addActor(uzoryCenter);
        uzoryCenter = new UzoryCenter();
        uzoryCenter.uzorCentrSerebroPravoPic();
        uzoryCenter.setPosition(kvadratWidth*9, sceneHeight/2-kvadratWidth*2);
        stageGame.addActor(uzoryCenter);
    }
    public void sozdaemUzoryCenterVoda(){
        uzoryCenter = new UzoryCenter();
        uzoryCenter.uzorCentrVodaLevoPic();
        uzoryCenter.setPosition(kvadratWidth*2, sceneHeight/2-kvadratWidth*2);
        stageGame.addActor(uzoryCenter);
        uzoryCenter = new UzoryCenter();
        uzoryCenter.uzorCentrVodaPravoPic();
        uzoryCenter.setPosition(kvadratWidth*9, sceneHeight/2-kvadratWidth*2);
        stageGame.addActor(uzoryCenter);
    }
    public void sozdaemUzoryCenterZoloto(){
        uzoryCenter = new UzoryCenter();
        uzoryCenter.uzorCentrZolotoLevoPic();
        uzoryCenter.setPosition(kvadratWidth*2, sceneHeight/2-kvadratWidth*2);
        stageGame.addActor(uzoryCenter);
        uzoryCenter = new UzoryCenter();
        uzoryCenter.uzorCentrZolotoPravoPic();
        uzoryCenter.setPosition(kvadratWidth*9, sceneHeight/2-kvadratWidth*2);
        stageGame.addActor(uzoryCenter);
    }

    /**
     * Builds the board from back to front: background, borders at columns 0, 7 and 14, the
     * decoration chosen by doskaColorVibor, point shapes on columns 1 to 6 and 8 to 13 at both
     * edges, and border strips.
     */
    public void sozdaemDosku(){

        doskaNew = new DoskaNew();
        doskaNew.doska();
        doskaNew.setPosition(0,0);
        stageGame.addActor(doskaNew);

        doskaNew = new DoskaNew();
        doskaNew.bortLevo();
        doskaNew.setPosition(0,0);
        stageGame.addActor(doskaNew);

        doskaNew = new DoskaNew();
        doskaNew.bortSeredina();
        doskaNew.setPosition(kvadratWidth * 7,0);
        stageGame.addActor(doskaNew);

        doskaNew = new DoskaNew();
        doskaNew.bortPravo();
        doskaNew.setPosition(kvadratWidth * 14,0);
        stageGame.addActor(doskaNew);

        // Values 1 and 2 add sozdaemUzoryTemn, 4 and 5 a centre pair, 6 and 7 a centre pair plus
        // sozdaemUzoryTemn; any other value adds no decoration.
        switch (doskaColorVibor){
            case 1: sozdaemUzoryTemn();
                break;
            case 2: sozdaemUzoryTemn();
                        break;
            case 4: sozdaemUzoryCenterKamen();
                        break;
            case 5: sozdaemUzoryCenterVoda();
                        break;
            case 6: sozdaemUzoryCenterSerebro();
                    sozdaemUzoryTemn();
                        break;
            case 7: sozdaemUzoryCenterZoloto();
                    sozdaemUzoryTemn();
                        break;
        }

        // Columns 0 and 7 hold borders, so they get no point shapes.
        for (int i = 0; i < 14 ; i++) {
            if ((i == 0) || (i == 7 )) { }
            else {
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

        doskaNew = new DoskaNew();
        doskaNew.bortNiz();
        doskaNew.setPosition(kvadratWidth,0);
        stageGame.addActor(doskaNew);

        doskaNew = new DoskaNew();
        doskaNew.bortNiz();
        doskaNew.setPosition(kvadratWidth * 8,0);
        stageGame.addActor(doskaNew);

        doskaNew = new DoskaNew();
        doskaNew.bortVerch();
        doskaNew.setPosition(kvadratWidth,sceneHeight - kvadratWidth);
        stageGame.addActor(doskaNew);

        doskaNew = new DoskaNew();
        doskaNew.bortVerch();
        doskaNew.setPosition(kvadratWidth * 8,sceneHeight - kvadratWidth);
        stageGame.addActor(doskaNew);
    }

    /**
     * Right layout: bottom columns 1 to 13 (skipping 7) are black 13 to 24 and white 1 to 12; top
     * columns are black 12 down to 1 and white 24 down to 13. Each square carries both numbers so
     * a piece's position can be read in either numbering.
     */
    public void sozdaemKvadratySprava(){

        nomerKvadrataCiklNizCern = 13;
        nomerKvadrataCiklNizBel = 1;

        nomerKvadrataCiklVerchCern = 12;
        nomerKvadrataCiklVerchBel = 24;

        nomerKvadrat = 1;

        // Columns 0, 7 and 14 are skipped for points; top squares start at kvadratHeight, the
        // screen's middle.
        for (int i = 0; i < 15; i++) {
            if ((i == 0) || (i == 7) || (i == 14)) { }
            else {
                kvadratNiz = new Kvadrat();
                kvadratNiz.setPosition(kvadratWidth * i,0);
                kvadratNiz.setName(String.format("kvadratNiz%d",nomerKvadrat));

                kvadratNiz.nomerKvadratCern = nomerKvadrataCiklNizCern;
                kvadratNiz.nomerKvadratBel = nomerKvadrataCiklNizBel;

                arrayKvadraty.add(kvadratNiz);
                stageGame.addActor(kvadratNiz);

                nomerKvadrataCiklNizCern++;
                nomerKvadrataCiklNizBel++;

                kvadratVerch= new Kvadrat();
                kvadratVerch.setPosition(kvadratWidth * i,kvadratHeight + 0);
                // Top squares are named from kvadratVerch2 up so the extra square can have the
                // name kvadratVerch1.
                kvadratVerch.setName(String.format("kvadratVerch%d",nomerKvadrat + 1));

                kvadratVerch.nomerKvadratCern = nomerKvadrataCiklVerchCern;
                kvadratVerch.nomerKvadratBel = nomerKvadrataCiklVerchBel;

                arrayKvadraty.add(kvadratVerch);
                stageGame.addActor(kvadratVerch);

                nomerKvadrataCiklVerchCern = nomerKvadrataCiklVerchCern - 1;
                nomerKvadrataCiklVerchBel = nomerKvadrataCiklVerchBel - 1;
                nomerKvadrat++;
            }
            if (i == 14){
                kvadratNiz = new Kvadrat();
                kvadratNiz.setPosition(kvadratWidth * i,0);
                // The format string has no placeholder, so the name is exactly kvadratVerch1: the
                // bottom-right cell that hodCern treats as the bear-off square.
                kvadratNiz.setName(String.format("kvadratVerch1",nomerKvadrat));

                arrayKvadraty.add(kvadratNiz);
                stageGame.addActor(kvadratNiz);

                nomerKvadrat++;
            }
        }
    }

    /**
     * Left layout: bottom columns are black 1 to 12 and white 13 to 24; top columns are black 24
     * down to 13 and white 12 down to 1. The extra square is the top cell of column 0.
     */
    public void sozdaemKvadratySleva(){

        nomerKvadrataCiklNizCern = 1;
        nomerKvadrataCiklNizBel = 13;

        nomerKvadrataCiklVerchCern = 24;
        nomerKvadrataCiklVerchBel = 12;

        nomerKvadrat = 1;

        for (int i = 0; i < 15; i++) {
            if ((i == 0) || (i == 7) || (i == 14)) { }
            else {
                kvadratNiz = new Kvadrat();
                kvadratNiz.setPosition(kvadratWidth * i,0);
                kvadratNiz.setName(String.format("kvadratNiz%d",nomerKvadrat));

                kvadratNiz.nomerKvadratCern = nomerKvadrataCiklNizCern;
                kvadratNiz.nomerKvadratBel = nomerKvadrataCiklNizBel;

                arrayKvadraty.add(kvadratNiz);
                stageGame.addActor(kvadratNiz);

                nomerKvadrataCiklNizCern = nomerKvadrataCiklNizCern + 1;
                nomerKvadrataCiklNizBel = nomerKvadrataCiklNizBel + 1;

                kvadratVerch= new Kvadrat();
                kvadratVerch.setPosition(kvadratWidth * i,kvadratHeight + 0);
                kvadratVerch.setName(String.format("kvadratVerch%d",nomerKvadrat));

                kvadratVerch.nomerKvadratCern = nomerKvadrataCiklVerchCern;
                kvadratVerch.nomerKvadratBel = nomerKvadrataCiklVerchBel;

                arrayKvadraty.add(kvadratVerch);
                stageGame.addActor(kvadratVerch);

                nomerKvadrataCiklVerchCern = nomerKvadrataCiklVerchCern - 1;
                nomerKvadrataCiklVerchBel = nomerKvadrataCiklVerchBel - 1;
                nomerKvadrat++;
            }
            // Built on the first pass, so nomerKvadrat is still 1 and this square is named
            // kvadratVerch1; the point squares then take names from 2.
            if (i == 0){
                kvadratVerch = new Kvadrat();
                kvadratVerch.setPosition(kvadratWidth * i,kvadratHeight + 0);
                kvadratVerch.setName(String.format("kvadratVerch%d",nomerKvadrat));

                arrayKvadraty.add(kvadratVerch);
                stageGame.addActor(kvadratVerch);

                nomerKvadrat++;
            }

        }
    }

    /**
     * Adds twelve patterns at the bottom edge and twelve from the middle line up, on columns 1 to
     * 6 and 8 to 13.
     */
    public void sozdaemUzoryTemn() {

        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnO();
        uzoryTemn.setPosition(kvadratWidth * 1, 0);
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

//------------------------------------------------------------------------------------------------

        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnO();
        // Top patterns start at sceneHeight minus kvadratHeight, the screen's middle.
        uzoryTemn.setPosition(kvadratWidth * 1, sceneHeight - kvadratHeight);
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

    @Override
    public void show() {

    }

    @Override
    public void resize(int width, int height) {
        // Updates the viewport and centres the camera; layout values and actor positions from
        // startGame stay as they are.
        stageGame.getViewport().update(width, height, true);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {

    }

    /**
     * Called two seconds after either side wins.
     */
    public void showAd() {
        game.showVideoAd();
        // Show the ad.
    }

}
