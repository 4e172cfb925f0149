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

public class GameSceneTel implements Screen {
    Preferences prefs = Gdx.app.getPreferences("MyData");//настройки
    final MyGame game;

    GetTexture getTexture;
    private Stage stageGame;
    Kubik kubikOdinSprite, kubikDvaSprite;
    Kvadrat kvadratVerch, kvadratNiz, tempKvadrat;
    HodWin hodWin;
    Fiska fiskaDlaBroskaAndWin, fiskaBel, fiskaCern, fiskaDlaChoda, fiskaDlaHodaNazad;
    float sceneWidth, sceneHeight, kvadratWidth, kvadratHeight, fiskaStartHeightPos, visotaDlaChodaFiski, posFiskaX, posFiskaY, tempKvadratPosX, tempKvadratPosY;
    Kubik kusOdinSprite, kusDvaSprite;

    int hodKubikBel, kvadratDlaHodaBel, kvadratDlaHodaKsopernikuBel,
            kvadratFiskiBolsijDvPat, kvadratDlaProverkiDvuhFisekBel,
            kubikDlaHodaBel, skolkoFisekNaKvadrate, kvadratyKolChod, skolkoFisekStoitVrad, kubikDvaDlaHodaNazad,
            kubikOdinDlaHodaNazad, kvadratKusOdinDva, skolKvadratovOstalosDlaChodaKus, skolkoVernutHodovKus, hodkubikOdin, hodkubikDva,
            skolKvadratovOstalosDlaChodakus, hodKubikOdin, hodKubikDva, naKotoromKvadrateFiska, kudaChoditViborIgrokaDlaProverSest,
            kudaChoditViborIgrokaNomerKvBelProverkaSest, koks, verhFiskaZPosition, mars, pobed, proverkaDlaKusaSest,
            kusCetireKubika, scolkoHodovCountDlaNazad, ostalosHodovkus, chejChod, proverka,
            scetFisekSest, domMars, storonaVibor, fiskaColorVibor, kakojKus, kakojkus, doskaColorVibor, brosokVibor, proverkaKubikOdinCern,
            CHODBEL, BROSOKCERN, ROZIGRISCHODABELN, VIBORBEL, VIBORCERN, CHODCERN, ROZIGRISCHODACERN, proverkaKubikDvaCern,
            proverkaKubikOdinBel, BROSOKBEL, proverkaKubikDvaBel, nomerKvadrataCiklVerchBel, nomerKvadrataCiklNizBel, nomerKvadrataCiklNizCern,
            nomerKvadrataCiklVerchCern, marsZ, domMarsZ, koksZ, pobedZ, projgris, projgrisZ, nomerKvadrat, kudaChoditViborIgroka,
            hodKubikDvPat, hodKubikOstalsa, kvadratKubikOdinProverka, kvadratKubikDvaproverka,
            kvadratKubikOdinDva, kvadratKubikOdinDvaProverka, kvadratkubikDva, kvadratkubikOdin;


    ArrayList<Fiska> arrayFiski;
    ArrayList<Kvadrat> arrayKvadraty;
    ArrayList<VidPodskazka> arrayvVidPodskazka;
    VidPodskazka fiskaVid;

    String nameOfactor;

    DoskaNew doskaNew;

    boolean moznoVibratFisku, animRozigrisKubikOdin, animRozigrisKubikDva, poselFiskojDlaHodaNazad, uzePeresliKBel, estNadpisNelzaHodNazad,
            vseFiskiNaVtorojCetverti, mozetStavitSestoj, proverkaSest, vzalSGolovi, vseFiskiDomaCern, vseFiskiDomaBel, uzePeresliKCern,
            konecIgri, zanatyLiKvadratyPoDoroge, biliKusiCern, biliKusiBel, cernPrvijChod, belPrvijChod, vseFiskiNaTretejCetverti,
            fiskaInAction, nasliKvadratSdvuaBel, mozetHoditKubikOdin, mozetHoditKubikDva, kus, vibralFiskuDlaHodaBel, kvadratZanatkubikOdin,
            kvadratZanatkubikDva, kvadratZanatKonec, kvadratSopernikaZanatBelimiBel, kvadratSopernikaZanatCernimiBel, estKudaChodit, animBrosokKubikovCern,
            animBrosokKubikovBel, mozetChoditVikid, estNapervomKvadrateBel, soundOff, estNadpisNelzaSestFisek, vseSkinul, touchKvadrat, otkriliMenu,
            estFiskiViseVikidBel;


    Sound soundKubik;
    Sound soundWin;

    int kubikOdin, kubikDva;

    long hodKubikBolsij, hodKubikOdinDvPat, hodKubikDvaDvPat,
            bolsijKubik, mensijKubik;
    long hodKubikMensij;

    Bezier<Vector2> bezier;
    Vector2[] cp;

    Random rand;


    long hodKubikOdinDvaDvPat;

    Animation animationKubik;
    private float elapsedTime;
    TextureRegion[] textureAnimKubikT;
    TextureAtlas textureAtlasAnimKubik;
    Actor actor;
    float distance;
    UzoryTemn uzoryTemn;
    UzoryCenter uzoryCenter;

    Menu knopkaMenu, knopkaOtmenaHoda, knopkaRestart, knopkaExit, knopkaSoundOff, knopkaSoundOn;
    public GameSceneTel(final MyGame gam) {
        this.game = gam;

        stageGame = new Stage(new ScreenViewport());
        // The stage becomes the only input processor, so every touch goes through the listener
        // added in startGame.
        Gdx.input.setInputProcessor(stageGame);


        createPeremen();

    }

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
        vseFiskiNaVtorojCetverti = false;
        vseFiskiNaTretejCetverti = true;
        // These phase codes are the values chejChod takes. The switches in touchDown test the
        // literals 0, 2, 3 and 4, so renumbering these breaks input handling.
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
        // startGame must run last, after every flag and both dice are reset. Its opening-roll loop
        // relies on kubikOdin and kubikDva both being 0 here.
        startGame();
    }

    public void startGame() {
        getTexture = new GetTexture();

        // When no settings are stored, the defaults are board and piece colour 1, right side,
        // throw mode 2, and sound on.
        doskaColorVibor = prefs.getInteger("doskaColorVibor", 1);
        fiskaColorVibor = prefs.getInteger("fiskaColorVibor", 1);
        storonaVibor = prefs.getInteger("storonaVibor", 2);
        brosokVibor = prefs.getInteger("brosokVibor", 2);
        soundOff = prefs.getBoolean("soundOff", false);
        // The statistics counters start at 0 when nothing has been saved yet.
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

        // The shared font parameter is set to size 50 before this screen creates any text.
        game.param.size = 50;


        soundKubik = Gdx.audio.newSound(Gdx.files.internal("diceSound.mp3"));
        soundWin = Gdx.audio.newSound(Gdx.files.internal("gin.mp3"));


        sceneWidth = Gdx.graphics.getWidth();
        sceneHeight = Gdx.graphics.getHeight();
        // The board width is divided into 15 columns, and each half of the height is one row of
        // squares.
        kvadratWidth = Gdx.graphics.getWidth() / 15.0f;
        kvadratHeight = Gdx.graphics.getHeight() / 2.0f;
        // The space left in half the height, after one and a half square widths, is split into 15
        // steps, one per piece. For example, on 1920x1080: kvadratWidth = 128 and kvadratHeight =
        // 540, so (540 - 128 - 64) / 15 = 23.2.
        fiskaStartHeightPos = (kvadratHeight - kvadratWidth - (kvadratWidth / 2)) / 15;
        //таблица инкремента 15 фисок
        bezier = new Bezier<Vector2>();
        arrayKvadraty = new ArrayList<Kvadrat>();
        arrayFiski = new ArrayList<Fiska>();
        arrayvVidPodskazka = new ArrayList<VidPodskazka>();


        // A side value of 2 (also the default) lays the squares and pieces out from the right. Any
        // other value mirrors them to the left. The same test must pick the matching piece
        // builders below.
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

        // Each of the 5 frames is shown for 0.1 s, so one full roll cycle takes 0.5 s.
        animationKubik = new Animation(0.1f, textureAnimKubikT);


        hodWin = new HodWin();
        hodWin.setPosition(kvadratWidth * 4 - kvadratWidth, sceneHeight / 2 - kvadratWidth);
        hodWin.setName("kubikKnopka");
        // hodWin and fiskaDlaBroskaAndWin are placed at the same spot. The dice button is added
        // after the piece, so it lies on top and receives the hit.
        hodWin.hodKubiki();

        fiskaDlaBroskaAndWin = new Fiska();
        fiskaDlaBroskaAndWin.setPosition(kvadratWidth * 4 - kvadratWidth, sceneHeight / 2 - kvadratWidth);

        if (fiskaColorVibor == 2) {

            fiskaDlaBroskaAndWin.fiskaBel();
        } else {

            fiskaDlaBroskaAndWin.fiskaCern();
        }
        fiskaDlaBroskaAndWin.setSize(kvadratWidth * 2, kvadratWidth * 2);

        stageGame.addActor(fiskaDlaBroskaAndWin);
        stageGame.addActor(hodWin);

        fiskaVid = new VidPodskazka();
        fiskaDlaChoda = new Fiska();
        fiskaDlaHodaNazad = new Fiska();//фиска которая поселась 1 раз для функции отменить ход.Используется 1 раз
        rand = new Random();

        //для розыгрыша первого хода кубики не должны совпадать
        while (kubikOdin == kubikDva) {
            kubikOdin = rand.nextInt(6) + 1;
            kubikDva = rand.nextInt(6) + 1;
        }
        //кнопка меню
        sozdaemMenu();

        // The game always opens with the roll that decides who moves first.
        chejChod = ROZIGRISCHODACERN;


        stageGame.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, final float x, float y, int pointer, int button) {
                // While a piece is moving, every touch is ignored, so a second tap cannot start
                // another action in the middle of an animation.
                if (!fiskaInAction) {//повторное нажатие на экран во время движения фишки
                    actor = stageGame.hit(x, y, false);

                    if (actor != null) {

                        nameOfactor = actor.getName();



                        //вызов меню ненастоящих кнопок по названию
                        for (int i = 0; i < arrayKvadraty.size(); i++) {
                            tempKvadrat = arrayKvadraty.get(i);
                            if (nameOfactor.equals((tempKvadrat.getName()))) {


                            }
                        }


                        if (nameOfactor.equals("otmenaHoda")) {
                            // Undo is allowed only while cern is choosing a piece, a piece has
                            // already been moved, and the counter is above 4. In every other case
                            // only the "cannot undo" flag is raised.
                            if (chejChod == VIBORCERN && poselFiskojDlaHodaNazad && scolkoHodovCountDlaNazad > 4) hodNazad();
                            else estNadpisNelzaHodNazad = true;
                        }
                        if (nameOfactor.equals("knopkaRestart")) {
                            // Restart builds a whole new screen instead of resetting this one. Its
                            // constructor points Gdx input at the new stage, so this stage stops
                            // receiving touches.
                            game.setScreen(new GameSceneTel(game));
                        }
                        if (nameOfactor.equals("knopkaExit")) {
                            game.setScreen(new GameMenuTel(game));
                        }
                        if (nameOfactor.equals("knopkaMenu")) {
                            otkrivaemMenu();
                        }
                        if (nameOfactor.equals("knopkaSoundOn")) {
                            soundOnOff();
                        }
                        // Only the cern phases react to the dice button. In the other phases a tap
                        // on it does nothing here.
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
                        // This switch runs for any actor that was hit, not just the dice button.
                        // In phases 3 and 4 every tap on the stage is passed to the selection or
                        // move handler.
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
                return true;
            }
    }  );

    }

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

        knopkaSoundOff = new Menu();
        knopkaSoundOff.soundOff();
        // This button deliberately shares the name "knopkaSoundOn" with the sound-on button, so
        // the single name check in touchDown calls soundOnOff whichever of the two is showing.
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
     * Each toggle swaps which sound button is on the stage and writes the new state to preferences
     * at once with flush, so the choice survives a restart.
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
     * Opening the menu adds the restart, exit and sound buttons, showing only the sound button
     * that matches the current state. Closing removes all of them and also hides the "cannot undo"
     * notice.
     */
    public void otkrivaemMenu() {

        if (!otkriliMenu) {
            stageGame.addActor(knopkaRestart);
            stageGame.addActor(knopkaExit);
            //определяю тип звука
            if (soundOff) stageGame.addActor(knopkaSoundOff);
            else stageGame.addActor(knopkaSoundOn);

            otkriliMenu = true;
        } else {
            if (knopkaRestart != null) knopkaRestart.remove();
            if (knopkaOtmenaHoda != null) ;
            if (knopkaExit != null) knopkaExit.remove();
            if (knopkaSoundOff != null) knopkaSoundOff.remove();
            if (knopkaSoundOn != null) knopkaSoundOn.remove();

            otkriliMenu = false;
            estNadpisNelzaHodNazad = false;
        }
    }

    /**
     * The check runs in two passes: the first refreshes each white piece's flag, the second clears
     * the overall flag if any white piece is not yet past square 6. If there are no white pieces,
     * the result stays true.
     */
    public void vseFiskiNaVtorojCetvertiProverkaBel() {
        vseFiskiNaVtorojCetverti = true;//запомонаем true,
        for (int i = 0; i < arrayFiski.size(); i++) {
            Fiska tempFiskaBel = arrayFiski.get(i);

            if (tempFiskaBel.belie) {
                tempFiskaBel.naVtorojCetverti = false;
                if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel > 6) tempFiskaBel.naVtorojCetverti = true;
            }//фиска на 2 четверти
        }

        for (int i = 0; i < arrayFiski.size(); i++) {
            Fiska tempFiskaBel = arrayFiski.get(i);

            if (tempFiskaBel.belie) {
                if (!tempFiskaBel.naVtorojCetverti) vseFiskiNaVtorojCetverti = false;//если хотябы 1 не на 2 четвертях то фолс
            }
        }
    }

    /**
     * This works like the second-quarter check, with a threshold of square 12. Only white pieces
     * are looked at.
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
     * A white piece counts as home once it is past square 18. The overall flag is true only when
     * every white piece is home, and also when there are no white pieces at all.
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

}
