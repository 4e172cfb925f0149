/*
 * Lets the player choose a board style, piece colour, start side and dice mode, and restore a
 * purchase, all backed by the "MyData" preferences. The screen builds a background, two piece
 * swatches with a checkmark, left/right arrows, and a column of four buttons, then routes every
 * touch through one stage listener that dispatches on the hit actor's name. Piece colour, start
 * side, dice mode and the purchase flag are saved as soon as they change. The board style is saved
 * only when the back button's action runs, which also calls `loadTexture.loadGame()` and switches
 * to `GameMenuMain`. `swichDoskuAndFiski` is the single place that maps the board style to
 * textures for the background, swatches and buttons.
 */
package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

public class GameSceneSettings implements Screen {

    Actor actor;
    KnopkiMainMenu fonSetting, galocka, fiskaBelSetting, fiskaCernSetting, spriteStorona, spriteBrosok, moveDoskuPravo, moveDoskuLevo;
    /**
     * `doskaColorVibor` ranges 1 to 7 under the arrow handlers; `fiskaColorVibor`, `storonaVibor`
     * and `brosokVibor` are set only to 1 or 2 by this screen; `language` 1 selects Russian labels
     * and any other value English.
     */
    int doskaColorVibor, brosokVibor, fiskaColorVibor, storonaVibor, language;
    float kvadratMenuWidth, kvadratMenuHeight, mainMenuWidth, mainMenuHeight;
    String nameOfactor;
    GetTexture loadTexture;
    KnopkiMainMenu playTelSetting, restorePurchases;
    String play, storonaDown, storonaUp, diceHand, diceAvto, buy;
    boolean showTextSetting, purchasedDoskaZoloto;

    Preferences prefs = Gdx.app.getPreferences("MyData");

    final MyGame game;
    private Stage stageGame;

    public GameSceneSettings(final MyGame gam) {
        game = gam;
        stageGame = new Stage(new ScreenViewport());
        Gdx.input.setInputProcessor(stageGame);

        createMenu();
    }

    public void createMenu() {
        loadTexture = new GetTexture();
        // These defaults apply only when a key has never been stored.
        doskaColorVibor = prefs.getInteger("doskaColorVibor", 1);
        fiskaColorVibor = prefs.getInteger("fiskaColorVibor", 1);
        storonaVibor = prefs.getInteger("storonaVibor", 2);
        brosokVibor = prefs.getInteger("brosokVibor", 2);
        purchasedDoskaZoloto = prefs.getBoolean("doskaZoloto",false);
        language = prefs.getInteger("language", 1);

        // Labels are chosen once here and are not refreshed if the language preference changes
        // while this screen exists.
        swichLanguage();

            showTextSetting = false;
            mainMenuWidth = Gdx.graphics.getWidth();
            mainMenuHeight = Gdx.graphics.getHeight();
            kvadratMenuWidth = mainMenuWidth / 6;
            // This screen uses 15 rows rather than the rules screen's 16. Several sizes use the
            // column width for both sides so that those actors stay square.
            kvadratMenuHeight = mainMenuHeight / 15;

            galocka = new KnopkiMainMenu();
            galocka.setName("galocka");
            galocka.galockaPic();
            galocka.setSize(kvadratMenuWidth / 1.5f, kvadratMenuWidth / 1.5f);

            fiskaBelSetting = new KnopkiMainMenu();
            fiskaBelSetting.setName("fiskaBelSetting");
            fiskaBelSetting.setSize(kvadratMenuWidth / 1.5f, kvadratMenuWidth / 1.5f);
            fiskaBelSetting.setPosition(kvadratMenuWidth * 0.75f, kvadratMenuWidth / 2);

            fiskaCernSetting = new KnopkiMainMenu();
            fiskaCernSetting.setName("fiskaCernSetting");
            fiskaCernSetting.setSize(kvadratMenuWidth / 1.5f, kvadratMenuWidth / 1.5f);
            fiskaCernSetting.setPosition(mainMenuWidth - kvadratMenuWidth * 1.5f, kvadratMenuWidth / 2);

            fonSetting = new KnopkiMainMenu();
            fonSetting.setName("fonSetting");
            fonSetting.setSize(mainMenuWidth, mainMenuHeight);
            fonSetting.setPosition(0, 0);

            // On this first call `spriteStorona` is still null, so only the background and
            // swatches get their textures. The buttons are skinned when created in
            // sozdaemKnopkiSetting.
            swichDoskuAndFiski();

            // Adding order is drawing order: background first, then swatches, then the checkmark
            // added afterwards on top.
            stageGame.addActor(fonSetting);
            stageGame.addActor(fiskaCernSetting);
            stageGame.addActor(fiskaBelSetting);

            // The checkmark sits on the right (black) swatch for value 1 and on the left (white)
            // swatch otherwise. Its coordinates copy the swatch positions exactly.
            if (fiskaColorVibor == 1) {
                galocka.setPosition(mainMenuWidth - kvadratMenuWidth * 1.5f, kvadratMenuWidth / 2);
            } else {
                galocka.setPosition(kvadratMenuWidth * 0.75f, kvadratMenuWidth / 2);
            }
            // The checkmark has the same size and position as the swatch it marks and is topmost.
            // Tapping the already selected swatch therefore hits "galocka", which no branch
            // handles.
            stageGame.addActor(galocka);

            moveDoskuLevo = new KnopkiMainMenu();
            moveDoskuLevo.setName("moveDoskuLevo");
            moveDoskuLevo.strelkaLevoPic();
            moveDoskuLevo.setSize(kvadratMenuWidth / 1.5f, kvadratMenuWidth / 1.5f);
            moveDoskuLevo.setPosition(kvadratMenuWidth * 0.5f, kvadratMenuWidth * 1.5f);
            stageGame.addActor(moveDoskuLevo);

            moveDoskuPravo = new KnopkiMainMenu();
            moveDoskuPravo.setName("moveDoskuPravo");
            moveDoskuPravo.strelkaPravoPic();
            moveDoskuPravo.setSize(kvadratMenuWidth / 1.5f, kvadratMenuWidth / 1.5f);
            moveDoskuPravo.setPosition(mainMenuWidth - kvadratMenuWidth * 1.25f, kvadratMenuWidth * 1.5f);
            stageGame.addActor(moveDoskuPravo);

            // Runs after the board style is known, so each button is created with
            // `knopka(doskaColorVibor)` directly.
            sozdaemKnopkiSetting();


        stageGame.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                actor = stageGame.hit(x, y, false);
                if (actor != null) {
                    nameOfactor = actor.getName();

                    // The board style changed by the arrows is persisted only in this delayed
                    // action.
                    if (nameOfactor.equals("playTelSetting")) {
                        playTelSetting.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.05f), Actions.scaleTo(1, 1, 0.05f), Actions.delay(0.2f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                loadTexture.loadGame();
                                prefs.putInteger("doskaColorVibor", doskaColorVibor);
                                prefs.flush();
                                game.setScreen(new GameMenuMain(game));   //Menu
                            }
                        })));
                    }
                    // Selecting white stores 2 and moves the checkmark to the left swatch; the
                    // black branch below mirrors it with 1 and the right swatch.
                    if (nameOfactor.equals("fiskaBelSetting")) {
                        fiskaColorVibor = 2;
                        prefs.putInteger("fiskaColorVibor", fiskaColorVibor);
                        prefs.flush();
                        galocka.setPosition(kvadratMenuWidth * 0.75f, kvadratMenuWidth / 2);
                    }
                    if (nameOfactor.equals("fiskaCernSetting")) {
                        fiskaColorVibor = 1;
                        prefs.putInteger("fiskaColorVibor", fiskaColorVibor);
                        prefs.flush();
                        galocka.setPosition(mainMenuWidth - kvadratMenuWidth * 1.5f, kvadratMenuWidth / 2);
                    }
                    if (nameOfactor.equals("storona")) {

                        // Toggles between 1 and 2; any stored value other than 1 becomes 1.
                        if (storonaVibor == 1)
                        {prefs.putInteger("storonaVibor", 2); storonaVibor = 2;}
                        else
                        {prefs.putInteger("storonaVibor", 1); storonaVibor = 1;}
                        prefs.flush();
                    }
                    if (nameOfactor.equals("brosok")) {

                        if (brosokVibor == 1)
                        {prefs.putInteger("brosokVibor", 2); brosokVibor = 2;}
                        else
                        {prefs.putInteger("brosokVibor", 1); brosokVibor = 1;}
                        prefs.flush();
                    }
                    if (nameOfactor.equals("moveDoskuPravo")) {
                        // The button shrinks to 90% over 0.1 s, then `scaleTo(1, 1)` without a
                        // duration snaps it back instantly.
                        moveDoskuPravo.addAction(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.1f), Actions.scaleTo(1, 1)));
                        doskaColorVibor = doskaColorVibor + 1;
                        // Wraps forward, e.g. 7 + 1 = 8 becomes 1; the left arrow wraps 1 - 1 = 0
                        // to 7.
                        if (doskaColorVibor >= 8) doskaColorVibor = 1;
                        // Only the in-memory value and textures change here; nothing is written
                        // until the back button is pressed.
                        swichDoskuAndFiski();
                    }
                    if (nameOfactor.equals("moveDoskuLevo")) {
                        moveDoskuLevo.addAction(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.1f), Actions.scaleTo(1, 1)));
                        doskaColorVibor = doskaColorVibor - 1;
                        if (doskaColorVibor < 1) doskaColorVibor = 7;
                        swichDoskuAndFiski();
                    }

                    if (nameOfactor.equals("restorePurchases")) {
                        // The platform is queried only while the flag is false, and whatever it
                        // returns, false included, is stored and flushed.
                        if (!purchasedDoskaZoloto) {
                            purchasedDoskaZoloto = game.adsController.restorePurchase();
                            prefs.putBoolean("doskaZoloto", purchasedDoskaZoloto);
                            prefs.flush();
                        }
                    }
                }
                return true;
            }
        });
    }

    public void swichDoskuAndFiski() {
        if (spriteStorona != null) {  //иначе вылетает, т.к. при первом проходе еще значение не присвоено
            // All four buttons are created together in sozdaemKnopkiSetting, so the null check on
            // one of them covers the other three.
            spriteStorona.knopka(doskaColorVibor);
            spriteBrosok.knopka(doskaColorVibor);
            playTelSetting.knopka(doskaColorVibor);
            restorePurchases.knopka(doskaColorVibor);
        }
        // A value outside 1 to 7 matches no case and leaves the background and swatch textures as
        // they were.
        switch (doskaColorVibor) {
            case 1:
                fonSetting.doskaSvetlSettingPic();
                fiskaBelSetting.fiskaDerevoBelPic();
                fiskaCernSetting.fiskaDerevoCherPic();
                break;
            case 2:
                fonSetting.doskaTemnSettingPic();
                fiskaBelSetting.fiskaDerevoBelPic();
                fiskaCernSetting.fiskaDerevoCherPic();
                break;
            case 3:
                fonSetting.doskaMramorSettingPic();
                fiskaBelSetting.fiskaKamenBelPic();
                fiskaCernSetting.fiskaKamenCherPic();
                break;
            case 4:
                fonSetting.doskaKamenSettingPic();
                fiskaBelSetting.fiskaKamenBelPic();
                fiskaCernSetting.fiskaKamenCherPic();
                break;
            case 5:
                fonSetting.doskaVodaSettingPic();
                fiskaBelSetting.fiskaVodaBelPic();
                fiskaCernSetting.fiskaVodaCherPic();
                break;
            case 6:
                fonSetting.doskaSerebroSettingPic();
                fiskaBelSetting.fiskaSerebroBelPic();
                fiskaCernSetting.fiskaSerebroCherPic();
                break;
            case 7:
                fonSetting.doskaZolotoSettingPic();
                fiskaBelSetting.fiskaZolotoBelPic();
                fiskaCernSetting.fiskaZolotoCherPic();
                break;
        }
    }

    /**
     * Four buttons sharing one column, all skinned to the current board, with labels drawn over
     * them in render.
     */
    public void sozdaemKnopkiSetting() {
        showTextSetting = true;
        spriteStorona = new KnopkiMainMenu();
        spriteStorona.setName("storona");
        spriteStorona.knopka(doskaColorVibor);
        spriteStorona.setSize(kvadratMenuWidth * 2, kvadratMenuHeight * 2);
        // The buttons form one column 2 columns wide and centred at column 3, with bottoms at rows
        // 8.5, 6, 3.5 and 1. Each is 2 rows tall, leaving 0.5-row gaps.
        spriteStorona.setPosition(kvadratMenuWidth * 2, kvadratMenuHeight * 8.5f);
        stageGame.addActor(spriteStorona);

        spriteBrosok = new KnopkiMainMenu();
        spriteBrosok.setName("brosok");
        spriteBrosok.knopka(doskaColorVibor);
        spriteBrosok.setSize(kvadratMenuWidth * 2, kvadratMenuHeight * 2);
        spriteBrosok.setPosition(kvadratMenuWidth * 2, kvadratMenuHeight * 6);
        stageGame.addActor(spriteBrosok);

        playTelSetting = new KnopkiMainMenu();
        playTelSetting.setName("playTelSetting");
        playTelSetting.knopka(doskaColorVibor);
        playTelSetting.setSize(kvadratMenuWidth * 2, kvadratMenuHeight * 2);
        playTelSetting.setPosition(kvadratMenuWidth * 2, kvadratMenuHeight);
        stageGame.addActor(playTelSetting);

        restorePurchases = new KnopkiMainMenu();
        restorePurchases.setName("restorePurchases");
        restorePurchases.knopka(doskaColorVibor);
        restorePurchases.setSize(kvadratMenuWidth * 2, kvadratMenuHeight * 2);
        restorePurchases.setPosition(kvadratMenuWidth * 2, kvadratMenuHeight * 3.5f);
        stageGame.addActor(restorePurchases);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        stageGame.act();
        stageGame.draw();

        game.batch.begin();


        // sozdaemKnopkiSetting sets this flag during construction, so it is already true by the
        // first render.
        if (showTextSetting) {
            // Each label is drawn 1.5 rows above its button's bottom: 10 over 8.5, 7.5 over 6, 5
            // over 3.5 and 2.5 over 1.
            if (storonaVibor == 1)
                game.font.draw(game.batch, "" + storonaDown, kvadratMenuWidth * 3, kvadratMenuHeight * 10, 1, Align.center, false);
            else
                game.font.draw(game.batch, "" + storonaUp, kvadratMenuWidth * 3, kvadratMenuHeight * 10, 1, Align.center, false);

            if (brosokVibor == 1)
                game.font.draw(game.batch, "" + diceHand, kvadratMenuWidth * 3, kvadratMenuHeight * 7.5f, 1, Align.center, false);
            else
                game.font.draw(game.batch, "" + diceAvto, kvadratMenuWidth * 3, kvadratMenuHeight * 7.5f, 1, Align.center, false);

            // The "buy" label belongs to the restorePurchases button.
            game.font.draw(game.batch, "" + buy, kvadratMenuWidth * 3, kvadratMenuHeight * 5, 1, Align.center, false);
            game.font.draw(game.batch, "" + play, kvadratMenuWidth * 3, kvadratMenuHeight * 2.5f, 1, Align.center, false);
        }
        game.batch.end();
    }

    @Override
    public void resize(int width, int height) {
        stageGame.getViewport().update(width, height,true);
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
        // Re-reads only while not purchased, so a flag stored elsewhere during the pause is picked
        // up on return.
        if (!purchasedDoskaZoloto) {
            purchasedDoskaZoloto = prefs.getBoolean("doskaZoloto", false);
        }
    }

    @Override
    public void dispose() {
        stageGame.dispose();
    }

    public void showAd() {
        // The ad is shown with a callback that does nothing.
        game.adsController.showInterstitialAd(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public void swichLanguage() {
        // Value 1 selects the Russian strings; every other value falls through to English.
        if (language == 1) {
            buy = "Купить";
            play = "Назад";
            diceAvto = "Бросок авто";
            diceHand = "Бросок руч.";
            storonaDown = "Старт снизу";
            storonaUp = "Старт сверху";
        }
        else {
            buy = "Buy";
            play = "back";
            diceAvto = "dice Avto";
            diceHand = "dice Hand";
            storonaDown = "Start Down";
            storonaUp = "Start Up";
        }
    }
}
