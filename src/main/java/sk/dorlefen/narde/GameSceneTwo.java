/*
 * Runs a two-player dice race on one libGDX stage. It builds 24 numbered squares plus two exit
 * squares, the board art and fifteen pieces per colour, then moves the game forward from screen
 * taps and animation callbacks. One touch listener reads the name of the tapped actor and
 * dispatches on chejChod, which steps each side through an opening roll, a throw, picking a piece
 * and picking a target; only those handlers and the completion actions of die and piece animations
 * change it. Each square and piece carries two numbers, one counted along black's route and one
 * along white's, so each colour's checks compare positions in its own count and find opponent
 * pieces by that same number. Move checks, hint drawing and piece flights share many fields (dice
 * values, the chosen piece, the target square, the kus budget), so they depend on the order in
 * which the turn code calls them, and bearing off a colour's last piece shows the win message,
 * restart and exit buttons and an ad call.
 */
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
 * As a libGDX Screen, render acts and draws the stage each frame; all game progress happens in
 * stage actions and in the stage's touch listener, both run on the render thread, so no two
 * handlers ever touch the shared fields at the same time.
 */
public class GameSceneTwo implements Screen {
    /**
     * Offset from the tested square while a six-in-a-row check walks outward; it is reset to 1
     * before each direction, and each match moves it one square further.
     */
    int scetFisekSest;//счетчик фисок сест
    /**
     * Name of the actor last hit by a tap. vibiraemFiskuBel, vibiraemFiskuCern, hodBel and hodCern
     * find the tapped square by comparing this with Kvadrat names, so square names must be unique.
     */
    String nameOfactor;
    /**
     * Topmost actor under the last tap, as returned by stageGame.hit.
     */
    Actor actor;
    /**
     * Owning game object; this screen uses its batch and font in render, its showInterstitialAd
     * through showAd, its param in startGame and its setScreen for restart and exit.
     */
    final MyGame game;
    /**
     * ScreenViewport maps one world unit to one pixel, which is why every layout value below is
     * computed straight from Gdx.graphics sizes. The constructor makes this stage the input
     * processor, so all taps reach the listener added in startGame.
     */
    private Stage stageGame;  //таблица на которой все происходит
    // Анимация кубиков Черные и Белые
    boolean animBrosokKubikovCern;
    /**
     * While true, render draws looping die frames over both white dice sprites; animaciaKubikovBel
     * sets it and the second die's flight completion clears it.
     */
    boolean animBrosokKubikovBel;
    /**
     * True only during rozigrisCern's opening flight of black's die; render draws the rolling
     * frames over kubikOdinSprite meanwhile.
     */
    boolean animRozigrisKubikOdin;
    /**
     * Same for white's opening die: true only during rozigrisBel's flight, with frames drawn over
     * kubikDvaSprite.
     */
    boolean animRozigrisKubikDva;
    /**
     * Atlas holding the rolling-die frames, taken from the static GetTexture.atlasKubikiAnim.
     */
    TextureAtlas textureAtlasAnimKubik;

    /**
     * The five frames of the rolling die, in the order startGame fills them.
     */
    TextureRegion[] textureAnimKubikT;
    /**
     * Built with 0.1 s per frame and drawn in looping mode, so one cycle lasts 0.5 s.
     */
    Animation<TextureRegion> animationKubik;//анимация кубика
    /**
     * Result of proverkaMogutHoditVikidBel or proverkaMogutHoditVikidCern: true when the side
     * whose pieces are all home has at least one legal bear-off or play. The bear-off handlers
     * also set it true when they accept an overshooting move.
     */
    boolean mozetChoditVikid;//могу ли выбрать куда ходить или нужно подождать
    /**
     * Set by the proverkaKvadrataNaZanatost methods when an opponent piece stands on start plus
     * both dice; the move by the sum of the dice, and its hint, are refused then.
     */
    boolean kvadratZanatKonec;//последний квадрат на какой стоять
    /**
     * Loaded from the preferences key soundOff in startGame and written back by soundOnOff; every
     * play and stop of a sound checks it first.
     */
    boolean soundOff;//отметить звук или нет
    /**
     * Holds the moving piece's current x, read just before its flight curve is built; it becomes
     * the curve's first control point.
     */
    float posFiskaX;//позиция по кооринате куда ставить фиску на доске
    /**
     * Current y of the moving piece, the other coordinate of the curve's first control point.
     */
    float posFiskaY;//позиция по кооринате куда ставить фиску на доске
    /**
     * Per-piece scratch in proverkaBelMogutHodit and proverkaCernMogutHodit: reset to true for
     * each piece, then cleared if die one's target is blocked or past square 24.
     */
    boolean mozetHoditKubikOdin;//можно ли ходить кубиком один
    /**
     * Same scratch flag for die two; a piece counts as movable when either of the two flags
     * survives.
     */
    boolean mozetHoditKubikDva;//можно ли ходить кубиком два
    // Занятость квадратов для первого и второго кубика
    boolean kvadratZanatkubikOdin;//если заанят квадрат когда хожу кубиком 1
    /**
     * Set when an opponent piece stands one die-two step ahead. Together with
     * kvadratZanatkubikOdin it decides the single-die moves and whether the sum move has at least
     * one free intermediate square.
     */
    boolean kvadratZanatkubikDva;//если заанят квадрат когда хожу кубиком 2
    int scolkoHodovCountDlaNazad;//сколько нужно ходов чтобы хоть как то попереть назад кусок
    /**
     * False only when square 1 is tapped while vzalSGolovi is set; any other square resets it to
     * true.
     */
    boolean moznoVibratFisku;//можно ли например выбрать фиску для хода
    /**
     * Target square in white's count. Both six-in-a-row checks compare positions in white's
     * numbers, so black's moves also store the target's nomerKvadratBel here.
     */
    int kudaChoditViborIgrokaNomerKvBelProverkaSest;
    /**
     * Holds the target square number in the moving side's count, or 25 when the exit square is
     * tapped during a bear-off.
     */
    int kudaChoditViborIgroka;//если ход - сколько осталось ходить по доске
    /**
     * Number of adjacent squares holding the mover's pieces next to the tested square; five or
     * more means placing there would close a run of six.
     */
    int skolkoFisekStoitVrad;//сколько фисок у противника на приде
    /**
     * In kus mode every kakojkus step from the start up to and including the target is tested for
     * an opponent piece.
     */
    boolean zanatyLiKvadratyPoDoroge;//если при ходе-заняты ли какие квадраты туда не хожу
    /**
     * Result of proverkaBelMogutHodit, proverkaCernMogutHodit and the PoslePervogoChoda checks;
     * false passes the throw to the other side.
     */
    boolean estKudaChodit;
    int skolKvadratovOstalosDlaChodaKus;//Сколько осталось дл яхода кусом
    /**
     * Squares left to move under kus: brosokKubikovBel and brosokKubikovCern set it to four times
     * kakojkus, and each accepted kus move subtracts its length. Example: 5 and 5 give 20; a move
     * of 10 leaves 10, and the turn passes once it reaches 0 or below.
     */
    int skolKvadratovOstalosDlaChodakus;//Сколько осталось для хода кусом

    boolean vseFiskiNaTretejCetverti;
    boolean estFiskiViseVikidBel;
    /**
     * Result of proverkaSestFisekBel or proverkaSestFisekCern; false means the move would leave
     * six adjacent squares held by the mover.
     */
    boolean mozetStavitSestoj;
    /**
     * Set when brosokBel queues white's turn and cleared when white throws, so repeated hand-over
     * calls within one black turn queue only one.
     */
    boolean uzePeresliKBel;
    /**
     * Black's counterpart: set by brosokCern and cleared by brosokKubikovCern.
     */
    boolean uzePeresliKCern;
    /**
     * Loop flag of the six-in-a-row count; it stays true while a pass over the pieces found one
     * more adjacent square.
     */
    boolean proverkaSest;
    /**
     * Die value of the current kus; every kus move must be 1 to 4 times this value.
     */
    int kakojkus;//какой кусок хочу пойти
    int kakojKusBel;
    int kusCetireKubika;//есть ли 4-куб
    boolean biliKusiBel;
    /**
     * Set after a kus throw of that side. On the side's next throw, matching dice are redrawn
     * until they differ, and the flag clears whenever the new dice differ.
     */
    boolean biliKusiCern;
    /**
     * While set, a kus throw of 6, 4 or 3 also puts the next piece on white's head in play through
     * vtorajaSGoloviBel; moveFiskuBel clears it on white's first move.
     */
    boolean belPrvijChod;
    /**
     * Black's counterpart; moveFiskuCern clears it only when the move is made under kus of 6, 4 or
     * 3.
     */
    boolean cernPrvijChod;
    /**
     * Takes the eight values assigned in createPeremen, 0 to 7. The touch listener switches on the
     * same literal numbers, so the constants and those cases must stay in step.
     */
    int chejChod = 0;  //для понимания чей сейчас ход или хочет бросить кубик или решает вопрос о ходе по результату кубикова
    /**
     * Value of white's first die on the previous white throw; brosokKubikovBel redraws that die
     * until it differs. Starting at 0 leaves the first throw unconstrained.
     */
    int proverkaKubikOdinBel;
    /**
     * Previous value of white's second die, used the same way for that die.
     */
    int proverkaKubikDvaBel;
    /**
     * Stop currently tested by the kus branch of the six-in-a-row checks; it advances by kakojkus
     * up to the target.
     */
    int proverkaDlaKusaSest;
    /**
     * Previous value of black's first die; brosokKubikovCern redraws that die until it differs.
     */
    int proverkaKubikOdinCern;
    /**
     * Previous value of black's second die, used the same way.
     */
    int proverkaKubikDvaCern;
    /**
     * Once true it is not recomputed, since callers only call vseFiskiDomaProverkaCern while it is
     * false and pieces only move forward, never out of home.
     */
    boolean vseFiskiDomaCern;
    /**
     * Home means above 18 in white's count; posleBroskaBel and moveFiskuBel recompute it only
     * while it is false.
     */
    boolean vseFiskiDomaBel;  //для понимания что все фишки белых дошли до дому
    boolean nasliKvadratSdvuaBel;
    int hodKubikDvPat;
    /**
     * Square reached by the larger die in the bear-off checks; above 25 means the die overshoots
     * the exit.
     */
    long hodKubikBolsij;
    /**
     * Square reached by the smaller die in the bear-off checks, read the same way.
     */
    long hodKubikMensij;
    long hodKubikOdinDvPat,hodKubikDvaDvPat; // квадраты, с которых фишку выбрасывает ровно один кубик
    /**
     * Target of the die still unused after the first move of a non-kus turn.
     */
    int hodKubikOstalsa;
    int hodKubikOdin;
    int hodKubikDva;
    int hodKubikBel;
    int kvadratFiskiBolsijDvPat;
    boolean estNapervomKvadrateBel;
    Menu knopkaRestart;
    Menu knopkaExit;
    Menu knopkaMenu;//этот меню вызывается не внутри стола, а на самом столе справа вверху. Включает заново игру, выход
    Menu knopkaOtmenaHoda;
    Menu knopkaSoundOn;
    Menu knopkaSoundOff;

    /**
     * Toggled by otkrivaemMenu, so the same menu button opens and closes the menu.
     */
    boolean otkriliMenu;
    /**
     * The actor named kubikKnopka: tapping it throws the dice, and the bear-off code reuses it for
     * the win message.
     */
    HodWin hodWin;//нужно вызвать ход
    /**
     * Smaller of the two dice. A spent die counts as 0, so after one die is used this is 0 and
     * only the larger die takes part in bear-off checks.
     */
    long mensijKubik;
    /**
     * Set when a piece starts its flight and cleared in the flight's completion; the touch
     * listener ignores every tap meanwhile.
     */
    boolean fiskaInAction;//происходит ли в данный момент времени анимация, если да то никакие клики мышки не работают
    /**
     * All thirty pieces of both colours; every rule scans the whole list and filters by cernie or
     * belie.
     */
    ArrayList<Fiska> arrayFiski;//массив фисок
    /**
     * The 24 numbered squares plus the exit squares kvadratVerch1 and kvadratNiz14.
     */
    ArrayList<Kvadrat> arrayKvadraty;//массив квадратов
    /**
     * Hint markers on the stage; hodBel and hodCern empty it at the start of each move attempt,
     * and selection adds the chosen-piece marker to it.
     */
    ArrayList<VidPodskazka> arrayvVidPodskazka; //массив фишек подсказок хода черных и белых фишек
    GetTexture getTexture;
    int kvadratKubikOdinProverka,kvadratKubikDvaproverka,kvadratKubikOdinDvaProverka; // номера квадратов для проверки возможных ходов
    /**
     * Stop being tested while a kus move or hint is walked in kakojkus steps.
     */
    int proverka;
    int kvadratKubikOdinDva;
    int kvadratKusOdinDva;
    int kvadratDlaProverkiDvuhFisekBel;
    /**
     * Die sprites of the current throw; a spent die is shown at half alpha until the next throw
     * removes it.
     */
    Kubik kubikOdinSprite;
    Kubik kubikDvaSprite; // спрайт костяшки
    /**
     * Third and fourth dice, created only for a kus throw; prozracnostKusBel and
     * prozracnostKusCern dim all four as the kus budget is spent.
     */
    Kubik kusOdinSprite;
    Kubik kusDvaSprite;
    /**
     * Set true by moveFiskuBelVikid and moveFiskuCernVikid and reset in their completion if any
     * piece of that colour is still on the board. While it is true, brosokBel and brosokCern do
     * nothing, which freezes hand-overs after a win.
     */
    boolean vseSkinul;
    boolean estNadpisNelzaHodNazad;//если false то можно выбрать фиску для перехода назад, true = нельзя выбрать, отображаю надпись
    /**
     * Set when a six-in-a-row check refuses a move; render draws the notice while it is set, and
     * choosing a piece clears it.
     */
    boolean estNadpisNelzaSestFisek;
    /**
     * Played when dice appear and stopped when their flight ends, unless soundOff is set.
     */
    Sound soundKubik;
    Sound soundWin;
    // ДВИЖКОВЫЕ ПЕРЕМЕННЫЕ Белые и черные
    int kubikOdin;
    Kvadrat kvadratVerch;//место куда я на поле положил фишку
    Kvadrat kvadratNiz;//место куда я на поле положил фишку
    /**
     * The target square. hodBel and hodCern leave it pointing at the tapped square, and
     * moveFiskuBel and moveFiskuCern read its numbers and position, so nothing may reassign it
     * between those calls.
     */
    Kvadrat tempKvadrat;
    /**
     * Hint-removal scratch; vibiraemFiskuBel and vibiraemFiskuCern remove whichever marker it last
     * held.
     */
    VidPodskazka fiskaVid;//вид фиски для привыборе её, сбоку одна нужная фиска
    DoskaNew doskaNew;
    UzoryTemn uzoryTemn;
    /**
     * One curve object reused by every piece flight; each mover calls set with its own control
     * points.
     */
    Bezier bezier;
    /**
     * Three control points: the start, a middle point halfway across at height kvadratHeight, and
     * the landing spot.
     */
    Vector2[] cp;
    boolean kvadratSopernikaZanatCernimiBel;
    boolean kvadratSopernikaZanatBelimiBel;
    /**
     * Screen size read once in startGame; the layout is not recomputed later.
     */
    float sceneWidth;
    float sceneHeight;
    /**
     * kvadratWidth is a fifteenth of the screen width (twelve point columns, two side borders and
     * the middle bar) and kvadratHeight is half the height. Example: 1920 by 1080 gives 128 and
     * 540.
     */
    float kvadratWidth,kvadratHeight;  // размер одного обычного квадрата
    /**
     * Vertical gap between stacked pieces at the start: ((kvadratHeight - kvadratWidth) -
     * kvadratWidth / 2) / 15. For 1920 by 1080 that is (540 - 128 - 64) / 15 = 23.2.
     */
    float fiskaStartHeightPos;
    /**
     * Landing y of a moving piece, derived from how many pieces already stand on the target.
     */
    float visotaDlaChodaFiski;
    float tempKvadratPosX;
    /**
     * Copy of the target read by the six-in-a-row checks.
     */
    int kudaChoditViborIgrokaDlaProverSest;
    float tempKvadratPosY;
    /**
     * Horizontal length of the flight; the middle control point sits at half of it.
     */
    float distance;
    Fiska fiskaDlaHodaNazad;
    int skolkoVernutHodovKus;//сколько осталось до нужного хода для кус, чтобы вернуть кусок
    /**
     * proverkaBelMogutHoditPoslePervogoChoda and proverkaCernMogutHoditPoslePervogoChoda put each
     * tested piece here for the six check and then restore the chosen one.
     */
    Fiska fiskaDlaChoda;//включил режим хода фиской
    boolean poselFiskojDlaHodaNazad;
    /**
     * Larger of the two dice, or the only unspent one after a die was used.
     */
    long bolsijKubik;
    boolean vibralFiskuDlaHodaBel;
    Fiska fiskaBel;
    Fiska fiskaCern;
    int kubikDlaHodaBel;
    /**
     * Values of chejChod, assigned in createPeremen.
     */
    int BROSOKCERN;
    int BROSOKBEL;
    int VIBORBEL;
    int VIBORCERN;
    int CHODBEL;
    int CHODCERN;
    int ROZIGRISCHODACERN;
    int ROZIGRISCHODABELN;
    /**
     * Running counter that builds the names of the squares.
     */
    int nomerKvadrat;
    /**
     * Start square of the chosen piece in the mover's count, copied when the piece is selected.
     */
    int naKotoromKvadrateFiska;
    /**
     * startGame sets both to 1, so the left-side square and piece builders are the ones it calls.
     */
    int fiskaColorVibor,storonaVibor;  //понимание цвета и стороны на которой будет играть игрок
    /**
     * Target minus start; it must equal a die or the dice sum, or outside that a multiple of
     * kakojkus under kus.
     */
    int kvadratyKolChod;//колиество шагов для хода фиски
    boolean touchKvadrat;
    /**
     * While true, square 1 cannot be picked; every throw resets it to false.
     */
    boolean vzalSGolovi;
    /**
     * Highest zPosition found on a square; only the piece with that value may be selected.
     */
    int verhFiskaZPosition;//позиция по Z обычной фиски
    int kvadratDlaHodaBel;//куда хожу фиской в начале
    int kvadratDlaHodaKsopernikuBel;
    /**
     * Set by the proverkaKvadrataNaZanatost methods to start plus die one; kvadratkubikDva below
     * holds start plus die two.
     */
    int kvadratkubikOdin;//квадрат куда я попал первым кубиком
    int kvadratkubikDva;//квадрат куда я попал вторыим кубиком
    int kubikDva;
    /**
     * Farthest square the kus budget reaches from the chosen piece, start plus budget; kus hints
     * stop there.
     */
    int ostalosHodovkus;//оставшиеся ходы кусом
    /**
     * Pieces already on the target; sets the landing height and the new zPosition.
     */
    int skolkoFisekNaKvadrate;//сколько фисок на квадрате

    /**
     * Set by the throw handlers when both dice match, and cleared on the next throw with differing
     * dice.
     */
    boolean kus;//режим куса у фиски | true значит да


    int doskaColorVibor;


    /**
     * Targets of die one and die two while checking whether a piece can move; hodkubikDva below
     * holds the second.
     */
    int hodkubikOdin;
    int hodkubikDva;
    /**
     * Counters that hand out square numbers while the squares are built.
     */
    int nomerKvadrataCiklNizBel;
    int nomerKvadrataCiklVerchBel;
    int nomerKvadrataCiklNizCern;
    int nomerKvadrataCiklVerchCern;
    int kubikDvaDlaHodaNazad;
    int kubikOdinDlaHodaNazad;

    /**
     * Time into the rolling-die animation; every active render branch adds the frame time, and it
     * is never reset.
     */
    private float elapsedTime;

    /**
     * Local store named MyData; only the key soundOff is read and written.
     */
    Preferences prefs = Gdx.app.getPreferences("MyData");

    /**
     * Making this stage the input processor routes taps here; a restart builds a new GameSceneTwo,
     * whose constructor takes the input over.
     */
    public GameSceneTwo(MyGame gam) {
        game = gam;
        stageGame = new Stage(new ScreenViewport());
        Gdx.input.setInputProcessor(stageGame);
        // createPeremen resets the flags and then builds the scene through startGame.
        createPeremen();
    }

    /**
     * Resets every turn flag and the chejChod constants before startGame runs, so the scene starts
     * with both dice at 0 and both first-move flags set.
     */
    public void createPeremen() {
        elapsedTime = 0f;
        estNadpisNelzaHodNazad = false;
        poselFiskojDlaHodaNazad = false;
        estNadpisNelzaSestFisek = false;
        animBrosokKubikovCern = false;
        animBrosokKubikovBel = false;
        animRozigrisKubikOdin = false;
        animRozigrisKubikDva = false;
        mozetHoditKubikOdin = true;
        mozetHoditKubikDva = true;
        biliKusiCern = false;
        uzePeresliKCern = false;
        vseFiskiDomaCern = false;
        cernPrvijChod = true;
        proverkaKubikOdinCern = 0;
        proverkaKubikDvaCern = 0;
        vseFiskiDomaCern = false;
        biliKusiBel = false;
        uzePeresliKBel = false;
        vseFiskiDomaBel = false;
        belPrvijChod = true;
        proverkaKubikOdinBel = 0;
        proverkaKubikDvaBel = 0;
        vseFiskiNaTretejCetverti = false;
        // These eight numbers are the states chejChod moves through: opening rolls 0 and 1, then
        // throw, choose and move for black (2, 3, 4) and white (5, 6, 7).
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
        // Equal dice at 0 force startGame's opening loop to draw at least once.
        kubikOdin = 0;
        kubikDva = 0;
        startGame();
    }


    /**
     * Builds the scene in order: squares, board art, pieces, the die animation, the throw button,
     * menu buttons, the opening roll and finally the single tap listener that drives the game.
     */
    public void startGame() {
        getTexture = new GetTexture();
        // All three choices are fixed to 1 here.
        doskaColorVibor = 1;
        storonaVibor = 1;
        fiskaColorVibor = 1;
        // false is the default when the key has never been saved.
        soundOff = prefs.getBoolean("soundOff",false);
        game.param.size = 50;
        soundKubik = Gdx.audio.newSound(Gdx.files.internal("diceSound.mp3"));
        soundWin = Gdx.audio.newSound(Gdx.files.internal("gin.mp3"));
        sceneWidth = Gdx.graphics.getWidth();
        sceneHeight = Gdx.graphics.getHeight();
        // Layout grid: fifteen columns across and two rows of half height.
        kvadratWidth = Gdx.graphics.getWidth() / 15f;
        kvadratHeight = Gdx.graphics.getHeight() / 2f;
        // Gap between stacked pieces on the starting columns; for 1920 by 1080 it comes to 23.2
        // pixels.
        fiskaStartHeightPos = (((kvadratHeight - kvadratWidth) - (kvadratWidth / 2)) / 15);
        bezier = new Bezier();
        arrayvVidPodskazka = new ArrayList<VidPodskazka>();
        arrayKvadraty = new ArrayList<Kvadrat>();
        arrayFiski = new ArrayList<Fiska>();
        // storonaVibor 2 builds the mirrored numbering and piece placement.
        if (storonaVibor == 2) {
            sozdaemKvadratySprava();
        } else {
            sozdaemKvadratySleva();
        }

        // Added after the squares, so the board art is drawn over them; Stage draws children in
        // the order they were added.
        sozdaemDosku();

        if (storonaVibor == 2) {
            sozdaemFiskiSpravaBel();
            sozdaemFiskiSpravaCern();
        } else {
            sozdaemFiskiSlevaBel();
            sozdaemFiskiSlevaCern();
        }
        // The five frames are looked up by region name in the atlas.
        textureAtlasAnimKubik = GetTexture.atlasKubikiAnim;
        textureAnimKubikT = new TextureRegion[5];
        textureAnimKubikT[0] = textureAtlasAnimKubik.findRegion("animOkub");
        textureAnimKubikT[1] = textureAtlasAnimKubik.findRegion("animDkub");
        textureAnimKubikT[2] = textureAtlasAnimKubik.findRegion("animTkub");
        textureAnimKubikT[3] = textureAtlasAnimKubik.findRegion("animCkub");
        textureAnimKubikT[4] = textureAtlasAnimKubik.findRegion("animPkub");
        // 0.1 s per frame.
        animationKubik = new Animation(0.1f, textureAnimKubikT);

        // Throw button for the opening roll, near column 3 just below mid-height; rozigrisCern
        // replaces it with one for white.
        hodWin = new HodWin();
        // At 1920 by 1080 this is x 256 and y 412.
        hodWin.setPosition((kvadratWidth * 4) - kvadratWidth, (sceneHeight / 2) - kvadratWidth);
        hodWin.setName("kubikKnopka");
        if (fiskaColorVibor == 2) {
            hodWin.hodBel();
        } else {
            hodWin.hodCern();
        }
        stageGame.addActor(hodWin);

        // Placeholders so that remove and position calls made before the first selection do not
        // act on null.
        fiskaVid = new VidPodskazka();
        fiskaDlaChoda = new Fiska();
        fiskaDlaHodaNazad = new Fiska();

        // rand has to be created before the opening roll. It is declared further down, after
        // otkrivaemMenu, and until this line it is null.
        rand = new Random();
        //значения двух кубиков не должны совпадать
        while (kubikOdin == kubikDva) {
            // nextInt(6) + 1 gives 1 to 6. Black's opening die is kubikOdin and white's is
            // kubikDva; they must differ because rozigrisBel decides the starter by comparing
            // them.
            kubikOdin = rand.nextInt(6) + 1;
            kubikDva = rand.nextInt(6) + 1;
        }

        // Only the menu button is placed on the stage here; the other buttons wait for the menu to
        // open or the game to end.
        sozdaemMenu();

        // The first tap on the throw button starts black's opening roll.
        chejChod = ROZIGRISCHODACERN;

        // One listener on the whole stage handles every tap; it works out what was tapped by name.
        stageGame.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Taps are ignored while a piece flies, so no move reads positions mid-flight.
                if (!fiskaInAction) {
                    // Topmost actor under the tap, found without regard to touchability.
                    actor = stageGame.hit(x, y, false);
                    if (actor != null) {
                        nameOfactor = actor.getName();
                        for (int i = 0; i < arrayKvadraty.size(); i++) {
                            tempKvadrat = arrayKvadraty.get(i);
                            if (nameOfactor.equals(tempKvadrat.getName())) {
                            }
                        }
                        // A fresh screen restarts the game with all state rebuilt.
                        if (nameOfactor.equals("knopkaRestart")) {
                            game.setScreen(new GameSceneTwo(game));
                        }

                        // Leaves to the main menu screen.
                        if (nameOfactor.equals("knopkaExit")) {
                            game.setScreen(new GameMenuMain(game));
                        }
                        // The same button opens and closes the menu.
                        if (nameOfactor.equals("knopkaMenu")) {
                            otkrivaemMenu();
                        }
                        if (nameOfactor.equals("knopkaSoundOn")) {
                            soundOnOff();
                        }
                        // Throw-button taps start the opening roll or a throw, depending on the
                        // state.
                        if (nameOfactor.equals("kubikKnopka")) {
                            switch (chejChod) {//чей ход вообще надо понимать
                                case 0://жеребьёвка черных
                                    rozigrisCern();
                                    break;
                                case 1://жеребьёвка белых
                                    rozigrisBel();
                                    break;
                                case 5://бросок кубиков белых
                                    brosokKubikovBel();
                                    break;
                                case 2://бросок кубиков черных
                                    brosokKubikovCern();
                                    break;
                                default:
                                    break;

                            }
                        }
                        // Runs for every tap. In the choose states (3, 6) a tapped square selects
                        // a piece; in the move states (4, 7) it tries the move; the throw states
                        // have no case here.
                        switch (chejChod) {//дальше начинается углубление от шагов до последующего
                            case 6://белые жмут на фиску
                                vibiraemFiskuBel();
                                break;
                            case 3://черные жмут на фиску
                                vibiraemFiskuCern();
                                break;
                            case 4:
                                hodCern();
                                break;
                            case 7:
                                hodBel();
                                break;
                        }
                    }
                }
                // Returning true makes the stage send the rest of this touch to this listener.
                return true;
            }
        });
    }
    /**
     * Flips the sound setting, saves it at once and swaps which of the two sound buttons is on the
     * stage.
     */
    public void soundOnOff(){
        if (soundOff){
            soundOff = false;
            // The button may not be on the stage yet, so the null check guards only the first use.
            if (knopkaSoundOff!= null) knopkaSoundOff.remove();
            stageGame.addActor(knopkaSoundOn);
            prefs.putBoolean("soundOff",false);
            prefs.flush();
        }else {
            soundOff = true;
            if (knopkaSoundOn!= null) knopkaSoundOn.remove();
            stageGame.addActor(knopkaSoundOff);
            prefs.putBoolean("soundOff",true);
            prefs.flush();
        }
    }
    /**
     * Creates every menu button at z 300; only the menu button itself is added here.
     */
    public void sozdaemMenu() {
        knopkaMenu = new Menu();
        knopkaMenu.sandwic();
        knopkaMenu.setName("knopkaMenu");
        knopkaMenu.setZIndex(300);
        knopkaMenu.setPosition(sceneWidth - kvadratWidth, sceneHeight - kvadratWidth);
        // Top-right corner, one square in from each edge.
        stageGame.addActor(knopkaMenu);
        knopkaOtmenaHoda = new Menu();
        knopkaOtmenaHoda.back();
        knopkaOtmenaHoda.setName("otmenaHoda");
        knopkaOtmenaHoda.setZIndex(300);
        knopkaOtmenaHoda.setPosition(sceneWidth / 2 - kvadratWidth / 2, (sceneHeight / 2) + kvadratWidth);


        knopkaSoundOn = new Menu();
        knopkaSoundOn.soundOn();
        knopkaSoundOn.setName("knopkaSoundOn");
        knopkaSoundOn.setZIndex(300);
        knopkaSoundOn.setPosition(sceneWidth / 2 - kvadratWidth / 2, sceneHeight / 2 - kvadratWidth / 2);

        knopkaSoundOff = new Menu();
        knopkaSoundOff.soundOff();
        // The off button shares the on button's name, so the same tap branch toggles sound from
        // either one.
        knopkaSoundOff.setName("knopkaSoundOn");
        knopkaSoundOff.setZIndex(300);
        knopkaSoundOff.setPosition(sceneWidth / 2 - kvadratWidth / 2, sceneHeight / 2 - kvadratWidth / 2);

        knopkaRestart = new Menu();
        knopkaRestart.restart();
        knopkaRestart.setName("knopkaRestart");
        knopkaRestart.setZIndex(300);
        knopkaRestart.setPosition(sceneWidth / 2 - kvadratWidth / 2, sceneHeight / 2 - (kvadratWidth * 2));

        knopkaExit = new Menu();
        knopkaExit.exit();
        knopkaExit.setName("knopkaExit");
        knopkaExit.setZIndex(300);
        knopkaExit.setPosition(sceneWidth / 2 - kvadratWidth / 2, sceneHeight / 2 - (kvadratWidth * 3.5f));
    }


    /**
     * Opens the menu by adding restart, exit and the sound button that matches the current
     * setting, or closes it by removing them.
     */
    public void otkrivaemMenu() {
        if (!otkriliMenu) {
            stageGame.addActor(knopkaRestart);
            stageGame.addActor(knopkaExit);
            // Shows the off button when sound is off, so tapping it turns sound on again.
            if (soundOff) stageGame.addActor(knopkaSoundOff);
                else stageGame.addActor(knopkaSoundOn);
            otkriliMenu = true;
        } else {
            // Closing the menu removes its buttons from the stage; the button objects stay and are
            // added again on the next opening.
            estNadpisNelzaHodNazad = false;

            if (knopkaRestart != null) knopkaRestart.remove();
            if (knopkaOtmenaHoda != null) { }
            if (knopkaExit != null) knopkaExit.remove();
            if (knopkaSoundOff!= null) knopkaSoundOff.remove();
            if (knopkaSoundOn!= null) knopkaSoundOn.remove();
            otkriliMenu = false;
        }
    }


    /**
     * Assigned in startGame before the opening roll draws from it.
     */
    Random rand;

	/**
	 * Flies the chosen white piece to the exit pile and takes it out of play. Its completion
	 * checks for a win and otherwise decides whether white keeps bearing off or hands the throw to
	 * black. Callers spend the dice or budget before calling, so the dimming here already shows
	 * the new state.
	 */
	public void moveFiskuBelVikid() {

		skolkoFisekNaKvadrate = 0; 
		visotaDlaChodaFiski = 0;

		// Under kus the dice dim by remaining budget; otherwise each die the caller set to 0 is
		// dimmed.
		if (kus) {
			prozracnostKusBel();
		} else {
			if (kubikOdin == 0) {
				prozracnostKubikOdinBel();
			}
			if (kubikDva == 0) {
				prozracnostKubikDvaBel();
			}
		}

		// Counts borne-off white pieces (white number 25) so the new one lands on top of the pile.
		for (int i = 0; i < arrayFiski.size(); i++) {
			Fiska tempFiskaBel = arrayFiski.get(i);

			if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == 25) {
				skolkoFisekNaKvadrate++;
			}
		}
		
		fiskaInAction = true;

		// Number 25 in white's count and 0 in black's put the piece past every square; with vIgre
		// false it can no longer be chosen or counted as movable.
		fiskaDlaChoda.setZIndex(300);
		fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern = 0;
		fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel = 25;
		fiskaDlaChoda.vIgre = false;
		
		// Assume the win; the completion clears this if any white piece remains. While it is set,
		// hand-over calls do nothing.
		vseSkinul = true;

		// With storonaVibor 1 the pile is the bottom-right column at x = sceneWidth -
		// kvadratWidth, where the exit square kvadratNiz14 sits.
		if (storonaVibor == 2) {
			tempKvadratPosX = 0;
			tempKvadratPosY = kvadratWidth;
		} else {
			tempKvadratPosX = sceneWidth - kvadratWidth;
			tempKvadratPosY = 0;
		}
		
		posFiskaX = fiskaDlaChoda.getX();
		posFiskaY = fiskaDlaChoda.getY();
		
		// The pile grows down from the top when x is 0 and up from the bottom otherwise, one step
		// of (kvadratHeight - 1.25 * kvadratWidth) / 15 per piece. At 1920 by 1080 the step is 380
		// / 15 ≈ 25.3, so with three pieces already out the fourth lands at 64 + 76 = 140.
		if (tempKvadratPosX == 0) {
			visotaDlaChodaFiski = sceneHeight - kvadratWidth * 1.5f - (kvadratHeight - kvadratWidth - kvadratWidth / 4) / 15 * skolkoFisekNaKvadrate;
		} else {
			visotaDlaChodaFiski = 0 + kvadratWidth / 2 + (kvadratHeight - kvadratWidth - kvadratWidth / 4) / 15 * skolkoFisekNaKvadrate;
		}
		
		distance = tempKvadratPosX - posFiskaX;
		// The middle point halfway across at height kvadratHeight lifts the path into an arc
		// through mid-screen.
		cp = new Vector2[] { 
												new Vector2(posFiskaX, posFiskaY), 
												new Vector2(posFiskaX + (distance / 2), kvadratHeight), 
												new Vector2(tempKvadratPosX, visotaDlaChodaFiski) 
											};
		
		bezier.set(cp); 
		// The flight is built from the curve with 0.7 s; completeAction runs after it in the same
		// sequence.
		MoveAlongAction action1 = MoveAlongAction.obtain(bezier, 0.7f);

		Action completeAction = new Action() { 

			@Override
			public boolean act(float delta) {
				
				// Any white piece short of 25 means the game goes on.
				for (int i = 0; i < arrayFiski.size(); i++) {
					Fiska tempFiskaBelTwo = arrayFiski.get(i);
					if (tempFiskaBelTwo.belie == true && tempFiskaBelTwo.naKotoromKvadrateFiskaDlaBel < 25) {
						
						vseSkinul = false;
					}
				}
				
				// Input is allowed again before the next state is chosen.
				fiskaInAction = false;
				
				// Every white piece is out: show the win message and the restart and exit buttons.
				if (vseSkinul) {
					
					hodWin.setPosition((kvadratWidth * 4) - (kvadratWidth * 2), (sceneHeight / 2) - (kvadratWidth * 2));
					if (fiskaColorVibor == 2) {
						hodWin.winCern();
					} else {
						hodWin.winBel();
					}
					stageGame.addActor(hodWin);
	
					// These are added outside the menu, so they appear without opening it.
					stageGame.addActor(knopkaRestart);
					stageGame.addActor(knopkaExit);
					
					// The ad call waits 2 s as a stage action.
					stageGame.addAction(Actions.sequence(Actions.delay(2.0f), Actions.run(new Runnable() { 
						@Override
						public void run() {
							showAd();
					    }
					})));
					
					// The win sound obeys the saved setting.
					if (!soundOff) {
						soundWin.play();
					}
				} else {
					
					// Under kus the turn passes when the budget is used up; otherwise white
					// continues only if a legal bear-off remains.
					if (kus) {
						if (skolKvadratovOstalosDlaChodakus <= 0) {
							brosokCern();
						} else {
		
						 proverkaMogutHoditVikidBel();
						 if (mozetChoditVikid) {
							 chejChod = VIBORBEL;
						   } else {
							   brosokCern();
						}
					}
					} else {

					// Both dice spent hands the throw to black; otherwise a remaining legal
					// bear-off keeps white choosing.
					if (kubikOdin + kubikDva == 0) {											
						brosokCern();
					} else {
						
					proverkaMogutHoditVikidBel();
					if (mozetChoditVikid) {
						
						chejChod = VIBORBEL;
					  } else {
						  brosokCern();
					 }
					}
				}
				}
				
				return true; 
			} 
		};
		// The flight and its completion run as one sequence on the piece, so the completion sees
		// the piece at its new place.
		fiskaDlaChoda.addAction(Actions.sequence(action1, completeAction));
	}

	/**
	 * Handles a tap on the throw button when it is white's turn to throw. It removes the old dice,
	 * puts the top piece of the head in play, draws dice under the repeat rules, sets kus mode for
	 * matching dice and starts the dice animation, whose chain later calls posleBroskaBel.
	 */
	public void brosokKubikovBel() {
		// Clearing the pending flag lets a later brosokBel queue white's next turn.
		uzePeresliKBel = false;
		poselFiskojDlaHodaNazad = false;

		// Taps on the throw button in other states do nothing here.
		if (chejChod == BROSOKBEL) {

			hodWin.remove();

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

			// Finds the highest stack position among white pieces still on the head, square 1.
			verhFiskaZPosition = 0;
			for (int i = 0; i < arrayFiski.size(); i++) { 						
				Fiska tempFiskaBel = arrayFiski.get(i);

				if (tempFiskaBel.belie == true && tempFiskaBel.naKotoromKvadrateFiskaDlaBel == 1) {
					if(tempFiskaBel.zPosition > verhFiskaZPosition) {
						verhFiskaZPosition = tempFiskaBel.zPosition;
					}
				}
			}
			// Only the top piece of the head goes into play on each throw.
			for (int i = 0; i < arrayFiski.size(); i++) { 						
				Fiska tempFiskaBel = arrayFiski.get(i);

				if (tempFiskaBel.belie == true && tempFiskaBel.naKotoromKvadrateFiskaDlaBel == 1) {
					if(tempFiskaBel.zPosition == verhFiskaZPosition) {
						tempFiskaBel.vIgre = true;
					}
				}
			}

			// Redraws until it differs from white's previous first die; for example, a previous 3
			// makes any 3 be drawn again.
			do {
				kubikOdin = rand.nextInt((6 - 1) + 1) + 1;
			} while (proverkaKubikOdinBel == kubikOdin);
			
			// Same rule for the second die against its previous value.
			do {
				kubikDva = rand.nextInt((6 - 1) + 1) + 1;
			} while (proverkaKubikDvaBel == kubikDva);

			// Matching dice right after a kus throw are redrawn until they differ; matching dice
			// after a normal throw start a kus.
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
			
			// Stored for the repeat rules of white's next throw.
			proverkaKubikOdinBel = kubikOdin;
			proverkaKubikDvaBel = kubikDva;		
			kubikOdinDlaHodaNazad = kubikOdin;
			kubikDvaDlaHodaNazad = kubikDva;			
			vzalSGolovi = false;

			if (chejChod == BROSOKBEL) {

				if (kubikOdin == kubikDva) {
					// On white's opening kus of 6, 4 or 3 a second head piece may move.
					if (belPrvijChod) {
						if (kubikOdin == 6 || kubikOdin == 4 || kubikOdin == 3) {
							vtorajaSGoloviBel();
						}
					}
					
					kus = true;
					kakojkus = kubikOdin;
					biliKusiBel = true;
					// Four steps of the die value; for example, 5 and 5 give a budget of 20.
					skolKvadratovOstalosDlaChodakus = kakojkus * 4;
				} else {
					kus = false;
				}
				
				// The animation chain decides when play continues.
				animaciaKubikovBel();
			}
		}
	}

	/**
	 * Called once the dice have settled. It chooses between the bear-off check and the normal move
	 * check and either lets white choose a piece or passes the throw to black.
	 */
	public void posleBroskaBel() {

		if (!vseFiskiDomaBel) {
			// Recomputed only while false, because home pieces never leave home.
			vseFiskiDomaProverkaBel();
		}

		// With every white piece home, only bear-off rules apply.
		if (vseFiskiDomaBel) {
			
			proverkaMogutHoditVikidBel();
			if (mozetChoditVikid) {
				chejChod = VIBORBEL;
			} else {
				// With every checker home and no legal bear-off, the throw passes to black.
				brosokCern();
			}
		} else {
			
			// Any piece with a free target for either die keeps white choosing.
			proverkaBelMogutHodit();
			if (estKudaChodit) {
				chejChod = VIBORBEL;
			} else {
				brosokCern();
			}
		}
	}

	/**
	 * Brings white's dice in from beyond the right edge. Each sprite is shrunk to near zero so
	 * that only the frames render draws over its position show while animBrosokKubikovBel is set;
	 * the second die's completion restores full scale and continues the chain.
	 */
	public void animaciaKubikovBel() {
		hodWin.remove();
		
		kubikOdinSprite = new Kubik();
		kubikOdinSprite.setZIndex(500);
		// Starts one square beyond the right edge.
		kubikOdinSprite.setPosition(sceneWidth + kvadratWidth, sceneHeight - (kvadratWidth * 5));

		switch (kubikOdin) {
		case 1: kubikOdinSprite.kubikO(); break;
		case 2: kubikOdinSprite.kubikD(); break;
		case 3: kubikOdinSprite.kubikT(); break;
		case 4: kubikOdinSprite.kubikC(); break;
		case 5: kubikOdinSprite.kubikP(); break;
		case 6: kubikOdinSprite.kubikS(); break;
		}
		
		stageGame.addActor(kubikOdinSprite);
		// Scale 0.001 hides the rolled face until the flight ends.
		kubikOdinSprite.setScale(0.001f);

		if (!soundOff) {
			soundKubik.play();
		}

		kubikDvaSprite = new Kubik();
		kubikDvaSprite.setZIndex(500);
		kubikDvaSprite.setPosition(sceneWidth + kvadratWidth, sceneHeight - (kvadratWidth * 4));

		switch (kubikDva) {
		case 1: kubikDvaSprite.kubikO(); break;
		case 2: kubikDvaSprite.kubikD(); break;
		case 3: kubikDvaSprite.kubikT(); break;
		case 4: kubikDvaSprite.kubikC(); break;
		case 5: kubikDvaSprite.kubikP(); break;
		case 6: kubikDvaSprite.kubikS(); break;
		}
		
		stageGame.addActor(kubikDvaSprite);
		kubikDvaSprite.setScale(0.001f);

		if (!soundOff) {
			soundKubik.play();
		}

		// render draws the rolling frames while this is set.
		animBrosokKubikovBel = true;

		// ДВИЖЕНИЕ КУБИКОВ НА СРЕДИНУ И ВОЗВРАЩЕНИЕ НА МЕДСТО
		kubikOdinSprite.addAction(Actions.sequence(Actions.moveTo(kvadratWidth * 11.5f, (sceneHeight - (kvadratWidth * 5)), 0.7f), Actions.run(new Runnable() { 
			@Override
			public void run() {
		    }
		})));

		// Both dice fly for 0.7 s, but only this second flight's completion continues, so the
		// chain runs once.
		kubikDvaSprite.addAction(Actions.sequence(Actions.moveTo(kvadratWidth * 11.5f, (sceneHeight - (kvadratWidth * 4)), 0.7f), Actions.run(new Runnable() { 
			@Override
			public void run() {
				
				// Full scale shows the rolled faces once the frames stop.
				animBrosokKubikovBel = false;
				kubikOdinSprite.setScale(1.0f);
				kubikDvaSprite.setScale(1.0f);
				soundKubik.stop();
				// Moves the dice to their resting column next.
				animationMoveKubikiBackBel();
		    }
		})));
	}

	/**
	 * Waits 0.7 s for the dice to settle, then shows the two extra kus dice.
	 */
	public void animationDelayBel() {
		stageGame.addAction(Actions.sequence(Actions.delay(0.7f), Actions.run(new Runnable() { 
			@Override
			public void run() {
				animaciaKusBel();
		    }
		})));
	}

	/**
	 * After 0.7 s the dice slide to the right-hand column (x = sceneWidth - kvadratWidth) over 0.7
	 * s, and the chain branches on kus.
	 */
	public void animationMoveKubikiBackBel() {
		stageGame.addAction(Actions.sequence(Actions.delay(0.7f), Actions.run(new Runnable() { 
			@Override
			public void run() {
				
				// Die one rests at y = sceneHeight - 5 squares and die two one square above it.
				kubikOdinSprite.addAction(Actions.moveTo(sceneWidth - kvadratWidth, (sceneHeight - (kvadratWidth * 5)), 0.7f));
				kubikDvaSprite.addAction(Actions.moveTo(sceneWidth - kvadratWidth, (sceneHeight - (kvadratWidth * 4)), 0.7f));
				// A normal throw goes on to posleBroskaBel; a kus first shows the extra dice.
				if (!kus) {
					waitAnimBackBel();
				} else {
					animationDelayBel();
				}
		    }
		})));
	}

	/**
	 * Waits for the 0.7 s slide so that choosing starts with the dice at rest.
	 */
	public void waitAnimBackBel() {
		stageGame.addAction(Actions.sequence(Actions.delay(0.7f), Actions.run(new Runnable() { 
			@Override
			public void run() {
						
				posleBroskaBel();
		    }
		})));
	}

	/**
	 * Shows the third and fourth dice of a kus. Both show kubikOdin's face, which equals kubikDva
	 * in kus. They start at the second die's spot and slide down by one and two squares in 0.5 s;
	 * posleBroskaBel runs when the first has arrived.
	 */
	public void animaciaKusBel() {
		
		kusOdinSprite = new Kubik();
		kusOdinSprite.setZIndex(500);
		kusOdinSprite.setPosition(sceneWidth - kvadratWidth, sceneHeight - (kvadratWidth * 4));
		
		// kusDvaSprite below also takes kubikOdin's face.
		switch (kubikOdin) {
		case 1: kusOdinSprite.kubikO(); break;
		case 2: kusOdinSprite.kubikD(); break;
		case 3: kusOdinSprite.kubikT(); break;
		case 4: kusOdinSprite.kubikC(); break;
		case 5: kusOdinSprite.kubikP(); break;
		case 6: kusOdinSprite.kubikS(); break;
		}
		
		stageGame.addActor(kusOdinSprite);

		kusDvaSprite = new Kubik();
		kusDvaSprite.setZIndex(500);
		kusDvaSprite.setPosition(sceneWidth - kvadratWidth, sceneHeight - (kvadratWidth * 4));

		switch (kubikOdin) {
		case 1: kusDvaSprite.kubikO(); break;
		case 2: kusDvaSprite.kubikD(); break;
		case 3: kusDvaSprite.kubikT(); break;
		case 4: kusDvaSprite.kubikC(); break;
		case 5: kusDvaSprite.kubikP(); break;
		case 6: kusDvaSprite.kubikS(); break;
		}
		
		stageGame.addActor(kusDvaSprite);

		// Only this slide continues the turn.
		kusOdinSprite.addAction(Actions.sequence(Actions.moveTo(sceneWidth - kvadratWidth, (sceneHeight - (kvadratWidth * 3)), 0.5f), Actions.run(new Runnable() { 
			@Override
			public void run() {
				posleBroskaBel();
		    }
		})));

		kusDvaSprite.addAction(Actions.sequence(Actions.moveTo(sceneWidth - kvadratWidth, (sceneHeight - (kvadratWidth * 2)), 0.5f), Actions.run(new Runnable() { 
			@Override
			public void run() {		    	
		    }
		})));
	}

	/**
	 * Dims the four dice by quarters as the kus budget is spent, using integer division. For
	 * kakojkus 4 and budget 16: 16/4 = 4 dims nothing, 12/4 = 3 dims one die, 8/4 = 2 dims two, 0
	 * dims all four.
	 */
	public void prozracnostKusBel() {

		// A move of several steps drops the quotient by several, dimming several dice at once.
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


    // proverka pri vybrosenom vkidu
    public void proverkaMogutHoditVikidBel () {
        // Tests in three stages, each run only if the earlier ones found nothing: an exact
        // bear-off by either die, then the smaller die, then the larger. The result is
        // mozetChoditVikid, and per-piece flags are left on the pieces.
        mozetChoditVikid = false;
        // 25 minus a die is the square that die bears off exactly. A spent die gives 25, where
        // only borne-off pieces sit, and their vIgre is false, so it matches nothing.
        hodKubikOdinDvPat = 25 - kubikOdin;
        hodKubikDvaDvPat = 25 - kubikDva;
        if (kubikOdin >= kubikDva) {
            bolsijKubik = kubikOdin;
            mensijKubik = kubikDva;
        } else {
            bolsijKubik = kubikDva;
            mensijKubik = kubikOdin;
        }
        // Stage one: white pieces in play standing exactly one die from the exit.
        for (int i = 0; i < arrayFiski.size(); i++) {
            Fiska tempFiskaBel = arrayFiski.get(i);
            tempFiskaBel.mozetHodit = false;
            if (tempFiskaBel.belie && tempFiskaBel.vIgre && tempFiskaBel.naKotoromKvadrateFiskaDlaBel == hodKubikOdinDvPat
                    || tempFiskaBel.belie && tempFiskaBel.vIgre && tempFiskaBel.naKotoromKvadrateFiskaDlaBel == hodKubikDvaDvPat) {
                tempFiskaBel.mozetHodit = true;
            }
        }
        for (int i = 0; i < arrayFiski.size(); i++) {
            Fiska tempFiskaBel = arrayFiski.get(i);
            if (tempFiskaBel.belie && tempFiskaBel.mozetHodit && tempFiskaBel.vIgre) {
                mozetChoditVikid = true;
            }
        }
        // Stage two uses the smaller die; it is skipped when that die is already spent (0).
        if (mozetChoditVikid == false && mensijKubik != 0) {
            for (int i = 0; i < arrayFiski.size(); i++) {
                Fiska tempFiskaBelDlaProvMens = arrayFiski.get(i);
                if (tempFiskaBelDlaProvMens.belie && tempFiskaBelDlaProvMens.vIgre) {
                    tempFiskaBelDlaProvMens.mozetPojtiNaMensij = true;
                    // Past 25, bearing off is allowed only if no white piece stands farther from
                    // home. With pieces on 22 and 23 and a smaller die of 5, the piece on 23 (28)
                    // is blocked by the one on 22, while the piece on 22 (27) may go.
                    hodKubikMensij = tempFiskaBelDlaProvMens.naKotoromKvadrateFiskaDlaBel + mensijKubik;
                    if (hodKubikMensij > 25) {
                        // Borne-off pieces sit at 25, so they never count as standing farther from
                        // home.
                        long kvadratFiskiMensij = tempFiskaBelDlaProvMens.naKotoromKvadrateFiskaDlaBel;
                        for (int m = 0; m < arrayFiski.size(); m++) {
                            Fiska tempFiskaBelDlaProvEstLiVise = arrayFiski.get(m);
                            if (tempFiskaBelDlaProvEstLiVise.belie && tempFiskaBelDlaProvEstLiVise.naKotoromKvadrateFiskaDlaBel < kvadratFiskiMensij) {
                                tempFiskaBelDlaProvMens.mozetPojtiNaMensij = false;
                            }
                        }
                    } else {
                        for (int j = 0; j < arrayFiski.size(); j++) {
                            Fiska tempFiskaCernKubikOdin = arrayFiski.get(j);
                            // Inside the board, a target square holding a black piece blocks the
                            // move.
                            if (tempFiskaCernKubikOdin.cernie && hodKubikMensij == tempFiskaCernKubikOdin.naKotoromKvadrateFiskaDlaBel) {
                                tempFiskaBelDlaProvMens.mozetPojtiNaMensij = false;
                            }
                            if (tempFiskaBelDlaProvMens.mozetPojtiNaMensij) {
                            }
                        }
                    }
                }
            }
            for (int i = 0; i < arrayFiski.size(); i++) {
                Fiska tempFiskaBel = arrayFiski.get(i);
                if (tempFiskaBel.belie && tempFiskaBel.mozetPojtiNaMensij && tempFiskaBel.vIgre) {
                    mozetChoditVikid = true;
                }
            }
        }
        // Stage three repeats the test with the larger die.
        if (mozetChoditVikid == false && bolsijKubik != 0) {
            for (int i = 0; i < arrayFiski.size(); i++) {
                Fiska tempFiskaBelDlaProvBols = arrayFiski.get(i);
                if (tempFiskaBelDlaProvBols.belie && tempFiskaBelDlaProvBols.vIgre) {
                    tempFiskaBelDlaProvBols.mozetPojtiNaBolsij = true;
                    hodKubikBolsij = tempFiskaBelDlaProvBols.naKotoromKvadrateFiskaDlaBel + bolsijKubik;
                    if (hodKubikBolsij > 25) {
                        long kvadratFiskiBolsij = tempFiskaBelDlaProvBols.naKotoromKvadrateFiskaDlaBel;
                        for (int k = 0; k < arrayFiski.size(); k++) {
                            Fiska tempFiskaBelDlaProvEstLiVise = arrayFiski.get(k);
                            if (tempFiskaBelDlaProvEstLiVise.belie && tempFiskaBelDlaProvEstLiVise.naKotoromKvadrateFiskaDlaBel < kvadratFiskiBolsij) {
                                tempFiskaBelDlaProvBols.mozetPojtiNaBolsij = false;
                            }
                        }
                        if (tempFiskaBelDlaProvBols.mozetPojtiNaBolsij) {
                        }
                    } else {
                        for (int j = 0; j < arrayFiski.size(); j++) {
                            Fiska tempFiskaCernKubikOdin = arrayFiski.get(j);
                            if (tempFiskaCernKubikOdin.cernie && hodKubikBolsij == tempFiskaCernKubikOdin.naKotoromKvadrateFiskaDlaBel) {
                                tempFiskaBelDlaProvBols.mozetPojtiNaBolsij = false;
                            }
                        }
                    }
                }
            }
            for(int i = 0; i < arrayFiski.size(); i++) {
                Fiska tempFiskaBel = arrayFiski.get(i);
                if (tempFiskaBel.belie && tempFiskaBel.mozetPojtiNaBolsij && tempFiskaBel.vIgre) {
                    mozetChoditVikid = true;
                }
            }
        }
    }

    // proverka - vse figurki belie doma ili net
    public void vseFiskiDomaProverkaBel() {
        // Home means above 18 in white's count, i.e. squares 19 to 24 or already borne off at 25.
        vseFiskiDomaBel = true;
        for(int i = 0; i < arrayFiski.size(); i++) {
            Fiska tempFiskaBel = arrayFiski.get(i);
            if (tempFiskaBel.belie) {
                tempFiskaBel.fiskaDoma = false;
                // Each white piece's flag is rebuilt from scratch on every call.
                if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel > 18) {
                    tempFiskaBel.fiskaDoma = true;
                }
            }
        }
        for(int i = 0; i < arrayFiski.size(); i++) {
            Fiska tempFiskaBel = arrayFiski.get(i);
            if (tempFiskaBel.belie && tempFiskaBel.fiskaDoma == false) {
                vseFiskiDomaBel = false;
            }
        }
    }



    // поверка после первого хода - могут ли белые ходыть
    public void proverkaBelMogutHoditPoslePervogoChoda() {
        // Used after the first move of a non-kus turn, when exactly one die is left. A piece can
        // go on if the remaining die's target is inside square 24, holds no black piece and would
        // not close six in a row.
        estKudaChodit = false;
        for(int i = 0; i < arrayFiski.size(); i++) {
            Fiska tempFiskaBel = arrayFiski.get(i);
            if (tempFiskaBel.belie && tempFiskaBel.vIgre) {
                // The spent die is 0, so the nonzero one is the die still to play.
                if (kubikOdin != 0) {
                    hodKubikOstalsa = tempFiskaBel.naKotoromKvadrateFiskaDlaBel + kubikOdin;
                } else {
                    hodKubikOstalsa = tempFiskaBel.naKotoromKvadrateFiskaDlaBel + kubikDva;
                }
                tempFiskaBel.mozetHodit = true;
                for (int k = 0; k < arrayFiski.size(); k++) {
                    Fiska tempFiskaCernChodOstalsa = arrayFiski.get(k);
                    if (tempFiskaCernChodOstalsa.cernie && hodKubikOstalsa == tempFiskaCernChodOstalsa.naKotoromKvadrateFiskaDlaBel) {
                        tempFiskaBel.mozetHodit = false;
                    }
                    // Targets past 24 are left to the bear-off rules.
                    if (hodKubikOstalsa > 24) {
                        tempFiskaBel.mozetHodit = false;
                    }
                }
                // a step that would close six in a row is refused by hodBel, so it is no move either
                Fiska fiskaVChode = fiskaDlaChoda;
                // The six check skips fiskaDlaChoda when counting, so the tested piece goes there
                // and the chosen piece is restored right after.
                fiskaDlaChoda = tempFiskaBel;
                kudaChoditViborIgrokaNomerKvBelProverkaSest = hodKubikOstalsa;
                proverkaSestFisekBel();
                fiskaDlaChoda = fiskaVChode;
                // A refusal found while scanning is not a tapped move, so the notice the check may
                // have set is cleared.
                estNadpisNelzaSestFisek = false;
                if (!mozetStavitSestoj) tempFiskaBel.mozetHodit = false;
            }
        }
        for(int i = 0; i < arrayFiski.size(); i++) {
            Fiska tempFiskaBel = arrayFiski.get(i);
            if (tempFiskaBel.belie && tempFiskaBel.vIgre && tempFiskaBel.mozetHodit) {
                estKudaChodit = true;
            }
        }
    }

    //общая поверка - могут ли белые ходыть или нет
    public void proverkaBelMogutHodit() {
        // Checks whether any white piece in play can move by either die: the target must be within
        // 24 and hold no black piece. The six rule is not applied here.
        estKudaChodit = false;
        for(int i = 0; i < arrayFiski.size(); i++) {
            Fiska tempFiskaBel = arrayFiski.get(i);
            if (tempFiskaBel.belie && tempFiskaBel.vIgre) {
                hodkubikOdin = tempFiskaBel.naKotoromKvadrateFiskaDlaBel + kubikOdin;
                hodkubikDva = tempFiskaBel.naKotoromKvadrateFiskaDlaBel + kubikDva;

                tempFiskaBel.mozetHodit = false;
                mozetHoditKubikOdin = true;
                mozetHoditKubikDva = true;

                for (int j = 0; j < arrayFiski.size(); j++) {
                    Fiska tempFiskaCern = arrayFiski.get(j);
                    // cherez pervij kubik
                    if (tempFiskaCern.cernie && hodkubikOdin == tempFiskaCern.naKotoromKvadrateFiskaDlaBel) {
                        mozetHoditKubikOdin = false;
                    }
                }
                // Targets past 24 are left to the bear-off rules.
                if (hodkubikOdin > 24) {
                    mozetHoditKubikOdin = false;
                }
                // cherez vtoroj kubik
                for (int j = 0; j < arrayFiski.size(); j++) {
                    Fiska tempFiskaCern = arrayFiski.get(j);
                    if (tempFiskaCern.cernie && hodkubikDva == tempFiskaCern.naKotoromKvadrateFiskaDlaBel) {
                        mozetHoditKubikDva = false;
                    }
                }
                if (hodkubikDva > 24) {
                    mozetHoditKubikDva = false;
                }
                // Either die being playable is enough for this piece.
                if (mozetHoditKubikOdin || mozetHoditKubikDva) {
                    tempFiskaBel.mozetHodit = true;
                }
            }
        }
        for(int i = 0; i < arrayFiski.size(); i++) {
            Fiska tempFiskaBel = arrayFiski.get(i);
            if (tempFiskaBel.belie && tempFiskaBel.vIgre && tempFiskaBel.mozetHodit) {
                estKudaChodit = true;
            }
        }
    }
    // ход белых вышвыривание
    public void hodBelVikid() {
        // Handles a tap on the exit square with a white piece chosen. It spends the die or dice
        // that bear the piece off and calls moveFiskuBelVikid, or returns to VIBORBEL when no rule
        // allows it. Overshooting dice may only be used when no white piece stands farther from
        // home.
        hodKubikOdinDvPat = 25 - kubikOdin;
        hodKubikDvaDvPat = 25 - kubikDva;
        kvadratKusOdinDva = naKotoromKvadrateFiska + kubikOdin*2;
        // The target is 25 here, so this is the distance from the piece to the exit.
        kvadratyKolChod = kudaChoditViborIgroka - naKotoromKvadrateFiska;
        if (kubikOdin >= kubikDva) {
            bolsijKubik = kubikOdin;
            mensijKubik = kubikDva;
        } else {
            bolsijKubik = kubikDva;
            mensijKubik = kubikOdin;
        }
        Fiska tempFiskaBel = fiskaDlaChoda;
        tempFiskaBel.mozetPojtiNaBolsij = true;
        tempFiskaBel.mozetPojtiNaMensij = true;
        if (tempFiskaBel.belie && tempFiskaBel.vIgre) {
            // Normal throw: exact dice first, then overshooting ones.
            if (kus == false) {
                // Exact cases: one die or the sum reaches 25. For dice 4 and 2, a piece on 21 uses
                // the 4 and a piece on 19 uses both.
                if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == hodKubikOdinDvPat || tempFiskaBel.naKotoromKvadrateFiskaDlaBel == hodKubikDvaDvPat || tempFiskaBel.naKotoromKvadrateFiskaDlaBel + kubikOdin + kubikDva == 25) {
                    // The single-die checks run first and zero their die, so the sum test that
                    // follows uses the changed values and cannot spend a die twice.
                    if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == hodKubikOdinDvPat) {
                        prozracnostKubikOdinBel();
                        kubikOdin = 0;
                    }
                    if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == hodKubikDvaDvPat) {
                        prozracnostKubikDvaBel();
                        kubikDva = 0;
                    }
                    // both dice together, as podskazkaBelVikid shows it
                    if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel + kubikOdin + kubikDva == 25) {
                        prozracnostKubikOdinBel();
                        prozracnostKubikDvaBel();
                        kubikOdin = 0;
                        kubikDva = 0;
                    }
                    moveFiskuBelVikid();
                } else {
                    // No exact die: try the smaller die past the exit, then the larger.
                    hodKubikMensij = tempFiskaBel.naKotoromKvadrateFiskaDlaBel + mensijKubik;
                    if (hodKubikMensij > 25) {
                        long kvadratFiskiMensij = tempFiskaBel.naKotoromKvadrateFiskaDlaBel;
                        for (int i = 0; i < arrayFiski.size(); i++) {
                            Fiska tempFiskaBelDlaProvEstLiVise = arrayFiski.get(i);
                            if (tempFiskaBelDlaProvEstLiVise.belie && tempFiskaBelDlaProvEstLiVise.naKotoromKvadrateFiskaDlaBel < kvadratFiskiMensij) {
                                tempFiskaBel.mozetPojtiNaMensij = false;
                            }
                        }
                        if (tempFiskaBel.mozetPojtiNaMensij) {
                            mozetChoditVikid = true;
                            // Outside kus the dice differ, so only one of these two tests matches.
                            if (kubikOdin == mensijKubik) {
                                prozracnostKubikOdinBel();
                                kubikOdin = 0;
                            }
                            if (kubikDva == mensijKubik) {
                                prozracnostKubikDvaBel();
                                kubikDva = 0;
                            }
                            moveFiskuBelVikid();
                        } else {
                            chejChod = VIBORBEL;
                        }
                    } else {
                        // The larger die is tried only when the smaller one does not reach past
                        // the exit.
                        hodKubikBolsij = tempFiskaBel.naKotoromKvadrateFiskaDlaBel + bolsijKubik;
                        if (hodKubikBolsij > 25) {
                            long kvadratFiskiBolsij = tempFiskaBel.naKotoromKvadrateFiskaDlaBel;
                            for (int i = 0; i < arrayFiski.size(); i++) {
                                Fiska tempFiskaBelDlaProvEstLiVise = arrayFiski.get(i);
                                if (tempFiskaBelDlaProvEstLiVise.belie && tempFiskaBelDlaProvEstLiVise.naKotoromKvadrateFiskaDlaBel < kvadratFiskiBolsij) {
                                    tempFiskaBel.mozetPojtiNaBolsij = false;
                                }
                            }
                            if (tempFiskaBel.mozetPojtiNaBolsij) {
                                mozetChoditVikid = true;
                                if (kubikOdin == bolsijKubik) {
                                    prozracnostKubikOdinBel();
                                    kubikOdin = 0;
                                }
                                if (kubikDva == bolsijKubik) {
                                    prozracnostKubikDvaBel();
                                    kubikDva = 0;
                                }
                                moveFiskuBelVikid();
                            } else {
                                chejChod = VIBORBEL;
                            }
                        }
                    }
                }
            } else {
                // Under kus both dice hold kakojkus, so this square is one step from the exit.
                if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == hodKubikOdinDvPat) {
                    if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == hodKubikDvaDvPat) {
                        skolKvadratovOstalosDlaChodakus = skolKvadratovOstalosDlaChodakus - kubikOdin;
                    }
                    moveFiskuBelVikid();
                    if (skolKvadratovOstalosDlaChodakus <= 0) {
                        brosokBel();
                    }
                } else {
                    // One kus step reaching past the exit, allowed only with no white piece
                    // farther from home.
                    hodKubikMensij = tempFiskaBel.naKotoromKvadrateFiskaDlaBel + kubikOdin;
                    if (hodKubikMensij > 25) {
                        long kvadratFiskiMensij = tempFiskaBel.naKotoromKvadrateFiskaDlaBel;
                        for (int i = 0; i < arrayFiski.size(); i++) {
                            Fiska tempFiskaBelDlaProvEstLiVise = arrayFiski.get(i);
                            if (tempFiskaBelDlaProvEstLiVise.belie && tempFiskaBelDlaProvEstLiVise.naKotoromKvadrateFiskaDlaBel < kvadratFiskiMensij) {
                                tempFiskaBel.mozetPojtiNaMensij = false;
                            }
                        }
                        if (tempFiskaBel.mozetPojtiNaMensij) {
                            skolKvadratovOstalosDlaChodakus = skolKvadratovOstalosDlaChodakus - kubikOdin;
                            moveFiskuBelVikid();
                            if (skolKvadratovOstalosDlaChodakus <=0) {
                                brosokBel();
                            }
                        } else {
                            chejChod = VIBORBEL;
                        }
                    } else {
                        // Several kus steps ending on the exit. For a start of 17 and kakojkus 4
                        // the distance 8 is two steps, and the stops 21 and 25 must hold no black
                        // piece.
                        if (kvadratyKolChod == kakojkus || kvadratyKolChod == (2*kakojkus) || kvadratyKolChod == (3*kakojkus) || kvadratyKolChod == (4*kakojkus)) {
                            if (skolKvadratovOstalosDlaChodakus >= kvadratyKolChod) {
                                zanatyLiKvadratyPoDoroge = false;
                                proverka = naKotoromKvadrateFiska + kakojkus;
                                // Walks the stops up to and including the target.
                                while (proverka < kudaChoditViborIgroka + kakojkus) {
                                    for (int i = 0; i < arrayFiski.size(); i++) {
                                        Fiska tempFiskaCern = arrayFiski.get(i);
                                        if (tempFiskaCern.cernie && tempFiskaCern.naKotoromKvadrateFiskaDlaBel == proverka) {
                                            zanatyLiKvadratyPoDoroge = true;
                                        }
                                    }
                                    proverka = proverka + kakojkus;
                                }
                                if (zanatyLiKvadratyPoDoroge == false) {
                                    skolKvadratovOstalosDlaChodakus = skolKvadratovOstalosDlaChodakus -kvadratyKolChod;
                                    moveFiskuBelVikid();
                                    if (skolKvadratovOstalosDlaChodakus <=0) {
                                        brosokBel();
                                    }
                                } else {
                                    chejChod = VIBORBEL;
                                }
                            } else {
                                chejChod = VIBORBEL;
                            }
                        } else {
                            chejChod = VIBORBEL;
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles a tap on a square while a white piece is chosen. It clears the hints, sends the exit
     * square to hodBelVikid and otherwise checks the distance against the dice or kus steps, the
     * six rule and blocked squares, spends the dice and starts moveFiskuBel. Every refusal returns
     * to VIBORBEL so the player picks again.
     */
    public void hodBel() {
        touchKvadrat = false;
        //Убираем все подсказки ходов

        while (arrayvVidPodskazka.size() > 0) {
            // Removing at index a shifts the next marker into a, which the rising index then
            // skips; the outer while repeats passes until the list is empty.
            for (int a = 0; a < arrayvVidPodskazka.size(); a++) {
                fiskaVid = arrayvVidPodskazka.get(a);
                fiskaVid.remove();
                arrayvVidPodskazka.remove(a);
            }


        }


        //скрипт отработки направления хода

        for (int i = 0; i < arrayKvadraty.size(); i++) {
            // The field is left pointing at the tapped square, and moveFiskuBel reads it.
            tempKvadrat = arrayKvadraty.get(i);
            if (nameOfactor.equals(tempKvadrat.getName())) {
                        // The named square only starts a bear-off move when chejChod is CHODBEL
                        // and every white piece is home. Otherwise it is handled like any other
                        // target square.
                        if (tempKvadrat.getName().equals("kvadratNiz14") && chejChod == CHODBEL && vseFiskiDomaBel) {
                            // 25 marks the exit as target.
                            kudaChoditViborIgroka = 25;
                            hodBelVikid();
                        } else {
                            //Если выбрали другой квадрат
                            kudaChoditViborIgroka = tempKvadrat.nomerKvadratBel;
                            // The six check reads the target from this field.
                            kudaChoditViborIgrokaNomerKvBelProverkaSest = tempKvadrat.nomerKvadratBel;


                            //Как может ходить игрок, с учетом занятости квадратов

                            kvadratKusOdinDva = naKotoromKvadrateFiska + kubikOdin * 2;
                            // Distance the piece would travel.
                            kvadratyKolChod = kudaChoditViborIgroka - naKotoromKvadrateFiska;

                            //Проверяем, не получится ли шесть белых фишек подряд
                            proverkaSestFisekBel();

                            //Если ходит не куб

                            if (!kus) {
                                // A move refused by the six rule sends the player back to
                                // choosing.
                                if (mozetStavitSestoj) {


                                    // The distance must match a die or the sum; for dice 5 and 3
                                    // and a start of 4 the targets are 9, 7 and 12.
                                    if (kvadratyKolChod == kubikOdin || kvadratyKolChod == kubikDva || kvadratyKolChod == kubikOdin + kubikDva) {

                                        //Проверка на зануглость клеток

                                        proverkaKvadrataNaZanatostDlaBelich();

                                        // Only forward moves are accepted.
                                        if (kudaChoditViborIgroka > naKotoromKvadrateFiska) {

                                            // Sum move: the end square must be free and at least
                                            // one single-die square free as a stepping stone.
                                            if (kudaChoditViborIgroka == kvadratKubikOdinDva) {
                                                if (!kvadratZanatKonec) {

                                                    if (kvadratZanatkubikOdin && kvadratZanatkubikDva) {
                                                        chejChod = VIBORBEL;
                                                    } else {
                                                        // Both dice are zeroed before the later branches
                                                        // look at them.
                                                        kubikOdin = 0;
                                                        kubikDva = 0;
                                                        prozracnostKubikOdinBel();
                                                        prozracnostKubikDvaBel();

                                                        moveFiskuBel();
                                                    }
                                                } else {
                                                    chejChod = VIBORBEL;
                                                }
                                            }


                                            // After the sum branch zeroed the dice, the kubikOdin
                                            // != 0 test keeps this branch from moving the piece a
                                            // second time. When one die was already spent, the sum
                                            // equals the remaining die, so that case is taken
                                            // above.
                                            if (kudaChoditViborIgroka == kvadratkubikOdin && kubikOdin != 0) {
                                                if (!kvadratZanatkubikOdin) {
                                                    prozracnostKubikOdinBel();
                                                    kubikOdin = 0;
                                                    moveFiskuBel();
                                                } else {
                                                    chejChod = VIBORBEL;
                                                }
                                            }
                                            if (kudaChoditViborIgroka == kvadratkubikDva && kubikDva != 0) {
                                                if (!kvadratZanatkubikDva) {
                                                    // moveFiskuBel only starts the flight and its
                                                    // completion runs in a later frame, so zeroing
                                                    // kubikDva after the call is still seen there.
                                                    moveFiskuBel();
                                                    prozracnostKubikDvaBel();
                                                    kubikDva = 0;
                                                } else {
                                                    chejChod = VIBORBEL;
                                                }
                                            }
                                        } else {
                                            chejChod = VIBORBEL;
                                        }
                                    } else {

                                        chejChod = VIBORBEL;

                                    }
                                } else {

                                    chejChod = VIBORBEL;

                                }
                            }


                            //Если ходит куб


                            if (kus) {
                                // Kus: the move must be whole steps of kakojkus within the budget,
                                // with every stop free of black pieces.
                                if (mozetStavitSestoj) {


                                    //если куб может сходить на такое количество ходов и выше выпало на кубике


                                    if (kvadratyKolChod == kakojkus || kvadratyKolChod == kakojkus * 2 || kvadratyKolChod == kakojkus * 3 || kvadratyKolChod == kakojkus * 4) {

                                        // The budget must cover the whole distance; a budget of 8
                                        // with kakojkus 2 allows 2, 4, 6 or 8.
                                        if (skolKvadratovOstalosDlaChodakus >= kvadratyKolChod) {


                                            //Проверка на зануглость клеток по дороге

                                            zanatyLiKvadratyPoDoroge = false;
                                            // For a start of 3, kakojkus 2 and target 9 the stops
                                            // 5, 7 and 9 are tested; the loop ends at 11.
                                            proverka = naKotoromKvadrateFiska + kakojkus;
                                            while (proverka < kudaChoditViborIgroka + kakojkus) {
                                                for (int a = 0; a < arrayFiski.size(); a++) {
                                                    Fiska tempFiskaCern = arrayFiski.get(a);
                                                    if (tempFiskaCern.cernie && tempFiskaCern.naKotoromKvadrateFiskaDlaBel == proverka) {

                                                        zanatyLiKvadratyPoDoroge = true;
                                                    }
                                                }
                                                proverka = proverka + kakojkus;
                                            }



                                            //Проверяем не занят ли конечный квадрат

                                            if (!zanatyLiKvadratyPoDoroge) {
                                                //проверяем не ходим ли мы назад

                                                if (kudaChoditViborIgroka > fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel) {

                                                    // Spent before moving, because moveFiskuBel dims the
                                                    // dice from the new budget.
                                                    skolKvadratovOstalosDlaChodakus = skolKvadratovOstalosDlaChodakus - kvadratyKolChod;

                                                    moveFiskuBel();

                                                } else {
                                                    chejChod = VIBORBEL;
                                                }
                                            } else {
                                                chejChod = VIBORBEL;

                                            }
                                        } else {
                                            chejChod = VIBORBEL;
                                        }

                                    } else {
                                        chejChod = VIBORBEL;
                                    }
                                } else {
                                    chejChod = VIBORBEL;
                                }
                            }
                        }
                    }
            }

    }


    /**
     * Decides whether white may land on the target without six adjacent squares held by white,
     * counting in white's numbers and skipping fiskaDlaChoda. Outside kus only the target is
     * tested, and under kus each stop of the path in turn; any black piece past 18 in black's
     * count lifts the rule at once. A refusal sets the notice that render draws.
     */
    public void proverkaSestFisekBel() {
        mozetStavitSestoj = true;
        skolkoFisekStoitVrad=0;
        if (!kus) {


            // Outside kus the target comes from the field the callers fill.
            kudaChoditViborIgrokaDlaProverSest = kudaChoditViborIgrokaNomerKvBelProverkaSest;


            //Если есть черная фишка дальше 18-го квадрата, ограничения на шестояк нет
            for (int a = 0; a < arrayFiski.size(); a++) {
                Fiska tempFiskaCern = arrayFiski.get(a);
                if (tempFiskaCern.cernie && tempFiskaCern.naKotoromKvadrateFiskaDlaCern > 18) {
                    mozetStavitSestoj = true;
                    return;
                }
            }


            //Считаем сколько белых фишек стоит подряд после выбранного квадрата



            proverkaSest = true;
            // Each match moves scetFisekSest one square further, so every square counts once
            // however many pieces stand on it.
            scetFisekSest = 1;
            while (proverkaSest) {
                proverkaSest = false;
                for (int a = 0; a < arrayFiski.size(); a++) {
                    Fiska tempFiskaBel = arrayFiski.get(a);
                    // Pieces ahead of the target in white's count.
                    if (tempFiskaBel.belie && tempFiskaBel != fiskaDlaChoda && tempFiskaBel.naKotoromKvadrateFiskaDlaBel == kudaChoditViborIgrokaDlaProverSest + scetFisekSest) {
                        skolkoFisekStoitVrad++;
                        scetFisekSest++;
                        proverkaSest = true;
                    }
                }

            }


            //Считаем сколько белых фишек стоит подряд перед выбранным квадратом


            proverkaSest = true;
            scetFisekSest = 1;
            while (proverkaSest) {
                proverkaSest = false;
                for (int a = 0; a < arrayFiski.size(); a++) {
                    Fiska tempFiskaBel = arrayFiski.get(a);
                    if (tempFiskaBel.belie && tempFiskaBel != fiskaDlaChoda && tempFiskaBel.naKotoromKvadrateFiskaDlaBel == kudaChoditViborIgrokaDlaProverSest - scetFisekSest) {
                        skolkoFisekStoitVrad++;
                        scetFisekSest++;
                        proverkaSest = true;
                    }
                }

            }

            // For target 10 with white pieces on 11, 12 and on 7, 8, 9 the count is 2 + 3 = 5, so
            // the move is refused because 7 to 12 would be six in a row.
            if (skolkoFisekStoitVrad >= 5) {
                mozetStavitSestoj = false;
                estNadpisNelzaSestFisek = true;

            }


        } else {
            kudaChoditViborIgrokaDlaProverSest = kudaChoditViborIgrokaNomerKvBelProverkaSest;
            // First stop of the kus path.
            proverkaDlaKusaSest = fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel + kakojkus;
            // Only a forward path is walked; otherwise the move stays allowed.
            if (fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel < kudaChoditViborIgrokaDlaProverSest) {
                while (proverkaDlaKusaSest < kudaChoditViborIgrokaDlaProverSest + kakojkus) {
                    // The count starts afresh at each stop.
                    skolkoFisekStoitVrad = 0;

                    //Если есть черная фишка дальше 18-го квадрата, ограничения на шестояк нет
                    for (int a = 0; a < arrayFiski.size(); a++) {
                        Fiska tempFiskaCern = arrayFiski.get(a);
                        // Any black piece past square 18 (its own count) lifts the limit for the whole move.
                        if (tempFiskaCern.cernie && tempFiskaCern.naKotoromKvadrateFiskaDlaCern > 18) {
                            mozetStavitSestoj = true;
                            return;
                        }

                    }

                    //Считаем сколько белых фишек стоит подряд после проверяемого квадрата

                    proverkaSest = true;
                    scetFisekSest = 1;
                    while (proverkaSest) {
                        proverkaSest = false;
                        for (int a = 0; a < arrayFiski.size(); a++) {
                            Fiska tempFiskaBel = arrayFiski.get(a);
                            if (tempFiskaBel.belie && tempFiskaBel != fiskaDlaChoda && tempFiskaBel.naKotoromKvadrateFiskaDlaBel == proverkaDlaKusaSest + scetFisekSest) {
                                skolkoFisekStoitVrad++;
                                scetFisekSest++;
                                proverkaSest = true;
                            }
                        }

                    }



                    //Считаем сколько белых фишек стоит подряд перед проверяемым квадратом

                    proverkaSest = true;
                    scetFisekSest = 1;
                    while (proverkaSest) {
                        proverkaSest = false;
                        for (int a = 0; a < arrayFiski.size(); a++) {
                            Fiska tempFiskaBel = arrayFiski.get(a);
                            if (tempFiskaBel.belie && tempFiskaBel != fiskaDlaChoda && tempFiskaBel.naKotoromKvadrateFiskaDlaBel == proverkaDlaKusaSest - scetFisekSest) {
                                skolkoFisekStoitVrad++;
                                scetFisekSest++;
                                proverkaSest = true;
                            }
                        }

                    }
                    if (skolkoFisekStoitVrad >= 5) {
                        mozetStavitSestoj = false;
                        estNadpisNelzaSestFisek = true;
                        // The first stop that would close six refuses the whole move.
                        return;
                    }

                    // Next stop, one kakojkus further.
                    proverkaDlaKusaSest = proverkaDlaKusaSest + kakojkus;
                }
            }
        }
    }



    /**
     * Targets of each die and of the sum, counted from naKotoromKvadrateFiska, plus whether a
     * black piece stands on each. A spent die (0) gives the start square itself.
     */
    public void proverkaKvadrataNaZanatostDlaBelich() {
        // naKotoromKvadrateFiska must already hold the chosen piece's square; selection sets it.
        kvadratkubikOdin = naKotoromKvadrateFiska + kubikOdin;
        kvadratkubikDva = naKotoromKvadrateFiska + kubikDva;
        kvadratKubikOdinDva = naKotoromKvadrateFiska + kubikOdin + kubikDva;
        kvadratZanatKonec = false;
        kvadratZanatkubikOdin = false;
        kvadratZanatkubikDva = false;
        for (int a = 0; a < arrayFiski.size(); a++) {
            Fiska tempFiskaCern = arrayFiski.get(a);
            if (tempFiskaCern.cernie && tempFiskaCern.naKotoromKvadrateFiskaDlaBel == kvadratKubikOdinDva) {
                kvadratZanatKonec = true;
            }
            if (tempFiskaCern.cernie && kvadratkubikOdin == tempFiskaCern.naKotoromKvadrateFiskaDlaBel) {
                kvadratZanatkubikOdin = true;
            }
            if (tempFiskaCern.cernie && kvadratkubikDva == tempFiskaCern.naKotoromKvadrateFiskaDlaBel) {
                kvadratZanatkubikDva = true;
            }
        }
    }

    /**
     * Places hint markers on the squares the chosen white piece can reach before its bear-off
     * phase: every kus stop within the budget, or the squares of each die and of the sum.
     */
    public void podskazkaBel() {


        kvadratKubikOdinProverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel + kubikOdin;
        kvadratKubikDvaproverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel + kubikDva;
        kvadratKubikOdinDvaProverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel + kubikDva + kubikOdin;

        //для куба

        if (kus) {

            // Farthest square the remaining kus budget reaches.
            ostalosHodovkus = fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel + skolKvadratovOstalosDlaChodakus;

            proverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel + kakojkus;

            // For a start of 5, kakojkus 3 and budget 12 the stops are 8, 11, 14 and 17.
            while (proverka <= ostalosHodovkus) {


                for (int a = 0; a < arrayKvadraty.size(); a++) {

                    tempKvadrat = arrayKvadraty.get(a);

                    if (tempKvadrat.nomerKvadratBel == proverka) {

                        //Проверяем занят ли квадрат
                        for (int i = 0; i < arrayFiski.size(); i++) {
                            Fiska tempFiskaCern = arrayFiski.get(i);
                            if (tempFiskaCern.cernie && tempFiskaCern.naKotoromKvadrateFiskaDlaBel == proverka) {
                                // A black piece on a stop ends the whole method, because hodBel
                                // refuses any kus move through that stop.
                                return;
                            }
                        }
                        VidPodskazka fiskaVid = new VidPodskazka();

                        fiskaVid.setZIndex(501);

                        // With storonaVibor 1 white's squares 1 to 12 are in the top row and 13 to
                        // 24 in the bottom row.
                        if (proverka < 13) {
                            if (storonaVibor == 2) {
                                fiskaVid.podskazkaNiz();
                                fiskaVid.setPosition(tempKvadrat.getX(), 0);
                            } else {
                                fiskaVid.podskazkaVerch();
                                fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);

                            }
                        } else {
                            if (storonaVibor == 2) {
                                fiskaVid.podskazkaVerch();
                                fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);

                            } else {
                                fiskaVid.podskazkaNiz();
                                fiskaVid.setPosition(tempKvadrat.getX(), 0);


                            }

                        }
                        stageGame.addActor(fiskaVid);
                        arrayvVidPodskazka.add(fiskaVid);

                    }
                }
                proverka = proverka + kakojkus;
            }


        } else {//Если ходим не кубом

            proverkaKvadrataNaZanatostDlaBelich();
            //Ставим подсказки


            for (int a = 0; a < arrayKvadraty.size(); a++) {
                tempKvadrat = arrayKvadraty.get(a);
                // A spent die points at the start square, which gets no hint.
                if (tempKvadrat.nomerKvadratBel == kvadratKubikOdinProverka && !kvadratZanatkubikOdin && tempKvadrat.nomerKvadratBel != fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel) {
                    VidPodskazka fiskaVid = new VidPodskazka();

                    fiskaVid.setZIndex(501);

                    if (tempKvadrat.nomerKvadratBel < 13) {
                        if (storonaVibor == 2) {
                            fiskaVid.podskazkaNiz();
                            fiskaVid.setPosition(tempKvadrat.getX(), 0);
                        } else {
                            fiskaVid.podskazkaVerch();
                            fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);

                        }
                    } else {
                        if (storonaVibor == 2) {
                            fiskaVid.podskazkaVerch();
                            fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);

                        } else {
                            fiskaVid.podskazkaNiz();
                            fiskaVid.setPosition(tempKvadrat.getX(), 0);


                        }

                    }
                    stageGame.addActor(fiskaVid);
                    arrayvVidPodskazka.add(fiskaVid);

                }

                if (tempKvadrat.nomerKvadratBel == kvadratKubikDvaproverka && !kvadratZanatkubikDva && tempKvadrat.nomerKvadratBel != fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel) {
                    VidPodskazka fiskaVid = new VidPodskazka();

                    fiskaVid.setZIndex(501);

                    if (tempKvadrat.nomerKvadratBel < 13) {
                        if (storonaVibor == 2) {
                            fiskaVid.podskazkaNiz();
                            fiskaVid.setPosition(tempKvadrat.getX(), 0);
                        } else {
                            fiskaVid.podskazkaVerch();
                            fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);

                        }
                    } else {
                        if (storonaVibor == 2) {
                            fiskaVid.podskazkaVerch();
                            fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);

                        } else {
                            fiskaVid.podskazkaNiz();
                            fiskaVid.setPosition(tempKvadrat.getX(), 0);


                        }

                    }
                    stageGame.addActor(fiskaVid);
                    arrayvVidPodskazka.add(fiskaVid);


                }
                // The sum hint skips squares already hinted by a single die and, like hodBel,
                // needs a free end square and a free stepping stone.
                if (tempKvadrat.nomerKvadratBel == kvadratKubikOdinDvaProverka && !kvadratZanatKonec && tempKvadrat.nomerKvadratBel != fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel && tempKvadrat.nomerKvadratBel != kvadratKubikOdinProverka && tempKvadrat.nomerKvadratBel != kvadratKubikDvaproverka) {

                    // At least one single-die square must be free.
                    if (!kvadratZanatkubikOdin || !kvadratZanatkubikDva) {

                        VidPodskazka fiskaVid = new VidPodskazka();

                        fiskaVid.setZIndex(501);

                        if (tempKvadrat.nomerKvadratBel < 13) {
                            if (storonaVibor == 2) {
                                fiskaVid.podskazkaNiz();
                                fiskaVid.setPosition(tempKvadrat.getX(), 0);
                            } else {
                                fiskaVid.podskazkaVerch();
                                fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);

                            }
                        } else {
                            if (storonaVibor == 2) {
                                fiskaVid.podskazkaVerch();
                                fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);

                            } else {
                                fiskaVid.podskazkaNiz();
                                fiskaVid.setPosition(tempKvadrat.getX(), 0);


                            }

                        }
                        stageGame.addActor(fiskaVid);
                        arrayvVidPodskazka.add(fiskaVid);


                    }
                }
            }
        }
    }


    /**
     * Handles a tap on a square in state VIBORBEL. It selects the top white piece there if that
     * piece is in play, draws its hints, marks it and switches to CHODBEL so the next tap picks
     * the target.
     */
    public void vibiraemFiskuBel() {

        if (fiskaVid != null) {
            fiskaVid.remove();
        }
        estNadpisNelzaSestFisek=false;
        verhFiskaZPosition = 0;
        moznoVibratFisku = true;
        for (int i = 0; i < arrayKvadraty.size(); i++) {
            Kvadrat tempKvadrat = arrayKvadraty.get(i);
            if (nameOfactor.equals(tempKvadrat.getName())) {

                //Находим какие квадраты выбирать нельзя


                switch (tempKvadrat.nomerKvadratBel) {

                    // The head, square 1, cannot be picked while vzalSGolovi is set.
                    case 1:
                        if (vzalSGolovi) {
                            moznoVibratFisku = false;
                        }
                        break;
                    default:
                        moznoVibratFisku = true;
                }
                if (moznoVibratFisku) {
                    //Находим самую вехнюю фишку на квадрате
                    for (int a = 0; a < arrayFiski.size(); a++) {
                        // Finds the highest stack position among white pieces on the square, in
                        // play or not.
                        Fiska tempFiskaBel = arrayFiski.get(a);
                        if (tempFiskaBel.belie) {
                            if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == tempKvadrat.nomerKvadratBel) {
                                if (tempFiskaBel.zPosition > verhFiskaZPosition) {
                                    verhFiskaZPosition = tempFiskaBel.zPosition;

                                }
                            }
                        }
                    }

                    //Теперь ей ходим. Только если она еще не дошла до дому. Иначе ничего не делаем
                    for (int a = 0; a < arrayFiski.size(); a++) {
                        Fiska tempFiskaBel = arrayFiski.get(a);
                        // Only a piece in play holding that top position is picked; if the top
                        // piece is not in play, nothing is selected and the state stays VIBORBEL.
                        if (tempFiskaBel.belie && tempFiskaBel.vIgre) {
                            if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == tempKvadrat.nomerKvadratBel) {
                                if (tempFiskaBel.zPosition == verhFiskaZPosition) {

                                    fiskaDlaChoda = tempFiskaBel;
                                    naKotoromKvadrateFiska = fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel;
                                    // Once all white pieces are home, the hints include bearing
                                    // off.
                                    if (vseFiskiDomaBel){
                                        podskazkaBelVikid();
                                    } else {
                                        podskazkaBel();
                                    }
                                    // The next tap on a square goes to hodBel.
                                    chejChod = CHODBEL;
                                    poselFiskojDlaHodaNazad = false;


                                    // Marker drawn on the chosen piece; it is kept in the hint
                                    // list so the next move attempt removes it.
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

    /**
     * Hints for a white piece once all white pieces are home: an exit marker for an exact die or
     * an allowed overshoot, then the same square hints as podskazkaBel, drawn for the bottom row,
     * where white's home lies with storonaVibor 1.
     */
    public void podskazkaBelVikid() {

        kvadratKubikOdinProverka=fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel+kubikOdin;
        kvadratKubikDvaproverka=fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel+kubikDva;
        kvadratKubikOdinDvaProverka=fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel+kubikDva+kubikOdin;

        // The same larger and smaller split that hodBelVikid uses.
        if (kubikOdin>=kubikDva){bolsijKubik=kubikOdin;mensijKubik=kubikDva;}
        else {bolsijKubik=kubikDva;mensijKubik=kubikOdin;}

        // проверка не находится ли наша фишка ровно на один кубик от выхода, если так то выбрасываем
        hodKubikOdinDvPat=25-kubikOdin;
        hodKubikDvaDvPat=25-kubikDva;

        // Exact bear-off by either die gets an exit marker.
        if ((fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel==hodKubikOdinDvPat)||(fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel==hodKubikDvaDvPat)){

            VidPodskazka fiskaVid = new VidPodskazka();
            fiskaVid.setZIndex(501);

            // storonaVibor 1 puts the marker on the bottom-right exit column.
            if (storonaVibor==2)
            {
                fiskaVid.podskazkaVerch();
                fiskaVid.setPosition(0, sceneHeight - kvadratWidth);
            } else {
                fiskaVid.podskazkaNiz();
                fiskaVid.setPosition(sceneWidth - kvadratWidth, 0);
            }
            stageGame.addActor(fiskaVid);
            arrayvVidPodskazka.add(fiskaVid);

        }

        // выброс меньшим кубиком с перебором, если дальше от дома нет белых фишек
        hodKubikMensij=fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel+mensijKubik;
        // Reset before the check, since the flag lives on the piece.
        fiskaDlaChoda.mozetPojtiNaMensij=true;
        // The same rule hodBelVikid applies: an overshoot is allowed only with no white piece
        // farther from home.
        if (hodKubikMensij>25){
            long kvadratFiskiMensij=fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel;
            for (int i = 0; i<arrayFiski.size(); i++) {
                Fiska tempFiskaBelDlaProvEstLiVise = arrayFiski.get(i);
                if (tempFiskaBelDlaProvEstLiVise.belie&&(tempFiskaBelDlaProvEstLiVise.naKotoromKvadrateFiskaDlaBel<kvadratFiskiMensij)){
                    fiskaDlaChoda.mozetPojtiNaMensij=false;
                }
            }
            if (fiskaDlaChoda.mozetPojtiNaMensij){

                VidPodskazka fiskaVid = new VidPodskazka();
                fiskaVid.setZIndex(501);

                if (storonaVibor==2)
                {
                    fiskaVid.podskazkaVerch();
                    fiskaVid.setPosition(0, sceneHeight - kvadratWidth);

                } else {
                    fiskaVid.podskazkaNiz();
                    fiskaVid.setPosition(sceneWidth - kvadratWidth, 0);

                }
                stageGame.addActor(fiskaVid);
                arrayvVidPodskazka.add(fiskaVid);

            }

        }

        // выброс большим кубиком с перебором, если дальше от дома нет белых фишек
        hodKubikBolsij=fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel+bolsijKubik;
        fiskaDlaChoda.mozetPojtiNaBolsij=true;
        if (hodKubikBolsij>25){
            long kvadratFiskiBolsij=fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel;
            for (int i = 0; i<arrayFiski.size(); i++) {
                Fiska tempFiskaBelDlaProvEstLiVise = arrayFiski.get(i);
                if (tempFiskaBelDlaProvEstLiVise.belie&&(tempFiskaBelDlaProvEstLiVise.naKotoromKvadrateFiskaDlaBel<kvadratFiskiBolsij)){
                    fiskaDlaChoda.mozetPojtiNaBolsij=false;
                }
            }
            if (fiskaDlaChoda.mozetPojtiNaBolsij){

                VidPodskazka fiskaVid = new VidPodskazka();
                fiskaVid.setZIndex(501);

                if (storonaVibor==2)
                {
                    fiskaVid.podskazkaVerch();
                    fiskaVid.setPosition(0, sceneHeight - kvadratWidth);
                } else {
                    fiskaVid.podskazkaNiz();
                    fiskaVid.setPosition(sceneWidth - kvadratWidth, 0);
                }
                stageGame.addActor(fiskaVid);
                arrayvVidPodskazka.add(fiskaVid);

            }

        }


        if(kus){

            // Farthest square the remaining kus budget reaches.
            ostalosHodovkus=fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel+skolKvadratovOstalosDlaChodakus;



            proverka=fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel+kakojkus;

            while (proverka<=ostalosHodovkus){
                for (int i = 0; i<arrayKvadraty.size(); i++) {
                    Kvadrat tempKvadrat = arrayKvadraty.get(i);


                    if (tempKvadrat.nomerKvadratBel == proverka ) {

                        for (int z = 0; z<arrayFiski.size(); z++) {
                            Fiska tempFiskaCern = arrayFiski.get(z);
                            // The first checked square holding a black piece ends the whole
                            // method, so no later steps get a hint.
                            if (tempFiskaCern.cernie&&(tempFiskaCern.naKotoromKvadrateFiskaDlaBel == proverka)){
                                return;
                            }
                        }

                        VidPodskazka fiskaVid = new VidPodskazka();
                        fiskaVid.setZIndex(501);

                        if (storonaVibor==2)
                        {
                            fiskaVid.podskazkaVerch();
                            fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                        } else {
                            fiskaVid.podskazkaNiz();
                            fiskaVid.setPosition(tempKvadrat.getX(), 0);
                        }
                        stageGame.addActor(fiskaVid);
                        arrayvVidPodskazka.add(fiskaVid);

                    }

                }
                proverka=proverka+kakojkus;
            }

        } // конец проверки зайти с куша


        else{  //ход кубиками

            // Marks which single-die and sum targets hold a black piece before the hints are
            // drawn.
            proverkaKvadrataNaZanatostDlaBelich();



            for (int i = 0; i<arrayKvadraty.size(); i++) {
                Kvadrat tempKvadrat = arrayKvadraty.get(i);

                if (tempKvadrat.nomerKvadratBel == kvadratKubikOdinProverka && kvadratZanatkubikOdin==false )
                {

                    // A spent die points at the start square, which gets no hint.
                    if (tempKvadrat.nomerKvadratBel!=fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel){

                        VidPodskazka fiskaVid = new VidPodskazka();
                        fiskaVid.setZIndex(501);

                        if (storonaVibor==2)
                        {
                            fiskaVid.podskazkaVerch();
                            fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                        } else {
                            fiskaVid.podskazkaNiz();
                            fiskaVid.setPosition(tempKvadrat.getX(), 0);
                        }
                        stageGame.addActor(fiskaVid);
                        arrayvVidPodskazka.add(fiskaVid);

                    }



                }

                if (tempKvadrat.nomerKvadratBel == kvadratKubikDvaproverka&&kvadratZanatkubikDva==false )
                {

                    if (tempKvadrat.nomerKvadratBel!=fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel){

                        Gdx.app.log("5 ", "LOG");

                        VidPodskazka fiskaVid = new VidPodskazka();
                        fiskaVid.setZIndex(501);

                        if (storonaVibor==2)
                        {
                            fiskaVid.podskazkaVerch();
                            fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);

                        } else {
                            fiskaVid.podskazkaNiz();
                            fiskaVid.setPosition(tempKvadrat.getX(), 0);

                        }

                        stageGame.addActor(fiskaVid);
                        arrayvVidPodskazka.add(fiskaVid);
                    }


                }



                // ход на сумму обоих кубиков, если хотя бы один промежуточный квадрат свободен

                if (tempKvadrat.nomerKvadratBel == kvadratKubikOdinDvaProverka&&kvadratZanatKonec==false )

                {
                    if (tempKvadrat.nomerKvadratBel!=fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel){

                    if ((tempKvadrat.nomerKvadratBel!=kvadratKubikOdinProverka)&&(tempKvadrat.nomerKvadratBel!=kvadratKubikDvaproverka)){

                        if ((kvadratZanatkubikOdin==false)||(kvadratZanatkubikDva==false))
                        {

                            Gdx.app.log("6 ", "LOG");

                            VidPodskazka fiskaVid = new VidPodskazka();
                            fiskaVid.setZIndex(501);

                            if (storonaVibor==2)
                            {
                                fiskaVid.podskazkaVerch();
                                fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                            } else {
                                fiskaVid.podskazkaNiz();
                                fiskaVid.setPosition(tempKvadrat.getX(), 0);
                            }
                            stageGame.addActor(fiskaVid);
                            arrayvVidPodskazka.add(fiskaVid);

                        }

                    }
                }
                }
            }

            // создание вывода
            if ((fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel+kubikOdin+kubikDva)==25){

            if ((kvadratZanatkubikOdin==false)||(kvadratZanatkubikDva==false))
                {

                    Gdx.app.log("6 ", "LOG");

                    VidPodskazka fiskaVid = new VidPodskazka();
                    fiskaVid.setZIndex(501);

                    if (storonaVibor==2)
                    {
                        fiskaVid.podskazkaVerch();
                        fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                    } else {
                        fiskaVid.podskazkaNiz();
                        fiskaVid.setPosition(tempKvadrat.getX(), 0);
                    }
                    stageGame.addActor(fiskaVid);
                    arrayvVidPodskazka.add(fiskaVid);

                }

            }


        }//конец проверки ходов кубиками



    }


    /**
     * Flies fiskaDlaChoda to tempKvadrat, copies both of that square's numbers onto it and sets
     * its stack position. In the completion it decides whether white keeps choosing or the throw
     * passes to black.
     */
    public  void moveFiskuBel() {

        skolkoFisekNaKvadrate=0;
        visotaDlaChodaFiski=0;

        // Callers spend the dice or budget first, so the dimming matches the new state.
        if (kus) {
            prozracnostKusBel();
        } else {
            if (kubikOdin==0){prozracnostKubikOdinBel();}
            if (kubikDva==0){prozracnostKubikDvaBel();}
        }



        if ((belPrvijChod)&&(kus)) {if ((kakojKusBel==6)||(kakojKusBel==4)||(kakojKusBel==3)){vzalSGolovi=false;belPrvijChod=false;}}
        // Cleared on every white move, so vtorajaSGoloviBel can only run on throws before white's
        // first move.
        belPrvijChod=false;



        // Counts pieces already on the target, which can only be white ones.
        for (int i = 0; i<arrayFiski.size(); i++) {
            Fiska tempFiskaBel = arrayFiski.get(i);
            if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == tempKvadrat.nomerKvadratBel) {
                skolkoFisekNaKvadrate++;
            }
        }

        fiskaInAction=true;
        fiskaDlaChoda.setZIndex(300);
        // New top of the stack; with two pieces already there it becomes 3.
        fiskaDlaChoda.zPosition=skolkoFisekNaKvadrate+1;
        // Both numbers are copied from the square so either side's checks see the new spot.
        fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern=tempKvadrat.nomerKvadratCern;
        fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel=tempKvadrat.nomerKvadratBel;
        tempKvadratPosX=tempKvadrat.getX();
        tempKvadratPosY=tempKvadrat.getY();
        posFiskaX=fiskaDlaChoda.getX();
        posFiskaY=fiskaDlaChoda.getY();


        // With storonaVibor 1, white's 1 to 12 are in the top row, stacking down from the top, and
        // 13 to 24 in the bottom row, stacking up.
        if(storonaVibor==2){

            if (tempKvadrat.nomerKvadratBel<13) {



                visotaDlaChodaFiski=0+kvadratWidth/2+(kvadratHeight-kvadratWidth-kvadratWidth/4)/15*(skolkoFisekNaKvadrate);
            } else {
                visotaDlaChodaFiski=sceneHeight-kvadratWidth*1.5f-(kvadratHeight-kvadratWidth-kvadratWidth/4)/15*(skolkoFisekNaKvadrate);
            }


        } else {

            if (tempKvadrat.nomerKvadratBel<13) {

                visotaDlaChodaFiski=sceneHeight-kvadratWidth*1.5f-(kvadratHeight-kvadratWidth-kvadratWidth/4)/15*(skolkoFisekNaKvadrate);
            } else {
                visotaDlaChodaFiski=0+kvadratWidth/2+(kvadratHeight-kvadratWidth-kvadratWidth/4)/15*(skolkoFisekNaKvadrate);
            }
        }

        // The arc peaks halfway along this distance.
        distance = tempKvadratPosX-posFiskaX;

        cp = new Vector2[] {
                new Vector2(posFiskaX,posFiskaY),
                new Vector2(posFiskaX+(distance/2), kvadratHeight),
                new Vector2(tempKvadratPosX,visotaDlaChodaFiski),
        };

        bezier.set(cp);



        // 0.7 s flight; the completion below runs after it.
        MoveAlongAction action1 = MoveAlongAction.obtain(bezier, 0.7f);


        Action  completeAction = new Action() {
            public boolean act(float delta) {

                // Input is allowed again once the piece has landed.
                fiskaInAction=false;
                fiskaDlaChoda.zPosition=skolkoFisekNaKvadrate+1;


                // The move may have brought the last white piece home.
                if (vseFiskiDomaBel==false){vseFiskiDomaProverkaBel(); }

                if (vseFiskiDomaBel==false) {

                    if (kus==false) {

                        // Non-kus: continue with the remaining die while one is left.
                        proverkaBelMogutHoditPoslePervogoChoda();


                        if ((estKudaChodit)&&((kubikOdin+kubikDva)>0)) {chejChod=VIBORBEL;}
                        else{brosokCern();
                            }  }



                    if (kus==true) {
                        // Under kus both dice hold kakojkus, so this tests one more step while
                        // budget remains.
                        proverkaBelMogutHodit();

                        if ((estKudaChodit)&&(skolKvadratovOstalosDlaChodakus>0)) {chejChod=VIBORBEL;

                          }
                        else{brosokCern();
                        }

                    }




                }


                if (vseFiskiDomaBel==true) {


                    // With all pieces home only bear-off rules apply.
                    proverkaMogutHoditVikidBel();




                    if (kus==false) {
                    if ((mozetChoditVikid)&&((kubikOdin+kubikDva)>0)) {chejChod=VIBORBEL;

                    }
                    else{brosokCern(); }  }

                    if (kus==true) {

                        if ((mozetChoditVikid)&&(skolKvadratovOstalosDlaChodakus>0)) {chejChod=VIBORBEL;

                        }
                        else{brosokCern();
                     }
                    }
                }


                return true;
            }
        };

        fiskaDlaChoda.addAction(Actions.sequence(action1, completeAction));




    }

    /**
     * Puts in play every white piece whose stack position is 14; on the opening throw that is the
     * second piece on the head, since the top one (15) already is in play.
     */
    public  void vtorajaSGoloviBel() {

        for (int i = 0; i < arrayFiski.size(); i++) {
            Fiska tempFiskaBel = arrayFiski.get(i);
            if ((tempFiskaBel.belie) && (tempFiskaBel.zPosition == 14)) {tempFiskaBel.vIgre=true;}
        }

    }

    /**
     * Flies white's opening die, kubikDva, in from the right. Its completion compares it with
     * black's kubikOdin and hands the first throw to the higher one; startGame keeps the two from
     * being equal.
     */
    public  void rozigrisBel(){

        hodWin.remove();
        kubikDvaSprite = new Kubik();
        kubikDvaSprite.setZIndex(500);
        // Starts one square beyond the right edge at mid-height.
        kubikDvaSprite.setPosition(sceneWidth+kvadratWidth, sceneHeight/2);
        animRozigrisKubikDva=true;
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



        if(soundOff==false){soundKubik.play();}

        // Lands at column 12 after 0.7 s.
        kubikDvaSprite.addAction(Actions.sequence(Actions.moveTo(kvadratWidth*12, sceneHeight/2, 0.7f), Actions.run(new Runnable() {
            @Override
            public void run() {
                animRozigrisKubikDva=false;
                kubikDvaSprite.setScale(1f);

                if(soundOff==false){soundKubik.stop();}

                // For black 5 against white 2, black throws first.
                if (kubikOdin>kubikDva) {brosokCern();} else {brosokBel();}

            }
        })));



    }

    /**
     * Queues white's throw: after 0.7 s the state becomes BROSOKBEL and the throw button appears
     * on white's side.
     */
    public  void brosokBel(){

        // The pending flag lets only one hand-over wait per turn; vseSkinul blocks hand-overs
        // after a win.
        if ((uzePeresliKBel==false)&&(vseSkinul==false)){
            uzePeresliKBel=true;

            // The delay runs as a stage action, so the dice stay visible for a moment before the
            // button returns.
            stageGame.addAction(Actions.sequence(Actions.delay(0.7f),Actions.run(new Runnable() {
                @Override
                public void run() {

                    chejChod=BROSOKBEL;
                    // Near column 10, just below mid-height.
                    hodWin.setPosition(kvadratWidth*11-kvadratWidth, sceneHeight/2-kvadratWidth);


                    if (fiskaColorVibor==2) {

                        hodWin.hodBel();


                    } else {

                        hodWin.hodBel();

                    }

                    stageGame.addActor(hodWin);

                }
            })));

        }

    }

    /**
     * Black's counterpart of posleBroskaBel: bear-off check when all black pieces are home,
     * otherwise the normal move check, then either choosing or passing the throw to white.
     */
    public  void posleBroskaCern(){



        // Recomputed only while false.
        if (vseFiskiDomaCern==false) {vseFiskiDomaProverkaCern(); }

        if (vseFiskiDomaCern==true) {

            proverkaMogutHoditVikidCern();

            if (mozetChoditVikid) {chejChod=VIBORCERN;

            } else{brosokBel(); }
        }

        else{

            proverkaCernMogutHodit();

            if (estKudaChodit) {chejChod=VIBORCERN;

                }
            else{brosokBel(); }

        }

    }

    /**
     * Half alpha marks a spent die; the sprite stays on the stage until the next throw removes it.
     */
    public void prozracnostKubikOdinCern() {
        kubikOdinSprite.getColor().a = 0.5f;
    }

    public void prozracnostKubikDvaCern() {
        kubikDvaSprite.getColor().a = 0.5f;
    }

    /**
     * Same quarter dimming as prozracnostKusBel; both sides share the four die sprites and the kus
     * budget.
     */
    public void prozracnostKusCern() {

        if (skolKvadratovOstalosDlaChodakus/kakojkus <=3) {
            kubikOdinSprite.getColor().a = 0.5f;
        }
        if (skolKvadratovOstalosDlaChodakus/kakojkus <=2) {
            kubikDvaSprite.getColor().a = 0.5f;
        }
        if (skolKvadratovOstalosDlaChodakus/kakojkus <=1) {
            kusOdinSprite.getColor().a = 0.5f;
        }
        if (skolKvadratovOstalosDlaChodakus/kakojkus <=0) {
            kusDvaSprite.getColor().a = 0.5f;
        }
    }

    public void prozracnostKubikOdinBel() {
        kubikOdinSprite.getColor().a = 0.5f;
    }

    public void prozracnostKubikDvaBel() {
        kubikDvaSprite.getColor().a = 0.5f;
    }

    /**
     * Black's counterpart of moveFiskuBel: flies the chosen piece to tempKvadrat, updates its
     * numbers and, after landing, decides whether black keeps choosing or hands over to white.
     */
    public void moveFiskuCern() {

        if (fiskaColorVibor == 2) {
            fiskaDlaHodaNazad.fiskaBel();
        } else {
            fiskaDlaHodaNazad.fiskaCern();
        }

        // Under kus the dice dim by remaining budget; the single-die dimming was done by hodCern.
        if (kus) {
            prozracnostKusCern();
        }

        skolkoFisekNaKvadrate = 0;
        visotaDlaChodaFiski = 0;

        // cernPrvijChod stays set until black moves under kus of 6, 4 or 3.
        if (cernPrvijChod && kus && (kubikOdin == 6 || kubikOdin == 4 || kubikOdin == 3)) {
            vzalSGolovi = false;
            cernPrvijChod = false;
        }

        for (int a = 0; a < arrayFiski.size(); a++) {

            Fiska tempFiskaCern = arrayFiski.get(a);
            // Counts pieces on the target by black's numbers.
            if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == tempKvadrat.nomerKvadratCern) {
                skolkoFisekNaKvadrate++;
            }
        }
        fiskaInAction = true;
        fiskaDlaChoda.setZIndex(300);
        fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern = tempKvadrat.nomerKvadratCern;
        fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel = tempKvadrat.nomerKvadratBel;

        tempKvadratPosX = tempKvadrat.getX();
        tempKvadratPosY = tempKvadrat.getY();

        posFiskaX = fiskaDlaChoda.getX();
        posFiskaY = fiskaDlaChoda.getY();

        // With storonaVibor 1, black's 1 to 12 are in the bottom row, stacking up, and 13 to 24 in
        // the top row, stacking down.
        if (storonaVibor == 2) {
            if (tempKvadrat.nomerKvadratCern < 13) {
                visotaDlaChodaFiski = sceneHeight - kvadratWidth * 1.5f
                        - (kvadratHeight - kvadratWidth - (kvadratWidth / 4)) / 15 * skolkoFisekNaKvadrate;

            } else {
                visotaDlaChodaFiski = (0 + kvadratWidth / 2)
                        + (kvadratHeight - kvadratWidth - (kvadratWidth / 4)) / 15 * skolkoFisekNaKvadrate;
            }


        } else {
            if (tempKvadrat.nomerKvadratCern < 13) {
                visotaDlaChodaFiski = (0 + kvadratWidth / 2)
                        + (kvadratHeight - kvadratWidth - (kvadratWidth / 4)) / 15 * skolkoFisekNaKvadrate;


            } else {
                visotaDlaChodaFiski = sceneHeight - kvadratWidth * 1.5f
                        - (kvadratHeight - kvadratWidth - (kvadratWidth / 4)) / 15 * skolkoFisekNaKvadrate;
            }
        }

        distance = tempKvadratPosX - posFiskaX;
        cp = new Vector2[] {
                new Vector2(posFiskaX, posFiskaY),
                new Vector2(posFiskaX + distance / 2, kvadratHeight),
                new Vector2(tempKvadratPosX, visotaDlaChodaFiski),
        };

        bezier.set(cp);

        // Black's flights take 0.8 s, white's 0.7 s.
        MoveAlongAction action1 = MoveAlongAction.obtain(bezier, 0.8f);

        Action completeAction = new Action() {
            @Override
            public boolean act(float delta) {

                // Here the stack position is set after landing.
                fiskaDlaChoda.zPosition = skolkoFisekNaKvadrate + 1;
                fiskaInAction = false;

                if (!vseFiskiDomaCern) {
                    vseFiskiDomaProverkaCern();
                }

                    // Not all home: the same continue-or-pass rules as white, with black's checks.
                    if (!vseFiskiDomaCern) {

                        if (!kus) {
                            proverkaCernMogutHoditPoslePervogoChoda();

                            if (estKudaChodit && kubikOdin+kubikDva>0) {
                                chejChod = VIBORCERN;
                            } else {
                                brosokBel();
                            }
                        }

                        if (kus) {
                            proverkaCernMogutHodit();

                            if (estKudaChodit && skolKvadratovOstalosDlaChodakus>0) {
                                chejChod = VIBORCERN;
                            } else {
                                brosokBel();
                            }
                        }
                    }
                    if (vseFiskiDomaCern) {

                        proverkaMogutHoditVikidCern();

                        if (!kus) {
                            if (mozetChoditVikid && kubikOdin + kubikDva > 0) {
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

        fiskaDlaChoda.addAction(Actions.sequence(action1, completeAction));
    }

    /**
     * Black's three-stage bear-off test in black's count: exact die, then smaller die, then
     * larger. Opponent blockers are found by comparing white pieces' black-count numbers.
     */
    public void proverkaMogutHoditVikidCern() {

        mozetChoditVikid = false;

            // A spent die gives 25, which matches only borne-off pieces, and those are out of
            // play.
            hodKubikOdinDvPat = 25 - kubikOdin;
            hodKubikDvaDvPat = 25 - kubikDva;

            if (kubikOdin >= kubikDva) {
                bolsijKubik = kubikOdin;
                mensijKubik = kubikDva;
            } else {
                bolsijKubik = kubikDva;
                mensijKubik = kubikOdin;
            }

            int a;

            // Stage one: black pieces in play exactly one die from the exit.
            for (a = 0; a < arrayFiski.size(); a++) {
                Fiska tempFiskaCern = arrayFiski.get(a);
                tempFiskaCern.mozetHodit = false;

                if (tempFiskaCern.cernie && tempFiskaCern.vIgre) {

                    if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikOdinDvPat
                            || tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikDvaDvPat ) {

                        tempFiskaCern.mozetHodit = true;

                    }

                }

            }

            for (a = 0; a < arrayFiski.size(); a++) {
                Fiska tempFiskaCern = arrayFiski.get(a);
                if (tempFiskaCern.cernie && tempFiskaCern.mozetHodit && tempFiskaCern.vIgre) {
                    mozetChoditVikid = true;
                }
            }

            // Skipped when the smaller die is spent; with dice 0 and 5 only the larger die, 5, is
            // tested.
            if (!mozetChoditVikid && mensijKubik!=0) {

                for (a = 0; a < arrayFiski.size(); a++) {
                    Fiska tempFiskaCernDlaProvMens = arrayFiski.get(a);

                    if (tempFiskaCernDlaProvMens.cernie && tempFiskaCernDlaProvMens.vIgre) {

                        tempFiskaCernDlaProvMens.mozetPojtiNaMensij = true;
                        hodKubikMensij = tempFiskaCernDlaProvMens.naKotoromKvadrateFiskaDlaCern + mensijKubik;

                        // Past 25, allowed only with no black piece farther from home; for pieces
                        // on 20 and 21 and a die of 6, the piece on 20 (26) may go but the piece
                        // on 21 may not.
                        if (hodKubikMensij > 25) {

                            long kvadratFiskiMensij = tempFiskaCernDlaProvMens.naKotoromKvadrateFiskaDlaCern;

                            for (int f = 0; f < arrayFiski.size(); f++) {

                                Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(f);
                                if (tempFiskaCernDlaProvEstLiVise.cernie
                                        && tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern < kvadratFiskiMensij) {

                                    tempFiskaCernDlaProvMens.mozetPojtiNaMensij = false;
                                }
                            }

                            if (tempFiskaCernDlaProvMens.mozetPojtiNaMensij) {}
                        } else {

                            for (int b = 0; b < arrayFiski.size(); b++) {

                                Fiska tempFiskaBelKubikOdin = arrayFiski.get(b);

                                if (tempFiskaBelKubikOdin.belie &&
                                        hodKubikMensij == tempFiskaBelKubikOdin.naKotoromKvadrateFiskaDlaCern) {
                                    tempFiskaCernDlaProvMens.mozetPojtiNaMensij = false;
                                }
                                if (tempFiskaCernDlaProvMens.mozetPojtiNaMensij) {}
                            }

                        }
                    }
                }

                for (a = 0; a < arrayFiski.size(); a++) {
                    Fiska tempFiskaCern = arrayFiski.get(a);
                    if (tempFiskaCern.cernie && tempFiskaCern.mozetPojtiNaMensij && tempFiskaCern.vIgre) {
                        mozetChoditVikid = true;
                    }
                }
            }

        // Stage three uses the larger die.
        if (!mozetChoditVikid && bolsijKubik != 0) {

            for (a = 0; a < arrayFiski.size(); a++) {
                Fiska tempFiskaCernDlaProvBols = arrayFiski.get(a);

                if (tempFiskaCernDlaProvBols.cernie && tempFiskaCernDlaProvBols.vIgre) {

                    tempFiskaCernDlaProvBols.mozetPojtiNaBolsij = true;
                    hodKubikBolsij = tempFiskaCernDlaProvBols.naKotoromKvadrateFiskaDlaCern + bolsijKubik;

                    if (hodKubikBolsij > 25) {

                        long kvadratFiskiBolsij = tempFiskaCernDlaProvBols.naKotoromKvadrateFiskaDlaCern;

                        for (int c = 0; c < arrayFiski.size(); c++) {

                            Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(c);
                            if (tempFiskaCernDlaProvEstLiVise.cernie
                                    && tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern < kvadratFiskiBolsij) {

                                tempFiskaCernDlaProvBols.mozetPojtiNaBolsij = false;
                            }
                        }

                        if (tempFiskaCernDlaProvBols.mozetPojtiNaBolsij) {}
                    } else {

                        for (int b = 0; b < arrayFiski.size(); b++) {

                            Fiska tempFiskaBelKubikOdin = arrayFiski.get(b);

                            if (tempFiskaBelKubikOdin.belie &&
                                    hodKubikBolsij == tempFiskaBelKubikOdin.naKotoromKvadrateFiskaDlaCern) {
                                tempFiskaCernDlaProvBols.mozetPojtiNaBolsij = false;
                            }
                            if (tempFiskaCernDlaProvBols.mozetPojtiNaBolsij) {}
                        }

                    }
                }
            }

            for (a = 0; a < arrayFiski.size(); a++) {
                Fiska tempFiskaCern = arrayFiski.get(a);
                if (tempFiskaCern.cernie && tempFiskaCern.mozetPojtiNaBolsij && tempFiskaCern.vIgre) {
                    mozetChoditVikid = true;
                }
            }
        }
    }


    /**
     * Home means above 18 in black's count, i.e. 19 to 24 or borne off at 25.
     */
    public void vseFiskiDomaProverkaCern() {

        vseFiskiDomaCern = true;

            int a;

            for (a=0; a<arrayFiski.size(); a++) {

                Fiska tempFiskaCern = arrayFiski.get(a);
                if (tempFiskaCern.cernie) {
                    tempFiskaCern.fiskaDoma = false;
                    // Each black piece's flag is rebuilt on every call.
                    if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern > 18) {
                        tempFiskaCern.fiskaDoma = true;
                    }
                }
            }

            for (a=0; a<arrayFiski.size(); a++) {

                Fiska tempFiskaCern = arrayFiski.get(a);

                if (tempFiskaCern.cernie && !tempFiskaCern.fiskaDoma) {
                    vseFiskiDomaCern = false;
                }

            }
    }

    /**
     * Black's check after the first move of a non-kus turn: the remaining die's target must be
     * within 24, hold no white piece and pass the six rule.
     */
    public void proverkaCernMogutHoditPoslePervogoChoda() {

        estKudaChodit = false;

            int a;

            for (a=0; a<arrayFiski.size(); a++) {

                Fiska tempFiskaCern = arrayFiski.get(a);

                if (tempFiskaCern.cernie && tempFiskaCern.vIgre) {

                    // The spent die is 0.
                    if (kubikOdin != 0) {
                        hodKubikOstalsa = tempFiskaCern.naKotoromKvadrateFiskaDlaCern +kubikOdin;
                    } else {
                        hodKubikOstalsa = tempFiskaCern.naKotoromKvadrateFiskaDlaCern +kubikDva;
                    }

                    tempFiskaCern.mozetHodit = true;

                    for (int c = 0; c < arrayFiski.size(); c++) {

                        Fiska tempFiskaBelChodOstalsa = arrayFiski.get(c);

                        if (tempFiskaBelChodOstalsa.belie
                                && hodKubikOstalsa == tempFiskaBelChodOstalsa.naKotoromKvadrateFiskaDlaCern) {

                            tempFiskaCern.mozetHodit = false;
                        }

                        if (hodKubikOstalsa > 24) {
                            tempFiskaCern.mozetHodit = false;
                        }
                    }
                    // a step that would close six in a row is refused by hodCern, so it is no move either
                    Fiska fiskaVChode = fiskaDlaChoda;
                    fiskaDlaChoda = tempFiskaCern;
                    // The six check works in white's numbers: black squares 1 to 12 become 13 to
                    // 24 and 13 to 24 become 1 to 12. For example, 5 gives (16 % 24) + 1 = 17, and
                    // 20 gives (31 % 24) + 1 = 8.
                    kudaChoditViborIgrokaNomerKvBelProverkaSest = (hodKubikOstalsa + 11) % 24 + 1;
                    proverkaSestFisekCern();
                    fiskaDlaChoda = fiskaVChode;
                    estNadpisNelzaSestFisek = false;
                    // A move refused by the six rule does not count as a move here either.
                    if (!mozetStavitSestoj) tempFiskaCern.mozetHodit = false;
                }

            }

            for (a = 0; a < arrayFiski.size(); a++) {
                Fiska tempFiskaCern = arrayFiski.get(a);
                if (tempFiskaCern.cernie && tempFiskaCern.vIgre && tempFiskaCern.mozetHodit) {
                    estKudaChodit = true;
                }
            }

    }

    /**
     * Checks whether any black piece in play can move by either die: target within 24 and not
     * holding a white piece; the six rule is not applied here.
     */
    public void proverkaCernMogutHodit() {

        estKudaChodit = false;

            int a;

            for (a = 0; a < arrayFiski.size(); a++) {

                Fiska tempFiskaCern = arrayFiski.get(a);
                if (tempFiskaCern.cernie && tempFiskaCern.vIgre) {

                    // Targets of each die in black's count.
                    hodkubikOdin = tempFiskaCern.naKotoromKvadrateFiskaDlaCern + kubikOdin;
                    hodkubikDva = tempFiskaCern.naKotoromKvadrateFiskaDlaCern + kubikDva;
                    tempFiskaCern.mozetHodit = false;

                    mozetHoditKubikOdin = true;
                    mozetHoditKubikDva = true;

                    for (int b = 0; b < arrayFiski.size(); b++) {

                        Fiska tempFiskaBel = arrayFiski.get(b);

                        if (tempFiskaBel.belie && hodkubikOdin == tempFiskaBel.naKotoromKvadrateFiskaDlaCern) {
                            mozetHoditKubikOdin = false;
                        }
                    }

                    if (hodkubikOdin > 24) {
                        mozetHoditKubikOdin = false;
                    }

                    for (int b = 0; b < arrayFiski.size(); b++) {

                        Fiska tempFiskaBel = arrayFiski.get(b);

                        if (tempFiskaBel.belie && hodkubikDva == tempFiskaBel.naKotoromKvadrateFiskaDlaCern) {
                            mozetHoditKubikDva = false;
                        }
                    }

                    if (hodkubikDva > 24) {
                        mozetHoditKubikDva = false;
                    }

                    if (mozetHoditKubikOdin || mozetHoditKubikDva) {
                        tempFiskaCern.mozetHodit = true;
                    }
                }
            }

            for (a=0; a<arrayFiski.size(); a++) {

                Fiska tempFiskaCern = arrayFiski.get(a);
                if (tempFiskaCern.cernie && tempFiskaCern.vIgre && tempFiskaCern.mozetHodit) {
                    estKudaChodit = true;
                }
            }
    }

    /**
     * Each frame: clear, advance and draw the stage, then draw the six-rule notice and the
     * rolling-die frames over it in the game's batch.
     */
    @Override
    public void render(float delta) {

        // Clears to opaque black before drawing.
        Gdx.gl.glClearColor(0, 0, 0, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Advances every actor and action by the frame time, which libGDX caps at 1/30 s.
        stageGame.act();
        stageGame.draw();

        // The batch is drawn after the stage, so the notice and die frames appear on top of all
        // actors.
        game.batch.begin();

        // The six-in-a-row refusal sets this notice; it is drawn above the board.
        if (estNadpisNelzaSestFisek) {
            game.font.draw(game.batch, "Нельзя закрыть 6 фишек", sceneWidth/2, sceneHeight/2, 1, Align.center, false);
        }

        // elapsedTime picks the frame, and the animation loops every 0.5 s.
        if (animRozigrisKubikOdin) {
            elapsedTime += Gdx.graphics.getDeltaTime();
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikOdinSprite.getX(), kubikOdinSprite.getY(), kvadratWidth,kvadratWidth);
        }

        if (animRozigrisKubikDva) {
            elapsedTime += Gdx.graphics.getDeltaTime();
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikDvaSprite.getX(), kubikDvaSprite.getY(), kvadratWidth,kvadratWidth);
        }

        // The frames are drawn at the sprites' positions at kvadratWidth size, because the sprites
        // themselves are scaled to almost nothing during the flight.
        if (animBrosokKubikovCern) {
            elapsedTime += Gdx.graphics.getDeltaTime();
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikOdinSprite.getX(), kubikOdinSprite.getY(), kvadratWidth,kvadratWidth);
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikDvaSprite.getX(), kubikDvaSprite.getY(), kvadratWidth,kvadratWidth);
        }

        if (animBrosokKubikovBel) {
            elapsedTime += Gdx.graphics.getDeltaTime();
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikOdinSprite.getX(), kubikOdinSprite.getY(), kvadratWidth,kvadratWidth);
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikDvaSprite.getX(), kubikDvaSprite.getY(), kvadratWidth,kvadratWidth);

        }

        game.batch.end();

    }

/*
    игра вдвоем
 */


    public void proverkaSestFisekCern() {
        // Black's six-in-a-row check, done in white's numbers: callers store the target's
        // nomerKvadratBel, and black pieces are found by their white-count numbers. Outside kus
        // any white piece past 18 in white's count lifts the rule; under kus a white piece beyond
        // the target in white's count does.
        mozetStavitSestoj = true;
        skolkoFisekStoitVrad = 0;
        if (!kus) {
            // The target, already converted to white's count by the caller.
            kudaChoditViborIgrokaDlaProverSest = kudaChoditViborIgrokaNomerKvBelProverkaSest;
            //*****если белые фишки уже в конце, ставить можно
            for (int a = 0; a < arrayFiski.size(); a++) {
                Fiska tempFiskaBel = arrayFiski.get(a);
                if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaBel > 18) {// Если в конце
                    mozetStavitSestoj = true;
                    return;
                }
            }
            //*****счетчик вперед
            proverkaSest = true;
            // As in white's check, each square counts once however many pieces stand on it.
            scetFisekSest = 1;
            while (proverkaSest) {
                proverkaSest = false;
                for (int a = 0; a < arrayFiski.size(); a++) {
                    Fiska tempFiskaCern = arrayFiski.get(a);
                    if (tempFiskaCern.cernie && tempFiskaCern != fiskaDlaChoda) {
                        //следующий квадрат после кудаходит
                        if (tempFiskaCern.naKotoromKvadrateFiskaDlaBel == (kudaChoditViborIgrokaDlaProverSest + scetFisekSest)) {
                            skolkoFisekStoitVrad++;
                            scetFisekSest++;
                            proverkaSest = true;
                        }
                    }
                }
            }
            //*****счетчик назад
            proverkaSest = true;
            scetFisekSest = 1;
            while (proverkaSest) {
                proverkaSest = false;
                for (int a = 0; a < arrayFiski.size(); a++) {
                    Fiska tempFiskaCern = arrayFiski.get(a);
                    if (tempFiskaCern.cernie && tempFiskaCern != fiskaDlaChoda) {
                        //предыдущий квадрат перед кудаходит
                        if (tempFiskaCern.naKotoromKvadrateFiskaDlaBel == (kudaChoditViborIgrokaDlaProverSest - scetFisekSest)) {
                            skolkoFisekStoitVrad++;
                            scetFisekSest++;
                            proverkaSest = true;
                        }
                    }
                }
            }
            //*****конец
            if (skolkoFisekStoitVrad >= 5) {
                mozetStavitSestoj = false;
                estNadpisNelzaSestFisek = true;
            }
        }
        //*****
        else {
            // Under kus each stop from start plus kakojkus up to the target is tested, using the
            // piece's white-count square.
            kudaChoditViborIgrokaDlaProverSest = kudaChoditViborIgrokaNomerKvBelProverkaSest;
            //проверяем каждый квадрат по пути
            proverkaDlaKusaSest = fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel + kakojkus;
            // Only a path that rises in white's numbers is walked; otherwise the move stays
            // allowed.
            if (fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel < kudaChoditViborIgrokaDlaProverSest) {
                while (proverkaDlaKusaSest < (kudaChoditViborIgrokaDlaProverSest + kakojkus)) {
                    skolkoFisekStoitVrad = 0;
                    //*****если белые фишки дальше кудаходит, ставить можно
                    for (int a = 0; a < arrayFiski.size(); a++) {
                        Fiska tempFiskaBel = arrayFiski.get(a);
                        // Here the exception is any white piece beyond the target in white's
                        // count.
                        if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaBel > kudaChoditViborIgrokaDlaProverSest) {// Если в конце
                            mozetStavitSestoj = true;
                            return;
                        }
                    }
                    //*****счетчик вперед
                    proverkaSest = true;
                    scetFisekSest = 1;
                    while (proverkaSest) {
                        proverkaSest = false;
                        for (int a = 0; a < arrayFiski.size(); a++) {
                            Fiska tempFiskaCern = arrayFiski.get(a);
                            if (tempFiskaCern.cernie && tempFiskaCern != fiskaDlaChoda) {
                                //следующий квадрат после проверяемого
                                if (tempFiskaCern.naKotoromKvadrateFiskaDlaBel == (proverkaDlaKusaSest + scetFisekSest)) {
                                    skolkoFisekStoitVrad++;
                                    scetFisekSest++;
                                    proverkaSest = true;
                                }
                            }
                        }
                    }
                    //*****счетчик назад
                    proverkaSest = true;
                    scetFisekSest = 1;
                    while (proverkaSest) {
                        proverkaSest = false;
                        for (int a = 0; a < arrayFiski.size(); a++) {
                            Fiska tempFiskaCern = arrayFiski.get(a);
                            if (tempFiskaCern.cernie && tempFiskaCern != fiskaDlaChoda) {
                                //предыдущий квадрат перед проверяемым
                                if (tempFiskaCern.naKotoromKvadrateFiskaDlaBel == (proverkaDlaKusaSest - scetFisekSest)) {
                                    skolkoFisekStoitVrad++;
                                    scetFisekSest++;
                                    proverkaSest = true;
                                }
                            }
                        }
                    }
                    //*****конец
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
     * Black's counterpart of moveFiskuBelVikid: flies the chosen piece onto black's exit pile,
     * takes it out of play, and in the completion shows the win or lets black continue bearing off
     * or hands the throw to white.
     */
    void moveFiskuCernVikid() {// Moves out fishka
        if (fiskaColorVibor == 2) {
            fiskaDlaHodaNazad.fiskaBel();
        } else {
            fiskaDlaHodaNazad.fiskaCern();
        }
        //*****
        if (kus) {
            prozracnostKusCern();
        }
        //*****экшон и так далее полет фишки
        skolkoFisekNaKvadrate = 0;
        visotaDlaChodaFiski = 0;
        // Assume the win; the completion clears it if a black piece remains, and meanwhile
        // hand-overs are ignored.
        vseSkinul = true;
        //*****счетчик кучи
        for (int a = 0; a < arrayFiski.size(); a++) {
            Fiska tempFiskaCern = arrayFiski.get(a);
            // Borne-off black pieces carry 25 in black's count, so this counts the existing pile.
            if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == 25) {
                skolkoFisekNaKvadrate++;
            }
        }
        //*****
        if (storonaVibor == 2) {
            // With storonaVibor 1 the pile is the top-left column, where the exit square
            // kvadratVerch1 sits.
            tempKvadratPosX = sceneWidth - kvadratWidth;
        } else {
            tempKvadratPosX = 0;
        }
        //*****
        posFiskaX = fiskaDlaChoda.getX();
        posFiskaY = fiskaDlaChoda.getY();
        //*****
        if (tempKvadratPosX == 0) {
            // At x 0 the pile grows down from the top edge.
            visotaDlaChodaFiski = sceneHeight - kvadratWidth * 1.5f - (kvadratHeight - kvadratWidth - kvadratWidth / 4) / 15 * skolkoFisekNaKvadrate;
        } else {
            visotaDlaChodaFiski = 0 + kvadratWidth / 2 + (kvadratHeight - kvadratWidth - kvadratWidth / 4) / 15 * skolkoFisekNaKvadrate;
        }
        //*****
        distance = tempKvadratPosX - posFiskaX;
        fiskaInAction = true;
        fiskaDlaChoda.setZIndex(300);
        fiskaDlaChoda.zPosition = skolkoFisekNaKvadrate + 1;
        fiskaDlaChoda.vIgre = false;
        //*****
        fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern = 25;
        fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel = 0;
        //*****
        cp = new Vector2[3];                                                                        //поинты
        cp[0] = new Vector2(posFiskaX, posFiskaY);
        cp[1] = new Vector2(posFiskaX + distance / 2, kvadratHeight);
        cp[2] = new Vector2(tempKvadratPosX, visotaDlaChodaFiski);
        bezier.set(cp);
        // 0.8 s flight followed by the completion in one sequence.
        final MoveAlongAction moveAction = MoveAlongAction.obtain(bezier, 0.8f);
        Action completeAction = new Action() {
            @Override
            public boolean act(float delta) {
                for (int a = 0; a < arrayFiski.size(); a++) {
                    Fiska tempFiskaCern = arrayFiski.get(a);
                    if (tempFiskaCern.cernie && tempFiskaCern.naKotoromKvadrateFiskaDlaCern < 25) {// Если еще не все вышли
                        vseSkinul = false;
                    }
                }
                fiskaInAction = false;
                // No black piece remains: win screen, buttons, delayed ad and sound.
                if (vseSkinul) {// Если все вышли
                    hodWin.setPosition(kvadratWidth * 4 - kvadratWidth * 2, sceneHeight / 2 - kvadratWidth * 2);
                    if (fiskaColorVibor == 2) {
                        hodWin.winBel();
                    } else {
                        hodWin.winCern();
                    }
                    stageGame.addActor(hodWin);
                    stageGame.addActor(knopkaRestart);
                    stageGame.addActor(knopkaExit);
                    stageGame.addAction(Actions.sequence(Actions.delay(2f), Actions.run(new Runnable() {
                        public void run() {
                            showAd();
                        }
                    })));
                    if (!soundOff) {
                        soundWin.play();
                    }
                }
                else {// Продолжаем игру
                    if (!kus) {
                        // Both dice spent hands the throw to white.
                        if (kubikOdin+kubikDva == 0) {// Отдаем бросок
                            brosokBel();
                        }
                        else {// Продолжаем бросать
                            proverkaMogutHoditVikidCern();
                            if (mozetChoditVikid) {// Можно продолжить ходить
                                chejChod = VIBORCERN;// Set "Your" move
                            }
                            else {// Нельзя продолжить ходить
                                brosokBel();// Отдаем бросок
                            }
                        }
                    }
                    else {// Был кусь
                        // Under kus, an exhausted budget hands the throw to white.
                        if (skolKvadratovOstalosDlaChodakus <= 0) {// Если больше не на что ходить
                            brosokBel();
                        }
                        else {// Есть еще куда ходить
                            proverkaMogutHoditVikidCern();
                            if (mozetChoditVikid) {// Можно продолжить ходить
                                chejChod = VIBORCERN;// Set "Your" move
                            }
                            else {// Нельзя продолжить ходить
                                brosokBel();// Отдаем бросок
                            }
                        }
                    }
                }
                return true;
            }
        };
        fiskaDlaChoda.addAction(Actions.sequence(moveAction, completeAction));
    }

    /**
     * Handles a tap on black's exit square with a black piece chosen. It spends the die, dice or
     * kus steps that bear the piece off and calls moveFiskuCernVikid, or returns to VIBORCERN when
     * no rule allows it.
     */
    public void hodCernVikid() {
        hodKubikOdinDvPat = 25 - kubikOdin;
        hodKubikDvaDvPat = 25 - kubikDva;
        kvadratKusOdinDva = naKotoromKvadrateFiska + kubikOdin * 2;
        // The target is 25, so this is the distance to the exit.
        kvadratyKolChod = kudaChoditViborIgroka - naKotoromKvadrateFiska;
        if (kubikOdin >= kubikDva) {
            bolsijKubik = kubikOdin;
            mensijKubik = kubikDva;
        }
        else {
            bolsijKubik = kubikDva;
            mensijKubik = kubikOdin;
        }
        // Both overshoot flags start true and only a black piece farther from home clears them.
        fiskaDlaChoda.mozetPojtiNaBolsij = true;
        fiskaDlaChoda.mozetPojtiNaMensij = true;
        //*****
        //если черное и в игре
        if (fiskaDlaChoda.cernie && fiskaDlaChoda.vIgre) {
            //если нет куся
            if (!kus) {
                //если фишка не стоит ровно на расстоянии кубика от выхода
                if (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern != hodKubikOdinDvPat && fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern != hodKubikDvaDvPat && fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikOdin + kubikDva != 25) {
                    //хоткубикмеш = кубикменьш + квадратменьш
                    hodKubikMensij = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + mensijKubik;
                    //если хоткубикменш > 25
                    if (hodKubikMensij > 25) {
                        //кватратменше = квадратменьшее
                        long kvadratFiskiMensij = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern;
                        for (int a = 0; a < arrayFiski.size(); a++) {
                            Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(a);
                            if (tempFiskaCernDlaProvEstLiVise.cernie) {
                                if (tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern < kvadratFiskiMensij) {
                                    fiskaDlaChoda.mozetPojtiNaMensij = false;
                                }
                            }
                        }
                        if (fiskaDlaChoda.mozetPojtiNaMensij) {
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
                    }
                    //*****
                    else {
                        // The larger die is tried only when the smaller one stays within 25. For a
                        // start of 22 with dice 2 and 5: 24 stays inside, 27 overshoots, and with
                        // no black piece below 22 the 5 is spent.
                        hodKubikBolsij = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + bolsijKubik;
                        if (hodKubikBolsij > 25) {
                                long kvadratFiskiBolsij = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern;
                                for (int a = 0; a < arrayFiski.size(); a++) {
                                    Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(a);
                                    if (tempFiskaCernDlaProvEstLiVise.cernie) {
                                        if (tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern < kvadratFiskiBolsij) {
                                            fiskaDlaChoda.mozetPojtiNaBolsij = false;
                                        }
                                    }
                                }
                                if (fiskaDlaChoda.mozetPojtiNaBolsij) {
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
//*****
                else {
//*****
                    if (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern == hodKubikOdinDvPat) {
                        // Exact cases: for a start of 21 with dice 4 and 6, 25 - 4 = 21 spends die
                        // one; for a start of 15 with the same dice the sum spends both.
                        prozracnostKubikOdinCern();
                        kubikOdin = 0;
                    }
                    //*****
                    if (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern == hodKubikDvaDvPat) {
                        prozracnostKubikDvaCern();
                        kubikDva = 0;
                    }
                    // both dice together, as podskazkaCernVikid shows it
                    if (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikOdin + kubikDva == 25) {
                        prozracnostKubikOdinCern();
                        prozracnostKubikDvaCern();
                        kubikOdin = 0;
                        kubikDva = 0;
                    }
                    moveFiskuCernVikid();
                }
            }
            //*****
            else {
                //если фишка стоит ровно на расстоянии кубика от выхода
                if (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern == hodKubikOdinDvPat) {
                    if (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern == hodKubikDvaDvPat) {
                        skolKvadratovOstalosDlaChodakus = skolKvadratovOstalosDlaChodakus - kubikOdin;
                    }
                    moveFiskuCernVikid();
                    if (skolKvadratovOstalosDlaChodakus <= 0) {
                        brosokBel();
                    }
                }
                //*****
                else {
                    //хоткубикмен = квадрат фишки + кубик
                    hodKubikMensij = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikOdin;
                    //если хоткубикмен > 25 -  если перепрыгиваем конец доски
                    if (hodKubikMensij > 25) {
                        //проверяем, есть ли черные фишки позади
                        //кватратменше = квадрат где стоит фишка
                        long kvadratFiskiMensij = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern;
                        //счетчик фишек чек на массиве
                        for (int a = 0; a < arrayFiski.size(); a++) {
                            Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(a);
                            //если она черная
                            if (tempFiskaCernDlaProvEstLiVise.cernie) {
                                //если ее квадрат меньше квадрата где стоит фишка
                                if (tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern < kvadratFiskiMensij) {
                                    //то не можем пойти на меньшую
                                    fiskaDlaChoda.mozetPojtiNaMensij = false;
                                }
                            }
                        }
                        if (fiskaDlaChoda.mozetPojtiNaMensij) {
                            skolKvadratovOstalosDlaChodakus = skolKvadratovOstalosDlaChodakus - kubikOdin;
                            moveFiskuCernVikid();
                            if (skolKvadratovOstalosDlaChodakus <= 0) {
                                brosokBel();
                            }
                        } else {
                            chejChod = VIBORCERN;
                        }
                    }
                    //*****
                    else {
                        //если ход кратен кусу (не больше четырех)
                        if (kvadratyKolChod == kakojkus || kvadratyKolChod == kakojkus * 2 || kvadratyKolChod == kakojkus * 3 || kvadratyKolChod == kakojkus * 4) {
                            //если осталось достаточно квадратов для хода
                            if (skolKvadratovOstalosDlaChodakus >= kvadratyKolChod) {
                                //проверяем, заняты ли белыми квадраты по дороге
                                zanatyLiKvadratyPoDoroge = false;
                                // For a start of 19 and kakojkus 3 the distance 6 is two steps,
                                // and the stops 22 and 25 are tested for white pieces.
                                proverka = naKotoromKvadrateFiska + kakojkus;
                                while (proverka < kudaChoditViborIgroka + kakojkus) {
                                    for (int a = 0; a < arrayFiski.size(); a++) {
                                        Fiska tempFiskaBel = arrayFiski.get(a);
                                        if (tempFiskaBel.belie) {
                                            if (tempFiskaBel.naKotoromKvadrateFiskaDlaCern == proverka) {
                                                zanatyLiKvadratyPoDoroge = true;
                                            }
                                        }
                                    }
                                    proverka = proverka + kakojkus;
                                }
                                //если мы можем пойти
                                if (zanatyLiKvadratyPoDoroge == false) {
                                    // Spent before moving so the dimming reflects the new budget.
                                    skolKvadratovOstalosDlaChodakus = skolKvadratovOstalosDlaChodakus - kvadratyKolChod;
                                    // The steps end past the board, so the checker is borne off.
                                    moveFiskuCernVikid();
                                    if (skolKvadratovOstalosDlaChodakus <= 0) {
                                        //то отдаем бросок
                                        brosokBel();
                                    }

                                }
                                //если нельзя продолжить игру
                                else {
                                    chejChod = VIBORCERN;
                                }
                            }
                            //*****
                            else {
                                chejChod = VIBORCERN;
                            }
                        }
                        //*****
                        else {
                            chejChod = VIBORCERN;
                        }
                    }
                }
            }
        }
    }

	/**
	 * Handles a tap on a square while a black piece is chosen: clears hints, sends the exit square
	 * to hodCernVikid, otherwise checks distance, the six rule and blockers, spends the dice and
	 * starts moveFiskuCern. Every refusal returns to VIBORCERN.
	 */
	public void hodCern()
	{
		touchKvadrat=false;
		// The same pass-until-empty removal as hodBel, needed because removing while the index
		// rises skips markers.
		while (arrayvVidPodskazka.size()>0)
		{
			for (int a = 0; a < arrayvVidPodskazka.size(); a++)
			{
				fiskaVid = arrayvVidPodskazka.get(a);
				fiskaVid.remove();
				arrayvVidPodskazka.remove(a);
			}
		}
		for (int i=0; i<arrayKvadraty.size(); i++)
		{
			tempKvadrat = arrayKvadraty.get(i);
			if (nameOfactor.equals(tempKvadrat.getName()))
			{
				// kvadratVerch1 is black's exit while all black pieces are home.
				if (tempKvadrat.getName().equals("kvadratVerch1")&&chejChod==CHODCERN&&vseFiskiDomaCern)
				{
					kudaChoditViborIgroka = 25;
					hodCernVikid();
				}
				else
				{
					// The field is left pointing at the tapped square for moveFiskuCern.
					kudaChoditViborIgroka = tempKvadrat.nomerKvadratCern;//tut ya hranu nomer kvadrata na kotoroj mi igraem
					kudaChoditViborIgrokaNomerKvBelProverkaSest = tempKvadrat.nomerKvadratBel;//tut ya hranu nomer kvadrata na kotoroj mi igraem dlia belich
					kvadratKusOdinDva = naKotoromKvadrateFiska + kubikOdin * 2;//tut ya proveriau dvoiniy did
					kvadratyKolChod = kudaChoditViborIgroka - naKotoromKvadrateFiska;//tut ya sravnivau skol kvadratov idty k v.ver vibranoy figyri
					// Checked before both branches; each refuses if the six rule fails.
					proverkaSestFisekCern();
					if (!kus)
					{
						if (mozetStavitSestoj)
						{
							// The distance must match a die or the sum.
							if (kvadratyKolChod == kubikOdin || kvadratyKolChod == kubikDva || kvadratyKolChod == kubikOdin + kubikDva)
							{
								proverkaKvadrataNaZanatostDlaCernich();
								if (kudaChoditViborIgroka > naKotoromKvadrateFiska) //kvadrat kuda hodiat bolshe kyda nashli iskat
								{
									// Sum move: free end square and at least one free single-die
									// square.
									if (kudaChoditViborIgroka == kvadratKubikOdinDva) //dvoiningim vse hodat
									{
										if (!kvadratZanatKonec)
										{

											if (kvadratZanatkubikOdin && kvadratZanatkubikDva)
											{
												chejChod = VIBORCERN;
											} else
											{
												kubikOdin = 0;
												kubikDva = 0;
												prozracnostKubikOdinCern();
												prozracnostKubikDvaCern();
												moveFiskuCern();

											}
										} else
										{
											chejChod = VIBORCERN;
										}
									}
									// The kubikOdin != 0 test keeps this branch from moving a
									// piece the sum branch already moved.
									if (kudaChoditViborIgroka == kvadratkubikOdin && kubikOdin != 0) //nado eset kubik ili net vazno ne sbrosili
									{
										if (!kvadratZanatkubikOdin)
										{
											prozracnostKubikOdinCern();
											kubikOdin = 0;
											moveFiskuCern();

										} else
										{
											chejChod = VIBORCERN;
										}

									}

									if (kudaChoditViborIgroka == kvadratkubikDva && kubikDva != 0) //esli kubik deistvitelno tut est
									{
										if (!kvadratZanatkubikDva)
										{
											// The flight completes in a later frame, so zeroing
											// kubikDva after the call is still seen.
											moveFiskuCern();
											prozracnostKubikDvaCern();
											kubikDva = 0;
										} else
										{
											chejChod = VIBORCERN;
										}
									}

								} else chejChod = VIBORCERN;

							} else chejChod = VIBORCERN;
						} else chejChod = VIBORCERN;
					}

					if (kus)
					{
						// Kus: whole steps within the budget, each stop free of white pieces, and
						// only forward.
						if (mozetStavitSestoj)
						{
							if (kvadratyKolChod == kakojkus || kvadratyKolChod == kakojkus * 2 || kvadratyKolChod == kakojkus * 3 || kvadratyKolChod == kakojkus * 4)
							{
								// The budget must cover the whole distance.
								if (skolKvadratovOstalosDlaChodakus >= kvadratyKolChod)
								{
									{
										zanatyLiKvadratyPoDoroge = false;
										// Stops run from start plus kakojkus up to and including
										// the target.
										proverka = naKotoromKvadrateFiska + kakojkus;
										while (proverka < kudaChoditViborIgroka + kakojkus)
										{
											for (int a = 0; a < arrayFiski.size(); a++)
											{
												Fiska tempFiskaBel = arrayFiski.get(a);
												if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaCern == proverka)
												{
													zanatyLiKvadratyPoDoroge = true;
												}
											}
											proverka = proverka + kakojkus;
										}

										// Forward only; a free path to a lower square is refused.
										if (!zanatyLiKvadratyPoDoroge &&kudaChoditViborIgroka>fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern)
										{
											// Spent before moving so the dimming reflects the new
											// budget.
											skolKvadratovOstalosDlaChodakus = skolKvadratovOstalosDlaChodakus - kvadratyKolChod;
											moveFiskuCern();
										} else chejChod = VIBORCERN;
									}
								}else chejChod = VIBORCERN;
							} else chejChod = VIBORCERN;
						}else chejChod = VIBORCERN;
					}
				}
			}
		}
	}

	/**
	 * Black's counterpart of proverkaKvadrataNaZanatostDlaBelich: targets of each die and of the
	 * sum in black's count, with white pieces found by their black-count numbers.
	 */
	public void proverkaKvadrataNaZanatostDlaCernich()
	{
		kvadratkubikOdin=naKotoromKvadrateFiska+kubikOdin;
		kvadratkubikDva=naKotoromKvadrateFiska+kubikDva;
		kvadratKubikOdinDva=naKotoromKvadrateFiska+kubikOdin+kubikDva;
		kvadratZanatKonec=false;
		kvadratZanatkubikOdin=false;
		kvadratZanatkubikDva=false;
		for (int a = 0; a < arrayFiski.size(); a++)
		{
			Fiska tempFiskaBel = arrayFiski.get(a);
			// A white piece on the sum square blocks the sum move.
			if (tempFiskaBel.belie&&tempFiskaBel.naKotoromKvadrateFiskaDlaCern==kvadratKubikOdinDva)
			{
				kvadratZanatKonec=true;
			}
			if (tempFiskaBel.belie&&kvadratkubikOdin==tempFiskaBel.naKotoromKvadrateFiskaDlaCern)
			{
				kvadratZanatkubikOdin=true;
			}
			if (tempFiskaBel.belie&&kvadratkubikDva==tempFiskaBel.naKotoromKvadrateFiskaDlaCern)
			{
				kvadratZanatkubikDva=true;
			}
		}
	}

	/**
	 * Hints for the chosen black piece before its bear-off phase: kus stops within the budget, or
	 * single-die and sum squares.
	 */
	public void podskazkaCern()
	{
			kvadratKubikOdinProverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikOdin;
			kvadratKubikDvaproverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikDva;
			kvadratKubikOdinDvaProverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikDva + kubikOdin;
			if (kus)
			{
				// Farthest square the remaining kus budget reaches.
				ostalosHodovkus = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + skolKvadratovOstalosDlaChodakus;
				proverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kakojkus;
				while (proverka <= ostalosHodovkus)
				{
					for (int a = 0; a < arrayKvadraty.size(); a++)
					{
						tempKvadrat = arrayKvadraty.get(a);
						if (tempKvadrat.nomerKvadratCern == proverka)
						{
							for (int i = 0; i < arrayFiski.size(); i++)
							{
								Fiska tempFiskaBel = arrayFiski.get(i);
								if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaCern == proverka)
								{
									// A white piece on a stop ends the method, because hodCern
									// refuses any kus move through that stop.
									return;
								}
							}
							VidPodskazka fiskaVid = new VidPodskazka();
							fiskaVid.setZIndex(501);
							// With storonaVibor 1, black's 1 to 12 are in the bottom row and 13 to
							// 24 in the top row.
							if (proverka <13)
							{
								if (storonaVibor == 2)
								{
									fiskaVid.podskazkaVerch();
									fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
								} else
								{
									fiskaVid.podskazkaNiz();
									fiskaVid.setPosition(tempKvadrat.getX(), 0);
								}
							} else
								{
									if (storonaVibor == 2)
									{
										fiskaVid.podskazkaNiz();
										fiskaVid.setPosition(tempKvadrat.getX(), 0);
									} else
									{
										fiskaVid.podskazkaVerch();
										fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
									}
							}
							stageGame.addActor(fiskaVid);
							arrayvVidPodskazka.add(fiskaVid);

						}
					}
					proverka = proverka + kakojkus;
				}
			} else
			{
				// Marks which targets hold a white piece before the hints are drawn.
				proverkaKvadrataNaZanatostDlaCernich();
				for (int a = 0; a < arrayKvadraty.size(); a++)
				{
					tempKvadrat = arrayKvadraty.get(a);
					VidPodskazka fiskaVid;
					if (tempKvadrat.nomerKvadratCern == kvadratKubikOdinProverka && !kvadratZanatkubikOdin&&tempKvadrat.nomerKvadratCern!=fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern)
					{
						fiskaVid = new VidPodskazka();
						fiskaVid.setZIndex(501);
						if (tempKvadrat.nomerKvadratCern<13)
						{
							if (storonaVibor == 2)
							{
								fiskaVid.podskazkaVerch();
								fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
							} else
							{
								fiskaVid.podskazkaNiz();
								fiskaVid.setPosition(tempKvadrat.getX(), 0);
							}
						} else
						{
							if (storonaVibor == 2)
							{
								fiskaVid.podskazkaNiz();
								fiskaVid.setPosition(tempKvadrat.getX(), 0);
							} else
							{
								fiskaVid.podskazkaVerch();
								fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
							}
						}
						stageGame.addActor(fiskaVid);
						arrayvVidPodskazka.add(fiskaVid);
					}
					if (tempKvadrat.nomerKvadratCern == kvadratKubikDvaproverka && !kvadratZanatkubikDva&&tempKvadrat.nomerKvadratCern!=fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern)
					{
						fiskaVid = new VidPodskazka();
						fiskaVid.setZIndex(501);
						if (tempKvadrat.nomerKvadratCern<13)
						{
							if (storonaVibor == 2)
							{
								fiskaVid.podskazkaVerch();
								fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
							} else
							{
								fiskaVid.podskazkaNiz();
								fiskaVid.setPosition(tempKvadrat.getX(), 0);
							}
						}
						else
						{
							if (storonaVibor == 2)
							{
								fiskaVid.podskazkaNiz();
								fiskaVid.setPosition(tempKvadrat.getX(), 0);
							} else
							{
								fiskaVid.podskazkaVerch();
								fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
							}
						}
						stageGame.addActor(fiskaVid);
						arrayvVidPodskazka.add(fiskaVid);
					}
					// Same conditions as hodCern's sum move: free end, at least one free stepping
					// stone, and not already hinted.
					if (tempKvadrat.nomerKvadratCern == kvadratKubikOdinDvaProverka && !kvadratZanatKonec&&tempKvadrat.nomerKvadratCern!=fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern&&tempKvadrat.nomerKvadratCern!=kvadratKubikOdinProverka&&tempKvadrat.nomerKvadratCern!=kvadratKubikDvaproverka&&(!kvadratZanatkubikOdin|| !kvadratZanatkubikDva))
					{
						fiskaVid = new VidPodskazka();
						fiskaVid.setZIndex(501);
						if (tempKvadrat.nomerKvadratCern<13)
						{
							if (storonaVibor == 2)
							{
								fiskaVid.podskazkaVerch();
								fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
							} else
							{
								fiskaVid.podskazkaNiz();
								fiskaVid.setPosition(tempKvadrat.getX(), 0);
							}
						} else
						{
							if (storonaVibor == 2)
							{
								fiskaVid.podskazkaNiz();
								fiskaVid.setPosition(tempKvadrat.getX(), 0);
							} else
							{
								fiskaVid.podskazkaVerch();
								fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
							}
						}
						stageGame.addActor(fiskaVid);
						arrayvVidPodskazka.add(fiskaVid);
					}
				}
			}
	}


	/**
	 * Black's counterpart of vibiraemFiskuBel: selects the top black piece in play on the tapped
	 * square, draws its hints and switches to CHODCERN.
	 */
	public void vibiraemFiskuCern()
	{
		if (fiskaVid!=null)
		{
			fiskaVid.remove();

		}
		estNadpisNelzaSestFisek=false;
		verhFiskaZPosition=0;
		moznoVibratFisku=true;
		for (int i=0; i<arrayKvadraty.size(); i++)
		{
			Kvadrat tempKvadrat = arrayKvadraty.get(i);
			if (nameOfactor.equals(tempKvadrat.getName()))
			{

				switch (tempKvadrat.nomerKvadratCern)
				{
					case 1:
						// The head, square 1, cannot be picked while vzalSGolovi is set.
						if (vzalSGolovi)
						{
							moznoVibratFisku=false;
						}
						break;
					default:
						moznoVibratFisku = true;
						break;
				}
				if (moznoVibratFisku)
				{
					for (int a = 0; a < arrayFiski.size(); a++)
					{
						Fiska tempFiskaCern = arrayFiski.get(a);
						// Highest stack position among black pieces on that square.
						if (tempFiskaCern.cernie && tempFiskaCern.naKotoromKvadrateFiskaDlaCern == tempKvadrat.nomerKvadratCern)
						{
							if (tempFiskaCern.zPosition > verhFiskaZPosition)
							{
								verhFiskaZPosition = tempFiskaCern.zPosition;
							}
						}
					}

					for (int a = 0; a < arrayFiski.size(); a++)
					{
						Fiska tempFiskaCern = arrayFiski.get(a);
						// Only a piece in play holding the top position qualifies.
						if (tempFiskaCern.cernie && tempFiskaCern.vIgre)
						{
							if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == tempKvadrat.nomerKvadratCern)
							{
								if (tempFiskaCern.zPosition == verhFiskaZPosition)
								{
									// hodCern measures distances from this start square.
									fiskaDlaChoda = tempFiskaCern;
									naKotoromKvadrateFiska = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern;
									if(vseFiskiDomaCern)
									{
										podskazkaCernVikid();
									}
									else
									{
										podskazkaCern();
									}
									// The next tap on a square goes to hodCern.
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

    /**
     * Hints for a black piece once all black pieces are home: exit markers for an exact die or an
     * allowed overshoot, then kus stops or die and sum squares, all drawn for the row where
     * black's home lies.
     */
    public void podskazkaCernVikid(){
        // Положение квадрата Фиска Черных + кубик первый и второй
        // Специально для черных фишек
        kvadratKubikOdinProverka = (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikOdin);
        kvadratKubikDvaproverka = (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikDva);
        kvadratKubikOdinDvaProverka = (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikDva + kubikOdin);

        // Logs the three targets to the libGDX log.
        Gdx.app.log("kvadratKubikOdinProverka %s ", String.valueOf(kvadratKubikOdinProverka));
        Gdx.app.log("kvadratKubikDvaproverka", String.valueOf(kvadratKubikDvaproverka));
        Gdx.app.log("kvadratKubikOdinDvaProverka", String.valueOf(kvadratKubikOdinDvaProverka));

        // Определяем больший и меньший кубик
        if(kubikOdin >= kubikDva){
            // Если первый больше второго
            bolsijKubik = kubikOdin;
            mensijKubik = kubikDva;
        } else {
            // Если второй больше первого
            bolsijKubik = kubikDva;
            mensijKubik = kubikOdin;
        }
        // На этом этапе обьедений "больший кубик" (кубик с максимальным значением)
        // содержит значение кубика с бОльшим значением, а "меньший кубик" содержит
        // значение кубика с меньшим значением.

        // Проверяем, может ли фишка выйти точно одним из кубиков
        hodKubikOdinDvPat = (25 - kubikOdin);
        hodKubikDvaDvPat = (25 - kubikDva);
        // Exact bear-off by either die gets an exit marker.
        if (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern == hodKubikOdinDvPat
                || fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern == hodKubikDvaDvPat){
            Gdx.app.log("1 ", "LOG");
            // Создаем вид подсказки на выход
            VidPodskazka fiskaVid = new VidPodskazka();
            fiskaVid.setZIndex(501);
            // Проверяем за какую сторону играет пользователь
            if(storonaVibor == 2){
                // Устанавливаем подсказку низ
                fiskaVid.podskazkaNiz();
                // With storonaVibor 1 the marker goes to the top-left exit column.
                fiskaVid.setPosition(0 + sceneWidth - kvadratWidth, 0);
            } else {
                // Устанавливаем подсказку верх
                fiskaVid.podskazkaVerch();
                fiskaVid.setPosition(0, sceneHeight - kvadratWidth);
            }
            stageGame.addActor(fiskaVid);
            arrayvVidPodskazka.add(fiskaVid);
        }

        // Положение квадрата способного иметь фишку + меньший кубик
        hodKubikMensij = (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + mensijKubik);
        fiskaDlaChoda.mozetPojtiNaMensij = true;
        // Если ход меньшим кубиком выходит за 25 (т. е. за циклом)
        if (hodKubikMensij > 25){
            // Отсчитываем число, сколько уже прошли
            long kvadratFiskiMensij = (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern);
            // Проверяем, нет ли черных фишек позади этой
            for (int i = 0; i < arrayFiski.size(); i++) {
                Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(i);
                if (tempFiskaCernDlaProvEstLiVise.cernie == true && tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern <
                        kvadratFiskiMensij){
                    fiskaDlaChoda.mozetPojtiNaMensij = false;
                }
            }
            // Drawn only when no black piece stands farther from home.
            if (fiskaDlaChoda.mozetPojtiNaMensij){
                Gdx.app.log("2 ", "LOG");
                // Создаем вид подсказки на выход
                VidPodskazka fiskaVid = new VidPodskazka();
                fiskaVid.setZIndex(501);
                // Проверяем за какую сторону играет пользователь
                if(storonaVibor == 2){
                    // Устанавливаем подсказку низ
                    fiskaVid.podskazkaNiz();
                    fiskaVid.setPosition(0 + sceneWidth - kvadratWidth, 0);
                } else {
                    // Устанавливаем подсказку верх
                    fiskaVid.podskazkaVerch();
                    fiskaVid.setPosition(0, sceneHeight - kvadratWidth);
                }
                stageGame.addActor(fiskaVid);
                arrayvVidPodskazka.add(fiskaVid);
            }
        }

        // Положение квадрата способного иметь фишку + больший кубик
        hodKubikBolsij = (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + bolsijKubik);
        fiskaDlaChoda.mozetPojtiNaBolsij = true;
        // Если ход большим кубиком выходит за 25 (т. е. за циклом)
        if (hodKubikBolsij > 25){
            // Отсчитываем число, сколько уже прошли
            long kvadratFiskiBolsij = (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern);
            // Проверяем, нет ли черных фишек позади этой
            for (int i = 0; i < arrayFiski.size(); i++) {
                Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(i);
                if (tempFiskaCernDlaProvEstLiVise.cernie == true && tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern <
                        kvadratFiskiBolsij){
                    fiskaDlaChoda.mozetPojtiNaBolsij = false;
                }
            }
            if (fiskaDlaChoda.mozetPojtiNaBolsij){
                Gdx.app.log("3 ", "LOG");
                // Создаем вид подсказки на выход
                VidPodskazka fiskaVid = new VidPodskazka();
                fiskaVid.setZIndex(501);
                // Проверяем за какую сторону играет пользователь
                if(storonaVibor == 2){
                    // Устанавливаем подсказку низ
                    fiskaVid.podskazkaNiz();
                    fiskaVid.setPosition(0 + sceneWidth - kvadratWidth, 0);
                } else {
                    // Устанавливаем подсказку верх
                    fiskaVid.podskazkaVerch();
                    fiskaVid.setPosition(0, sceneHeight - kvadratWidth);
                }
                stageGame.addActor(fiskaVid);
                arrayvVidPodskazka.add(fiskaVid);
            }
        }

        // Kus stops within the budget, stopping at the first white piece.
        if (kus) {
            // Проверки на кус
            ostalosHodovkus = (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + skolKvadratovOstalosDlaChodakus);
            // Стартовая переменная для проверяемого квадрата
            proverka = (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kakojkus);
            // For a start of 19, kakojkus 2 and budget 4 the stops are 21 and 23.
            while (proverka <= ostalosHodovkus) {
                // Условие, пока он меьнье или равен, находим нужный квадрат
                for (int i = 0; i < arrayKvadraty.size(); i++) {
                    // В цикле находим квадрат
                    Kvadrat tempKvadrat = arrayKvadraty.get(i);
                    // Ищем нужный квадрат
                    if (tempKvadrat.nomerKvadratCern == proverka) {
                        // Перед добавлением нового вида (подсказки) сначало проверим есть ли фишка на этом квадрате
                        for (int j = 0; j < arrayFiski.size(); j++) {
                            Fiska tempFiskaBel = arrayFiski.get(j);
                            // Проверяем, фишка ли это соперника
                            if (tempFiskaBel.belie == true) {
                                // Провеяем одну из фишек соперника
                                if (tempFiskaBel.naKotoromKvadrateFiskaDlaCern == proverka){
                                    // Проверка на этом поле существует фишка соперника
                                    // Если стоит, уходим из метода не добавляя кружок
                                    return;
                                }
                            }
                        }
                        VidPodskazka fiskaVid = new VidPodskazka();
                        fiskaVid.setZIndex(501);
                        if (storonaVibor == 2) {
                            fiskaVid.podskazkaNiz();
                            fiskaVid.setPosition(0 + tempKvadrat.getX(), 0);
                        } else {
                            fiskaVid.podskazkaVerch();
                            fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                        }
                        stageGame.addActor(fiskaVid);
                        arrayvVidPodskazka.add(fiskaVid);
                    }
                }
                // Пока квадрат меньший или равен увеличиваем проверяемый квадрат каждый раз на шаг
                proverka = (proverka + kakojkus);
            }
        }else {
            // ПРОВЕРКА ЗАНЯТОСТИ ПОЛЯ (Передаем сумму кубика и квадрата)
            // ЕСЛИ ЭТО НЕ КУС, ТО ЗАПУСКАЕМ ОБЫЧНЫЙ ПРОЦЕСС
            proverkaKvadrataNaZanatostDlaCernich();
            // Normal throw: hints for each die and the sum.
            for (int i = 0; i < arrayKvadraty.size(); i++) {
                // В цикле ищем нужный квадрат
                Kvadrat tempKvadrat = arrayKvadraty.get(i);
                VidPodskazka fiskaVid;

                // Если фишка будет главенствовать на первом кубике
                if (tempKvadrat.nomerKvadratCern == kvadratKubikOdinProverka && kvadratZanatkubikOdin == false
                        && tempKvadrat.nomerKvadratCern != fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern) {
                    Gdx.app.log("4 ", "LOG");
                    // Создаем вид подсказки на этом квадрате
                    fiskaVid = new VidPodskazka();
                    fiskaVid.setZIndex(501);
                    // Проверяем за какую сторону играет пользователь
                    if(storonaVibor == 2){
                        // Устанавливаем подсказку низ
                        fiskaVid.podskazkaNiz();
                        fiskaVid.setPosition(tempKvadrat.getX(), 0);
                    } else {
                        // Устанавливаем подсказку верх
                        fiskaVid.podskazkaVerch();
                        fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                    }
                    stageGame.addActor(fiskaVid);
                    arrayvVidPodskazka.add(fiskaVid);
                    // Если фишка будет главенствовать на втором кубике
                }
                if (tempKvadrat.nomerKvadratCern == kvadratKubikDvaproverka && kvadratZanatkubikDva == false
                        && tempKvadrat.nomerKvadratCern != fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern) {
                    Gdx.app.log("5 ", "LOG");
                    // Создаем вид подсказки на этом квадрате
                    fiskaVid = new VidPodskazka();
                    fiskaVid.setZIndex(501);
                    // Проверяем за какую сторону играет пользователь
                    if(storonaVibor == 2){
                        // Устанавливаем подсказку низ
                        fiskaVid.podskazkaNiz();
                        fiskaVid.setPosition(tempKvadrat.getX(), 0);
                    } else {
                        // Устанавливаем подсказку верх
                        fiskaVid.podskazkaVerch();
                        fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                    }
                    stageGame.addActor(fiskaVid);
                    arrayvVidPodskazka.add(fiskaVid);
                }
                // Если фишка будет главенствовать на обоих кубиках
                if (tempKvadrat.nomerKvadratCern == kvadratKubikOdinDvaProverka && kvadratZanatKonec == false
                        && tempKvadrat.nomerKvadratCern != fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern
                        && tempKvadrat.nomerKvadratCern != kvadratKubikOdinProverka
                        && tempKvadrat.nomerKvadratCern != kvadratKubikDvaproverka
                        && (kvadratZanatkubikOdin == false || kvadratZanatkubikDva == false)) {
                    Gdx.app.log("6 ", "LOG");
                    // Создаем вид подсказки на этом квадрате
                    fiskaVid = new VidPodskazka();
                    fiskaVid.setZIndex(501);
                    // Проверяем за какую сторону играет пользователь
                    if(storonaVibor == 2){
                        // Устанавливаем подсказку низ
                        fiskaVid.podskazkaNiz();
                        fiskaVid.setPosition(tempKvadrat.getX(), 0);
                    } else {
                        // Устанавливаем подсказку верх
                        fiskaVid.podskazkaVerch();
                        fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                    }
                    stageGame.addActor(fiskaVid);
                    arrayvVidPodskazka.add(fiskaVid);
                }
            }
            // Если есть возможность вывести фишку в дом
            if ((fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikOdin + kubikDva) == 25){
                // Дополняем условие, что хотя бы один из кубиков свободен
                if (kvadratZanatkubikOdin == false || kvadratZanatkubikDva == false){
                    Gdx.app.log("6 ", "LOG");
                    // Создаем вид подсказки на дом
                    VidPodskazka fiskaVid = new VidPodskazka();
                    fiskaVid.setZIndex(501);
                    // Проверяем за какую сторону играет пользователь
                    if(storonaVibor == 2){
                        // Устанавливаем подсказку низ
                        fiskaVid.podskazkaNiz();
                        fiskaVid.setPosition(0 + sceneWidth - kvadratWidth, 0);
                    } else {
                        // Устанавливаем подсказку верх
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
     * Puts in play every black piece whose stack position is 14; on black's opening throw that is
     * the second piece on the head.
     */
    public void vtorajaSGoloviCern(){
        for (int i = 0; i < arrayFiski.size(); i++) {
            Fiska tempFiskaCern = arrayFiski.get(i);
            if (tempFiskaCern.cernie == true) {
                if (tempFiskaCern.zPosition == 14) {
                    tempFiskaCern.vIgre = true;
                }
            }
        }
    }

    /**
     * Black's dice enter from beyond the left edge; the sprites are shrunk to near zero while
     * render draws rolling frames over them, and the second die's completion restores them and
     * continues the chain.
     */
    public void animaciaKubikovCern(){
        // Первый кубик
        hodWin.remove();
        kubikOdinSprite = new Kubik();
        kubikOdinSprite.setZIndex(500);
        // Starts one square beyond the left edge, four squares up.
        kubikOdinSprite.setPosition(0 - kvadratWidth, kvadratWidth * 4);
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
        // Scale 0.001 hides the rolled face until the flight ends.
        kubikOdinSprite.setScale(0.001f);
        // Проверка на включенный звук
        if (soundOff == false) {
            soundKubik.play();
        }
        // Второй кубик
        kubikDvaSprite = new Kubik();
        kubikDvaSprite.setZIndex(500);
        kubikDvaSprite.setPosition(0 - kvadratWidth, kvadratWidth * 3);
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
        // Проверка на включенный звук
        if (soundOff == false) {
            soundKubik.play();
        }


        // СТАРТ АНИМАЦИИ
        animBrosokKubikovCern = true;
        // Die one lands at x 4.5 squares and die two at 3.5 squares after 0.7 s.
        kubikOdinSprite.addAction(Actions.sequence(Actions.moveTo
                        (kvadratWidth * 4.5f, kvadratWidth * 4, .7f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                    }
                })));
        // Only the second die's flight continues the turn, so the chain runs once.
        kubikDvaSprite.addAction(Actions.sequence(Actions.moveTo
                        (kvadratWidth * 3.5f, kvadratWidth * 3, .7f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // КОНЕЦ АНИМАЦИИ
                        animBrosokKubikovCern = false;
                        kubikOdinSprite.setScale(1f);
                        kubikDvaSprite.setScale(1f);
                        // The stop is not gated by soundOff.
                        soundKubik.stop();
                        animationMoveKubikiBackCern();
                    }
                })));
    }

    /**
     * Waits 0.7 s for the dice to settle, then shows the kus dice.
     */
    public void animationDelayCern(){
        stageGame.addAction(Actions.sequence(Actions.delay(.7f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        animaciaKusCern();
                    }
                })));
    }

    /**
     * After 0.7 s the dice slide to the left column, x 0, over 0.7 s. A normal throw calls
     * posleBroskaCern right away while they slide, unlike white, which waits another 0.7 s.
     */
    public void animationMoveKubikiBackCern(){
        stageGame.addAction(Actions.sequence(Actions.delay(.7f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Die one rests four squares up and die two three squares up.
                        kubikOdinSprite.addAction(Actions.moveTo(0, kvadratWidth * 4, .7f));
                        kubikDvaSprite.addAction(Actions.moveTo(0, kvadratWidth * 3, .7f));
                        // Kus throws show the extra dice before choosing starts.
                        if (kus == false) {
                            posleBroskaCern();
                        } else {
                            animationDelayCern();
                        }
                    }
                })));
    }

    /**
     * Shows black's third and fourth kus dice, both with kubikOdin's face; they slide from three
     * squares up to two squares and one square up in 0.5 s, and posleBroskaCern runs when the
     * first arrives.
     */
    public void animaciaKusCern(){
        // ПЕРВЫЙ КУБИК
        kusOdinSprite = new Kubik();
        kusOdinSprite.setZIndex(500);
        // Starts at die two's resting spot.
        kusOdinSprite.setPosition(0, kvadratWidth * 3);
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
        // ВТОРОЙ КУБИК
        kusDvaSprite = new Kubik();
        kusDvaSprite.setZIndex(500);
        kusDvaSprite.setPosition(0, kvadratWidth * 3);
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
        // ЗАПУСКАЕМ АНИМАЦИЮ
        kusOdinSprite.addAction(Actions.sequence(Actions.moveTo(0, kvadratWidth * 2, .5f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        posleBroskaCern();
                    }
                })));
        // This slide has no follow-up; only the first one continues the turn.
        kusDvaSprite.addAction(Actions.sequence(Actions.moveTo(0, kvadratWidth, .5f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                    }
                })));
    }

    /**
     * Handles a tap on the throw button in state BROSOKCERN: removes old dice, puts the top head
     * piece in play, draws dice under the repeat rules, sets kus for matching dice and starts the
     * animation chain that ends in posleBroskaCern.
     */
    public void brosokKubikovCern() {
        uzePeresliKCern = false;
        poselFiskojDlaHodaNazad = false;
        // Если ход черных
        if (chejChod == BROSOKCERN) {
            // Убираем иконку хода и анимацию броска кубиков
            hodWin.remove();
            // Each sprite may not exist yet on black's first throw.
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
            // Ищем самую верхнюю фишку в первом квадрате
            verhFiskaZPosition = 0;
            // Finds the highest stack position among black pieces still on the head.
            for (int i = 0; i < arrayFiski.size(); i++) {
                Fiska tempFiskaCern = arrayFiski.get(i);
                // Динамически находим номер вида верхней фишки
                if (tempFiskaCern.cernie == true) {
                    if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == 1) {
                        if (tempFiskaCern.zPosition > verhFiskaZPosition) {
                            // При каждой итерации будет сравнивать вид и сохранять наибольший
                            verhFiskaZPosition = tempFiskaCern.zPosition;
                        }
                    }
                }
            }
            // Опять находим эту фишку, но собственно для того, чтобы отметить её как vIgre == true
            for (int i = 0; i < arrayFiski.size(); i++) {
                Fiska tempFiskaCern = arrayFiski.get(i);
                // Находим самую верхнюю фишку в первом квадрате
                if (tempFiskaCern.cernie == true) {
                    if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == 1) {
                        if (tempFiskaCern.zPosition == verhFiskaZPosition) {
                            tempFiskaCern.vIgre = true;
                        }
                    }
                }
            }
            // Генерируем случайное число с прверкой на повтор
            do {
                // Бросаем первый кубик
                kubikOdin = rand.nextInt(6) + 1;
            } while (proverkaKubikOdinCern == kubikOdin);

            // Same redraw rule for the second die; after a previous 4, any 4 is drawn again.
            do {
                // Бросаем второй кубик
                kubikDva = rand.nextInt(6) + 1;
            }while (proverkaKubikDvaCern == kubikDva);


            // Разыграем ситуацию при русском кусе, чтобы не было одинаковых значений КУБИКОВ
            // Если кубики одинаковы
            if (kubikOdin == kubikDva) {
                // Если черные уже выбросили кус в прошлый раз
                if (biliKusiCern == true) {
                    // Продолжаем генерировать значения кубиков, пока они равны
                    while (kubikOdin == kubikDva) {
                        kubikOdin = rand.nextInt(6) + 1;
                        kubikDva = rand.nextInt(6) + 1;
                    }
                    biliKusiCern = false;
                    // Если кубики неодинаковы
                }
            } else {
                biliKusiCern = false;
            }
            // Вносим сравнительные значения в переменные для сравнения предыдущих бросков
            proverkaKubikOdinCern = kubikOdin;
            // Stored for the repeat rules of black's next throw.
            proverkaKubikDvaCern = kubikDva;
            kubikOdinDlaHodaNazad = kubikOdin;
            kubikDvaDlaHodaNazad = kubikDva;
            // Сбрасываем флаг взятия фишки с головы
            vzalSGolovi = false;
            // Проверяем правильность хода, если все верно то запускаем анимацию
            if (chejChod == BROSOKCERN) {
                // При условии что кубики одинаковы
                if (kubikOdin == kubikDva) {
                    // Если это первый ход черных, то разрешаем вторую фишку с головы
                    if (cernPrvijChod == true) {
                        if (kubikOdin == 6 || kubikOdin == 4 || kubikOdin == 3) {
                            vtorajaSGoloviCern();
                        }
                    }
                    // Ставим флажок кусы, равно ему
                    kus = true;
                    // Биремм за основной куб значение первого куба
                    kakojkus = kubikOdin;
                    // Запоминаем, что был кус
                    biliKusiCern = true;
                    // Кус ходится четыре раза
                    skolKvadratovOstalosDlaChodakus = (0 + kakojkus * 4);
                } else {
                    // Если нет - то просто ставим флажок кусы, в ложеное положение
                    kus = false;
                }
                // ЗАПУСКАЕМ АНИМАЦИЮ КУБОВ
                animaciaKubikovCern();
            }
        }
    }

    /**
     * Delegates to the game object; the bear-off completions call this 2 s after a win.
     */
    public void showAd() {
        game.showInterstitialAd();
    }

    /**
     * Flies black's opening die, kubikOdin, in from the left. Its completion switches to state 1
     * and replaces the throw button with a new one on white's side for white's opening roll.
     */
    public void rozigrisCern() {

        hodWin.remove();

        kubikOdinSprite = new Kubik();
        kubikOdinSprite.setZIndex(500);
        // Starts one square beyond the left edge at mid-height.
        kubikOdinSprite.setPosition(0 - kvadratWidth, sceneHeight / 2);
        animRozigrisKubikOdin = true;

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

        // Lands at column 2 after 0.7 s.
        kubikOdinSprite.addAction(sequence(moveTo(kvadratWidth * 2, sceneHeight / 2, 0.7f),
                run(new Runnable() {
                    @Override
                    public void run() {
                        animRozigrisKubikOdin = false;

                        kubikOdinSprite.setScale(1);

                        if (!soundOff) {
                            soundKubik.stop();
                        }

                        // The next throw-button tap runs rozigrisBel.
                        chejChod = ROZIGRISCHODABELN;
                        // The new button keeps the name kubikKnopka so taps still reach the throw
                        // branch.
                        hodWin = new HodWin();
                        hodWin.setPosition((kvadratWidth * 11 - kvadratWidth),
                                sceneHeight / 2 - kvadratWidth);
                        hodWin.setName("kubikKnopka");
                        // With fiskaColorVibor 1 this shows white's side of the button.
                        if (fiskaColorVibor == 2) {
                            hodWin.hodCern();
                        } else {
                            hodWin.hodBel();
                        }

                        stageGame.addActor(hodWin);
                    }
                })));
    }

    /**
     * Queues black's throw: after 0.7 s the state becomes BROSOKCERN and the throw button appears
     * near column 3.
     */
    public void brosokCern() {
        if (!uzePeresliKCern && !vseSkinul) {

            uzePeresliKCern = true;

            // The pending flag and vseSkinul guard this in the same way as in brosokBel.
            stageGame.addAction(sequence(delay(0.7f), run(new Runnable() {
                @Override
                public void run() {
                    chejChod = BROSOKCERN;
                    // Near column 3, just below mid-height.
                    hodWin.setPosition(kvadratWidth * 4 - kvadratWidth,
                            sceneHeight / 2 - kvadratWidth);
                    if (fiskaColorVibor == 2) {
                        hodWin.hodBel();
                    } else {
                        hodWin.hodCern();
                    }

                    stageGame.addActor(hodWin);
                }

            })));
        }

    }

    /**
     * Stacks the fifteen black pieces on the bottom-left column, black's square 1 and white's 13,
     * with stack positions 1 to 15 from the bottom.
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
            // Only the top piece (i == 14, stack position 15) starts in play.
            if (i == 14) {
                fiskaCern.vIgre = true;
            }
            // Stacks up from half a square above the bottom edge.
            fiskaCern.setPosition(kvadratWidth, kvadratWidth / 2 + fiskaStartHeightPos * i);
            fiskaCern.naKotoromKvadrateFiskaDlaCern = 1;
            fiskaCern.naKotoromKvadrateFiskaDlaBel = 13;


            // The switch has only a default, so every piece is added.
            switch (i) {

                default:
                    arrayFiski.add(fiskaCern);
                    stageGame.addActor(fiskaCern);
                    break;
            }
        }
    }

    /**
     * Stacks the fifteen white pieces on the top-right column, white's square 1 and black's 13,
     * growing down from the top.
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
            // Starts 1.5 squares below the top edge and steps down by fiskaStartHeightPos.
            fiskaBel.setPosition(sceneWidth - kvadratWidth * 2, sceneHeight - kvadratWidth * 1.5f - fiskaStartHeightPos * i);

            fiskaBel.naKotoromKvadrateFiskaDlaCern = 13;
            fiskaBel.naKotoromKvadrateFiskaDlaBel = 1;

            switch (i) {
                default:
                    arrayFiski.add(fiskaBel);
                    stageGame.addActor(fiskaBel);
                    break;
            }
        }
    }

    /**
     * Mirrored placement for storonaVibor 2: black pieces stack down from the top-right column.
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

            // Uses the same top-right stack that the left-side white builder uses.
            fiskaCern.setPosition(sceneWidth - kvadratWidth * 2, sceneHeight - kvadratWidth * 1.5f - fiskaStartHeightPos * i);
            fiskaCern.naKotoromKvadrateFiskaDlaCern = 1;
            fiskaCern.naKotoromKvadrateFiskaDlaBel = 13;

            fiskaCern.zPosition = fiskaZnacaloCern;
            fiskaZnacaloCern++;

            fiskaCern.cernie = true;
            if (i == 14) {
                fiskaCern.vIgre = true;
            }

            switch (i) {

                default:
                    arrayFiski.add(fiskaCern);
                    stageGame.addActor(fiskaCern);
                    break;
            }
        }
    }

    /**
     * Mirrored placement for storonaVibor 2: white pieces stack up on the bottom-left column.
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
            // Uses the same bottom-left stack that the left-side black builder uses.
            fiskaBel.setPosition(kvadratWidth, kvadratWidth / 2 + fiskaStartHeightPos * i);
            fiskaBel.naKotoromKvadrateFiskaDlaCern = 13;
            fiskaBel.naKotoromKvadrateFiskaDlaBel = 1;

            switch (i) {
                default:
                    arrayFiski.add(fiskaBel);
                    stageGame.addActor(fiskaBel);
                    break;
            }
        }
    }

    /**
     * Adds pattern images to the twelve point columns, 1 to 6 and 8 to 13, along the bottom at y 0
     * and along the top at sceneHeight - kvadratHeight; column 7 is the middle bar.
     */
    public void sozdaemUzoryTemn() {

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

        // top row of patterns
        uzoryTemn = new UzoryTemn();
        // The top row uses the mirrored pattern set, placed half a screen up.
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
     * Draws the board from back to front: background, the three vertical borders, patterns, point
     * images and the top and bottom edges; later actors cover earlier ones.
     */
    public void sozdaemDosku() {

        // The full background, covering the whole screen from the origin.
        doskaNew = new DoskaNew();
        doskaNew.doska();
        doskaNew.setPosition(0, 0);
        stageGame.addActor(doskaNew);

        doskaNew = new DoskaNew();
        doskaNew.bortLevo();
        doskaNew.setPosition(0, 0);
        stageGame.addActor(doskaNew);

        // Middle bar at column 7 between the two halves.
        doskaNew = new DoskaNew();
        doskaNew.bortSeredina();
        doskaNew.setPosition(kvadratWidth * 7, 0);
        stageGame.addActor(doskaNew);

        doskaNew = new DoskaNew();
        doskaNew.bortPravo();
        doskaNew.setPosition(kvadratWidth * 14, 0);
        stageGame.addActor(doskaNew);

        sozdaemUzoryTemn();

        // i runs 1 to 13 and skips 7: column 0 is the left border and column 7 the bar.
        for (int i = 0; i < 14; i++) {
            if (i == 0 || i == 7) {
            } else {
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

        // bottom and top edges
        doskaNew = new DoskaNew();
        // Each half's bottom edge starts at columns 1 and 8.
        doskaNew.bortNiz();
        doskaNew.setPosition(kvadratWidth, 0);
        stageGame.addActor(doskaNew);

        doskaNew = new DoskaNew();
        doskaNew.bortNiz();
        doskaNew.setPosition(kvadratWidth * 8, 0);
        stageGame.addActor(doskaNew);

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
     * Mirrored numbering for storonaVibor 2: across the bottom row, white counts 1 to 12 and black
     * 13 to 24 left to right; across the top row, black counts 12 down to 1 and white 24 down to
     * 13.
     */
    public void sozdaemKvadratySprava() {
        // Starting numbers for the bottom and top rows in each count.
        nomerKvadrataCiklNizCern = 13;
        nomerKvadrataCiklNizBel = 1;
        nomerKvadrataCiklVerchCern = 12;
        nomerKvadrataCiklVerchBel = 24;

        nomerKvadrat = 1;

        for (int i = 0; i < 15; i++) {
            // v seredine - 7 kvadrat
            if (i == 0 || i == 7) {
            } else if (i == 14) {
                // The exit square gets no numbers here; hodBel recognizes it by name.
                kvadratNiz = new Kvadrat();
                kvadratNiz.setPosition(kvadratWidth * i, 0);
                kvadratNiz.setName("kvadratNiz14");

                arrayKvadraty.add(kvadratNiz);

                stageGame.addActor(kvadratNiz);
            } else {
                kvadratNiz = new Kvadrat();
                kvadratNiz.setPosition(kvadratWidth * i, 0);
                kvadratNiz.setName(String.format("kvadratNiz%d", nomerKvadrat));
                kvadratNiz.nomerKvadratCern = nomerKvadrataCiklNizCern;
                kvadratNiz.nomerKvadratBel = nomerKvadrataCiklNizBel;

                arrayKvadraty.add(kvadratNiz);
                stageGame.addActor(kvadratNiz);

                nomerKvadrataCiklNizCern++;
                nomerKvadrataCiklNizBel++;

                // Top square of the same column.
                kvadratVerch = new Kvadrat();
                kvadratVerch.setPosition(kvadratWidth * i, kvadratHeight + 0);
                kvadratVerch.setName(String.format("kvadratVerch%d", nomerKvadrat + 1));
                kvadratVerch.nomerKvadratCern = nomerKvadrataCiklVerchCern;
                kvadratVerch.nomerKvadratBel = nomerKvadrataCiklVerchBel;

                arrayKvadraty.add(kvadratVerch);

                stageGame.addActor(kvadratVerch);

                nomerKvadrataCiklVerchCern--;
                nomerKvadrataCiklVerchBel--;

                nomerKvadrat++;
            }

            // Top-left exit square, added on the first pass.
            if (i == 0) {
                kvadratVerch = new Kvadrat();
                kvadratVerch.setPosition(kvadratWidth * i, kvadratHeight + 0);
                kvadratVerch.setName("kvadratVerch1");

                arrayKvadraty.add(kvadratVerch);

                stageGame.addActor(kvadratVerch);

                nomerKvadrat++;
            }
        }
    }

    /**
     * Numbering for storonaVibor 1. Across the bottom row, black counts 1 to 12 and white 13 to 24
     * left to right; across the top row, black counts 24 down to 13 and white 12 down to 1. Column
     * 1's bottom square is black 1 and white 13, and column 13's top square is black 13 and white
     * 1.
     */
    public void sozdaemKvadratySleva() {
        // Starting numbers for the bottom and top rows in each count.
        nomerKvadrataCiklNizCern = 1;
        nomerKvadrataCiklNizBel = 13;
        nomerKvadrataCiklVerchCern = 24;
        nomerKvadrataCiklVerchBel = 12;

        nomerKvadrat = 1;

        // Fifteen columns: 0 and 7 hold no numbered squares, and 14 holds only the bottom-right
        // exit.
        for (int i = 0; i < 15; i++) {
            // v seredine - 7 kvadrat
            if (i == 0 || i == 7) {
            } else if (i == 14) {
                // The exit square gets no numbers here; hodBel recognizes it by name.
                kvadratNiz = new Kvadrat();
                kvadratNiz.setPosition(kvadratWidth * i, 0);
                kvadratNiz.setName("kvadratNiz14");

                arrayKvadraty.add(kvadratNiz);

                stageGame.addActor(kvadratNiz);

                nomerKvadrat++;
            } else {
                kvadratNiz = new Kvadrat();
                kvadratNiz.setPosition(kvadratWidth * i, 0);
                // The first pass already raised nomerKvadrat to 2, so names match the column
                // index: kvadratNiz2 to kvadratNiz13 with 7 skipped, and column 14's fixed name
                // continues the series.
                kvadratNiz.setName(String.format("kvadratNiz%d", nomerKvadrat));
                kvadratNiz.nomerKvadratCern = nomerKvadrataCiklNizCern;
                kvadratNiz.nomerKvadratBel = nomerKvadrataCiklNizBel;

                arrayKvadraty.add(kvadratNiz);
                stageGame.addActor(kvadratNiz);

                nomerKvadrataCiklNizCern++;
                nomerKvadrataCiklNizBel++;

                kvadratVerch = new Kvadrat();
                kvadratVerch.setPosition(kvadratWidth * i, kvadratHeight + 0);
                // Top and bottom squares of a column share the same index in their names.
                kvadratVerch.setName(String.format("kvadratVerch%d", nomerKvadrat));
                kvadratVerch.nomerKvadratCern = nomerKvadrataCiklVerchCern;
                kvadratVerch.nomerKvadratBel = nomerKvadrataCiklVerchBel;

                arrayKvadraty.add(kvadratVerch);

                stageGame.addActor(kvadratVerch);

                nomerKvadrataCiklVerchCern--;
                nomerKvadrataCiklVerchBel--;

                nomerKvadrat++;
            }

            // Black's exit square, top-left, added on the first pass.
            if (i == 0) {
                kvadratVerch = new Kvadrat();
                kvadratVerch.setPosition(kvadratWidth * i, kvadratHeight + 0);
                kvadratVerch.setName("kvadratVerch1");

                arrayKvadraty.add(kvadratVerch);

                stageGame.addActor(kvadratVerch);

                nomerKvadrat++;
            }
        }
    }


    /**
     * Called by libGDX when the window size changes.
     */
    @Override
    public void resize(int width, int height) {
        // Updates the viewport and recenters its camera; the square and piece sizes computed in
        // startGame stay as they were.
        stageGame.getViewport().update(width, height, true);
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
    }
}
