package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import java.util.ArrayList;
import java.util.Random;

public class GameSceneTwo implements Screen {
    int scetFisekSest;//счетчик фисок сест
    String nameOfactor;
    Actor actor;
    final MyGame game;
    private Stage stageGame;
    boolean animBrosokKubikovCern;
    boolean animBrosokKubikovBel;
    boolean animRozigrisKubikOdin;
    boolean animRozigrisKubikDva;
    TextureAtlas textureAtlasAnimKubik;

    TextureRegion[] textureAnimKubikT;
    Animation animationKubik;//анимация кубика
    boolean mozetChoditVikid;//могу ли выбрать куда ходить или нужно подождать
    boolean kvadratZanatKonec;//последний квадрат на какой стоять
    boolean soundOff;//отметить звук или нет
    float posFiskaX;//позиция по кооринате куда ставить фиску на доске
    float posFiskaY;//позиция по кооринате куда ставить фиску на доске
    boolean mozetHoditKubikOdin;//можно ли ходить кубиком один
    boolean mozetHoditKubikDva;//можно ли ходить кубиком два
    boolean kvadratZanatkubikOdin;//если заанят квадрат когда хожу кубиком 1
    boolean kvadratZanatkubikDva;//если заанят квадрат когда хожу кубиком 2
    int scolkoHodovCountDlaNazad;//сколько нужно ходов чтобы хоть как то попереть назад кусок
    boolean moznoVibratFisku;//можно ли например выбрать фиску для хода
    int kudaChoditViborIgrokaNomerKvBelProverkaSest;
    int kudaChoditViborIgroka;//если ход - сколько осталось ходить по доске
    int skolkoFisekStoitVrad;//сколько фисок у противника на приде
    boolean zanatyLiKvadratyPoDoroge;//если при ходе-заняты ли какие квадраты туда не хожу
    boolean estKudaChodit;
    int skolKvadratovOstalosDlaChodaKus;//Сколько осталось дл яхода кусом
    int skolKvadratovOstalosDlaChodakus;//Сколько осталось для хода кусом

    boolean vseFiskiNaTretejCetverti;
    boolean estFiskiViseVikidBel;
    boolean mozetStavitSestoj;
    boolean uzePeresliKBel;
    boolean uzePeresliKCern;
    boolean proverkaSest;
    int kakojkus;//какой кусок хочу пойти
    int kakojKus;
    int kusCetireKubika;//есть ли 4-куб
    boolean biliKusiBel;
    boolean biliKusiCern;
    boolean belPrvijChod;
    boolean cernPrvijChod;
    int chejChod;
    int proverkaKubikOdinBel;
    int proverkaKubikDvaBel;
    int proverkaDlaKusaSest;
    int proverkaKubikOdinCern;
    int proverkaKubikDvaCern;
    boolean vseFiskiDomaCern;
    boolean vseFiskiDomaBel;
    boolean nasliKvadratSdvuaBel;
    int hodKubikDvPat;
    long hodKubikBolsij;
    long hodKubikMensij;
    long hodKubikDvaDvPat;
    long hodKubikOdinDvPat;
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

    boolean otkriliMenu;
    HodWin hodWin;//нужно вызвать ход
    long mensijKubik;
    boolean fiskaInAction;//происходит ли в данный момент времени анимация, если да то никакие клики мышки не работают
    ArrayList<Fiska> arrayFiski;//массив фисок
    ArrayList<Kvadrat> arrayKvadraty;//массив квадратов
    ArrayList<VidPodskazka> arrayvVidPodskazka;
    GetTexture getTexture;
    int kvadratKubikOdinProverka;
    int proverka;
    int kvadratKubikOdinDva;
    int kvadratKubikDvaproverka;
    int kvadratKusOdinDva;
    int kvadratKubikOdinDvaProverka;
    int kvadratDlaProverkiDvuhFisekBel;
    Kubik kubikOdinSprite;
    Kubik kubikDvaSprite;
    Kubik kusOdinSprite;
    Kubik kusDvaSprite;
    boolean vseSkinul;
    boolean estNadpisNelzaHodNazad;//если false то можно выбрать фиску для перехода назад, true = нельзя выбрать, отображаю надпись
    boolean estNadpisNelzaSestFisek;
    Sound soundKubik;
    Sound soundWin;
    int kubikOdin;
    Kvadrat kvadratVerch;//место куда я на поле положил фишку
    Kvadrat kvadratNiz;//место куда я на поле положил фишку
    Kvadrat tempKvadrat;
    VidPodskazka fiskaVid;//вид фиски для привыборе её, сбоку одна нужная фиска
    DoskaNew doskaNew;
    UzoryTemn uzoryTemn;
    Bezier bezier;
    Vector2[] cp;
    boolean kvadratSopernikaZanatCernimiBel;
    boolean kvadratSopernikaZanatBelimiBel;
    float sceneWidth;
    float sceneHeight;
    float kvadratWidth;
    float kvadratHeight;
    float fiskaStartHeightPos;
    float visotaDlaChodaFiski;
    float tempKvadratPosX;
    int kudaChoditViborIgrokaDlaProverSest;
    float tempKvadratPosY;
    float distance;
    Fiska fiskaDlaHodaNazad;
    int skolkoVernutHodovKus;//сколько осталось до нужного хода для кус, чтобы вернуть кусок
    Fiska fiskaDlaChoda;//включил режим хода фиской
    boolean poselFiskojDlaHodaNazad;
    long bolsijKubik;
    boolean vibralFiskuDlaHodaBel;
    Fiska fiskaBel;
    Fiska fiskaCern;
    int kubikDlaHodaBel;
    int BROSOKCERN;
    int BROSOKBEL;
    int VIBORBEL;
    int VIBORCERN;
    int CHODBEL;
    int CHODCERN;
    int ROZIGRISCHODACERN;
    int ROZIGRISCHODABELN;
    int nomerKvadrat;
    int naKotoromKvadrateFiska;
    int storonaVibor;
    int kvadratyKolChod;//колиество шагов для хода фиски
    boolean touchKvadrat;
    boolean vzalSGolovi;
    int verhFiskaZPosition;//позиция по Z обычной фиски
    int kvadratDlaHodaBel;//куда хожу фиской в начале
    int kvadratDlaHodaKsopernikuBel;
    int kvadratkubikOdin;//квадрат куда я попал первым кубиком
    int kvadratkubikDva;//квадрат куда я попал вторыим кубиком
    int kubikDva;
    int ostalosHodovkus;//оставшиеся ходы кусом
    int skolkoFisekNaKvadrate;//сколько фисок на квадрате

    boolean kus;//режим куса у фиски | true значит да


    int doskaColorVibor;


    int fiskaColorVibor;
    int hodkubikOdin;
    int hodkubikDva;
    int nomerKvadrataCiklNizBel;
    int nomerKvadrataCiklVerchBel;
    int nomerKvadrataCiklNizCern;
    int nomerKvadrataCiklVerchCern;
    int kubikDvaDlaHodaNazad;
    int kubikOdinDlaHodaNazad;

    private float elapsedTime;

    Preferences prefs = Gdx.app.getPreferences("MyData");

    public GameSceneTwo(MyGame gam) {
        game = gam;
        // The stage fills the whole window through a ScreenViewport. It is made the input
        // processor right away so taps reach the listener added in startGame.
        stageGame = new Stage(new ScreenViewport());
        Gdx.input.setInputProcessor(stageGame);
        // createPeremen resets all flags and then calls startGame. startGame relies on kubikOdin
        // and kubikDva being reset to zero before its roll loop.
        createPeremen();
    }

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
        kubikOdin = 0;
        kubikDva = 0;
        startGame();
    }


    public void startGame() {
        getTexture = new GetTexture();
        doskaColorVibor = 1;
        storonaVibor = 1;
        fiskaColorVibor = 1;
        // The sound preference defaults to on (false) when nothing has been stored yet.
        soundOff = prefs.getBoolean("soundOff",false);
        game.param.size = 50;
        soundKubik = Gdx.audio.newSound(Gdx.files.internal("diceSound.mp3"));
        soundWin = Gdx.audio.newSound(Gdx.files.internal("gin.mp3"));
        sceneWidth = Gdx.graphics.getWidth();
        sceneHeight = Gdx.graphics.getHeight();
        // Each board square is one fifteenth of the screen width and half of the screen height.
        // For example, on an 1800x1000 screen a square is 120 wide and 500 high.
        kvadratWidth = Gdx.graphics.getWidth() / 15f;
        kvadratHeight = Gdx.graphics.getHeight() / 2f;
        // This is the starting height step for a piece: the square height minus one and a half
        // square widths, divided into 15. On an 1800x1000 screen that gives (500 - 120 - 60) / 15
        // = 21.33.
        fiskaStartHeightPos = (((kvadratHeight - kvadratWidth) - (kvadratWidth / 2)) / 15);
        bezier = new Bezier();
        arrayvVidPodskazka = new ArrayList<VidPodskazka>();
        arrayKvadraty = new ArrayList<Kvadrat>();
        arrayFiski = new ArrayList<Fiska>();
        // storonaVibor is set to 1 just above, so the board is always built from the left side.
        if (storonaVibor == 2) {
            sozdaemKvadratySprava();
        } else {
            sozdaemKvadratySleva();
        }

        sozdaemDosku();

        if (storonaVibor == 2) {
            sozdaemFiskiSpravaBel();
            sozdaemFiskiSpravaCern();
        } else {
            sozdaemFiskiSlevaBel();
            sozdaemFiskiSlevaCern();
        }
        textureAtlasAnimKubik = GetTexture.atlasKubikiAnim;
        textureAnimKubikT = new TextureRegion[5];
        textureAnimKubikT[0] = textureAtlasAnimKubik.findRegion("animOkub");
        textureAnimKubikT[1] = textureAtlasAnimKubik.findRegion("animDkub");
        textureAnimKubikT[2] = textureAtlasAnimKubik.findRegion("animTkub");
        textureAnimKubikT[3] = textureAtlasAnimKubik.findRegion("animCkub");
        textureAnimKubikT[4] = textureAtlasAnimKubik.findRegion("animPkub");
        // The dice-roll animation plays five frames at 0.1 seconds each, which is half a second
        // per loop.
        animationKubik = new Animation(0.1f, textureAnimKubikT);

        hodWin = new HodWin();
        // The dice button is placed three square widths from the left and one square width below
        // the vertical centre.
        hodWin.setPosition((kvadratWidth * 4) - kvadratWidth, (sceneHeight / 2) - kvadratWidth);
        hodWin.setName("kubikKnopka");
        // fiskaColorVibor is fixed at 1 here, so the dice button always starts out showing black's
        // turn.
        if (fiskaColorVibor == 2) {
            hodWin.hodBel();
        } else {
            hodWin.hodCern();
        }
        stageGame.addActor(hodWin);

        fiskaVid = new VidPodskazka();
        fiskaDlaChoda = new Fiska();
        fiskaDlaHodaNazad = new Fiska();

        // rand has to be created before the opening roll. It is declared at the bottom of the
        // class, so until this line it is null.
        rand = new Random();
        //значения двух кубиков не должны совпадать
        while (kubikOdin == kubikDva) {
            // The loop keeps rerolling until the two dice differ, so doubles never appear in the
            // opening roll. This only works because both fields start at zero in createPeremen,
            // which makes the loop run at least once.
            kubikOdin = rand.nextInt(6) + 1;
            kubikDva = rand.nextInt(6) + 1;
        }

        sozdaemMenu();

        // The first state is always the black draw (0). A tap on the dice button then runs
        // rozigrisCern, and the state moves on from there.
        chejChod = ROZIGRISCHODACERN;

        stageGame.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // While a piece animation is running, every tap is ignored, but the listener still
                // reports it as handled.
                if (!fiskaInAction) {
                    actor = stageGame.hit(x, y, false);
                    // A tap on empty stage space hits no actor. Without this check, getName would
                    // throw on null.
                    if (actor != null) {
                        // Each actor is identified by the name set with setName. An actor with no
                        // name would give null here, and the equals calls below would then throw.
                        nameOfactor = actor.getName();
                        for (int i = 0; i < arrayKvadraty.size(); i++) {
                            // tempKvadrat is left pointing at the last square in the list after
                            // this loop, not at the square that was tapped.
                            tempKvadrat = arrayKvadraty.get(i);
                            if (nameOfactor.equals(tempKvadrat.getName())) {
                            }
                        }
                        if (nameOfactor.equals("knopkaRestart")) {
                            // Restart builds a whole new screen. Its constructor points Gdx input
                            // at the new stage, so this stage stops receiving taps.
                            game.setScreen(new GameSceneTwo(game));
                        }

                        if (nameOfactor.equals("knopkaExit")) {
                            game.setScreen(new GameMenuMain(game));
                        }
                        if (nameOfactor.equals("knopkaMenu")) {
                            otkrivaemMenu();
                        }
                        if (nameOfactor.equals("knopkaSoundOn")) {
                            soundOnOff();
                        }
                        if (nameOfactor.equals("kubikKnopka")) {
                            // chejChod uses the codes assigned in createPeremen: 0 black draw, 1
                            // white draw, 2 black throw, 3 black pick, 4 black move, 5 white
                            // throw, 6 white pick, 7 white move. Only the draw and throw states
                            // respond to the dice button.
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
                        // This switch runs on every tap that hits an actor, whatever its name, so
                        // a pick or move state handles taps on squares and pieces. If a button
                        // handler above changed chejChod, this switch sees the new value during
                        // the same tap.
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
                return true;
            }
        });
    }
    public void soundOnOff(){
        // Only one of the two sound buttons is on the stage at a time. The shown button is
        // swapped, and the flag is saved so startGame can read it back on the next launch.
        if (soundOff){
            soundOff = false;
            if (knopkaSoundOff!= null) knopkaSoundOff.remove();
            stageGame.addActor(knopkaSoundOn);
            prefs.putBoolean("soundOff",false);
            // flush writes the preference to storage. Without it, the change could be lost when
            // the app closes.
            prefs.flush();
        }else {
            soundOff = true;
            if (knopkaSoundOn!= null) knopkaSoundOn.remove();
            stageGame.addActor(knopkaSoundOff);
            prefs.putBoolean("soundOff",true);
            prefs.flush();
        }
    }
    public void sozdaemMenu() {
        knopkaMenu = new Menu();
        knopkaMenu.sandwic();
        knopkaMenu.setName("knopkaMenu");
        // The menu buttons get Z index 300 so they sit above the board and pieces. This is set
        // before addActor, and scene2d only applies a Z index once an actor is on the stage.
        knopkaMenu.setZIndex(300);
        knopkaMenu.setPosition(sceneWidth - kvadratWidth, sceneHeight - kvadratWidth);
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
        // The sound-off button is given the same name as the sound-on button. This lets the single
        // "knopkaSoundOn" branch in touchDown toggle sound from either button.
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
     * The menu toggles on and off. Opening it adds Restart, Exit and whichever sound button
     * matches the current state. Closing it removes all of them.
     */
    public void otkrivaemMenu() {
        if (!otkriliMenu) {
            stageGame.addActor(knopkaRestart);
            stageGame.addActor(knopkaExit);
            if (soundOff) stageGame.addActor(knopkaSoundOff);
                else stageGame.addActor(knopkaSoundOn);
            otkriliMenu = true;
        } else {
            // Closing the menu also hides the "cannot move back" notice flag.
            estNadpisNelzaHodNazad = false;

            // Each remove is guarded because a button may never have been created or added.
            // Removing an actor that is not on the stage does nothing.
            if (knopkaRestart != null) knopkaRestart.remove();
            if (knopkaOtmenaHoda != null) { }
            if (knopkaExit != null) knopkaExit.remove();
            if (knopkaSoundOff!= null) knopkaSoundOff.remove();
            if (knopkaSoundOn!= null) knopkaSoundOn.remove();
            otkriliMenu = false;
        }
    }


    Random rand;
}
