/*
 * Builds the start menu as a scene2d stage: a background, three labelled mode buttons, an exit and
 * a settings button, and four decorative corners, all laid out once from the window size when the
 * screen is constructed. A single stage-level touch listener finds the actor under the finger by
 * its name, plays a short press animation on it and then hands the game a new screen. The stage
 * draws the images, and render then draws the button captions with the shared batch and font on
 * top, centred on the button actors. Before building, a random installation id is created once and
 * kept in preferences.
 */
package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import java.util.UUID;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

public class GameMenuMain implements Screen {
    final MyGame game;
    Actor actor;
    String nameOfactor;
    private Stage stageGame;
    float screnWidth, screenHeight;
    KnopkiMainMenu spriteInt, spriteTel, spriteTwo, spriteSet, ugolVerhLevo, ugolNizLevo, ugolVerhPravo, ugolNizPravo,fonMainMenu,spriteExt;
    float kvadratMenuHeight, kvadratWidth, kvadratHeight, kvadratMenuWidth;
    GlyphLayout textInt, textTel, textTwo;
    boolean showTextKnopkiIgra;
    int  doskaColorVibor;
    GetTexture loadTexture;
    Preferences prefs = Gdx.app.getPreferences("MyData");
    /**
     * Holds the installation id read from or written to the "MyData" preferences under "id"; being
     * static, it is shared by all instances and reassigned on each createMenu call.
     */
    static String idMain;
    int skolkoRazOtkril;

    /**
     * Sends all input to this screen's stage and builds the whole menu at once, so every actor
     * exists before the first render.
     */
    public GameMenuMain(final MyGame gam) {
        this.game = gam;
        this.stageGame = new Stage(new ScreenViewport());
        Gdx.input.setInputProcessor(stageGame);
        createMenu();
    }

    public void createMenu() {
        //Если ID нет, то создаём;
        idMain = prefs.getString("id", "empty");
        // The default "empty" marks a first run: only then is a random UUID generated, so the id
        // stays the same across later launches.
        if (idMain.equals("empty")) {
            idMain = UUID.randomUUID().toString();
            prefs.putString("id", idMain);
            // flush writes the new id to storage at once, so it survives even if the app quits
            // right after.
            prefs.flush();
        }

        loadTexture = new GetTexture();
        showTextKnopkiIgra = true;

        screnWidth = Gdx.graphics.getWidth();
        screenHeight = Gdx.graphics.getHeight();
        kvadratMenuWidth = screnWidth / 6f;
        // kvadratMenuHeight, one fifteenth of the height, sizes the corners; a 1500-pixel-tall
        // window gives 100.
        kvadratMenuHeight = screenHeight / 15f;
        kvadratWidth = Gdx.graphics.getWidth() / 15f;
        kvadratHeight = Gdx.graphics.getHeight() / 2f;
        // Board colour choice passed to every button's picture method; with it set to 1, the check
        // for boards 2 and 5 below lets the corners be created.
        doskaColorVibor = 1;
        //Фон
        fonMainMenu = new KnopkiMainMenu();
        fonMainMenu.doskaSvetlSettingPic();
        fonMainMenu.setSize(screnWidth, screenHeight);
        fonMainMenu.setPosition(0, 0);
        stageGame.addActor(fonMainMenu);

        textInt = new GlyphLayout();
        textInt.setText(game.font, "по Интернету");
        spriteInt = new KnopkiMainMenu();
        spriteInt.knopka(doskaColorVibor);
        spriteInt.setName("spriteInt");
        // Each mode button is 5 by 1.5 units of game.kvadrat10Menu, and x = centre − 2.5 units
        // puts its middle on the screen's vertical centre line.
        spriteInt.setSize( game.kvadrat10Menu * 5f,  game.kvadrat10Menu * 1.5f);
        spriteInt.setPosition(screnWidth / 2f -  game.kvadrat10Menu * 2.5f,  game.kvadrat10Menu * 7f);
        stageGame.addActor(spriteInt);

        textTel = new GlyphLayout();
        textTel.setText(game.font, "с Телефоном");
        spriteTel = new KnopkiMainMenu();
        spriteTel.knopka(doskaColorVibor);
        spriteTel.setName("spriteTel");
        spriteTel.setSize( game.kvadrat10Menu * 5f,  game.kvadrat10Menu * 1.5f);
        spriteTel.setPosition(screnWidth / 2f -  game.kvadrat10Menu * 2.5f, game.kvadrat10Menu * 5f);
        stageGame.addActor(spriteTel);

        textTwo = new GlyphLayout();
        textTwo.setText(game.font, "два Игрока");
        spriteTwo = new KnopkiMainMenu();
        spriteTwo.knopka(doskaColorVibor);
        spriteTwo.setName("spriteTwo");
        spriteTwo.setSize( game.kvadrat10Menu * 5f,  game.kvadrat10Menu * 1.5f);
        // The three mode buttons sit at y = 7, 5 and 3 units, so with a height of 1.5 each pair is
        // separated by a 0.5-unit gap.
        spriteTwo.setPosition(screnWidth / 2f -  game.kvadrat10Menu * 2.5f, game.kvadrat10Menu * 3f);
        stageGame.addActor(spriteTwo);

        spriteExt = new KnopkiMainMenu();
        spriteExt.knopkaNazad(doskaColorVibor);
        spriteExt.setName("spriteExt");
        spriteExt.setSize( game.kvadrat10Menu * 2f,  game.kvadrat10Menu * 1.5f);
        // Exit spans centre − 2.5 to centre − 0.5 units and settings centre + 0.5 to centre + 2.5,
        // a symmetric pair with a 1-unit gap, together as wide as a mode button.
        spriteExt.setPosition(screnWidth / 2f -  game.kvadrat10Menu * 2.5f, game.kvadrat10Menu * 0.5f);
        stageGame.addActor(spriteExt);

        spriteSet = new KnopkiMainMenu();
        spriteSet.knopkaNastroiki(doskaColorVibor);
        spriteSet.setName("spriteSet");
        spriteSet.setSize( game.kvadrat10Menu * 2f,  game.kvadrat10Menu * 1.5f);
        spriteSet.setPosition(screnWidth / 2f +  game.kvadrat10Menu * 0.5f, game.kvadrat10Menu * 0.5f);
        stageGame.addActor(spriteSet);

        if (doskaColorVibor != 5 && doskaColorVibor != 2)
            sozdaemUgli();

        stageGame.addListener(new InputListener() { //При нажатии на экран
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // hit searches in stage coordinates and, with false, does not skip untouchable
                // actors; the topmost actor wins, so a button is found before the background added
                // beneath it.
                actor = stageGame.hit(x, y, false); //Находим актёра и его имя
                if (actor != null) {
                    nameOfactor = actor.getName();
                    if (nameOfactor.equals("spriteInt")) {
                        // Press feedback: shrink to 95% in 0.05 s, restore in 0.05 s, wait 0.2 s,
                        // then switch screens, so the new screen appears about 0.3 s after the
                        // touch.
                        spriteInt.addAction(sequence(scaleTo(0.95f, 0.95f, 0.05f), scaleTo(1, 1, 0.05f), delay(0.2f), run(new Runnable() {
                            @Override
                            public void run() {
                                game.setScreen(new GameSceneRules(game));
                            }
                        })));
                    }
                    if (nameOfactor.equals("spriteTel")) {
                        spriteTel.addAction(sequence(scaleTo(0.95f, 0.95f, 0.05f), scaleTo(1, 1, 0.05f), delay(0.2f),
                                run(new Runnable() {
                                    @Override
                                    public void run() {
                                        game.setScreen(new GameMenuTel(game));
                                    }
                                })));
                    }
                    if (nameOfactor.equals("spriteTwo")) {
                        // The two-player textures are requested at touch time, before the press
                        // animation and the switch to GameSceneTwo.
                        loadTexture.loadGameTwo();
                        spriteTwo.addAction(sequence(scaleTo(0.95f, 0.95f, 0.05f), scaleTo(1, 1, 0.05f), delay(0.2f),
                                run(new Runnable() {
                                    @Override
                                    public void run() {
                                        game.setScreen(new GameSceneTwo(game));
                                    }
                                })));
                    }

                    if (nameOfactor.equals("spriteExt")) {
                        System.exit(0);
                        Gdx.app.exit();
                    }

                    if (nameOfactor.equals("spriteSet")) {
                        spriteSet.addAction(sequence(scaleTo(0.95f, 0.95f, 0.05f), scaleTo(1, 1, 0.05f), delay(0.2f), run(new Runnable() {
                            @Override
                            public void run() {
                                game.setScreen(new GameSceneSettings(game));
                            }
                        })));
                    }
                }
                // Returning true claims the touch, so this listener also receives the matching
                // touch-up and drag events.
                return true;
            }
        });
    }

    //Создаём углы меню; кроме досок 2 и 5
    public void sozdaemUgli() {
        ugolVerhLevo = new KnopkiMainMenu();
        ugolVerhLevo.setName("ugolVerhLevo");
        ugolVerhLevo.ugolMenuPic();
        // Corners are squares of five kvadratMenuHeight units, a third of the screen height; a
        // 1500-pixel-tall window gives 500-pixel corners.
        ugolVerhLevo.setSize(kvadratMenuHeight * 5f, kvadratMenuHeight * 5f);
        // The origin at the centre makes the rotation below turn the corner in place rather than
        // swing it about its bottom-left point.
        ugolVerhLevo.setOrigin(ugolVerhLevo.getWidth() / 2f, ugolVerhLevo.getHeight() / 2f);
        ugolVerhLevo.setPosition(0, screenHeight - kvadratMenuHeight * 5f);
        stageGame.addActor(ugolVerhLevo);
        // One picture serves all four corners: turned 180° here, 270° bottom left, 90° top right
        // and left unturned bottom right; the zero-duration action takes effect on the first act.
        ugolVerhLevo.addAction(Actions.rotateTo(180, 0f));

        ugolNizLevo = new KnopkiMainMenu();
        ugolNizLevo.setName("ugolNizLevo");
        ugolNizLevo.ugolMenuPic();
        ugolNizLevo.setSize(kvadratMenuHeight * 5f, kvadratMenuHeight * 5f);
        ugolNizLevo.setOrigin(ugolNizLevo.getWidth() / 2f, ugolNizLevo.getHeight() / 2f);
        ugolNizLevo.setPosition(0, 0);
        stageGame.addActor(ugolNizLevo);
        ugolNizLevo.addAction(Actions.rotateTo(270, 0f));

        ugolVerhPravo = new KnopkiMainMenu();
        ugolVerhPravo.setName("ugolVerhPravo");
        ugolVerhPravo.ugolMenuPic();
        ugolVerhPravo.setSize(kvadratMenuHeight * 5f, kvadratMenuHeight * 5f);
        ugolVerhPravo.setOrigin(ugolNizLevo.getWidth() / 2f, ugolNizLevo.getHeight() / 2f);
        ugolVerhPravo.setPosition(screnWidth - kvadratMenuHeight * 5f, screenHeight - kvadratMenuHeight * 5f);
        stageGame.addActor(ugolVerhPravo);
        ugolVerhPravo.addAction(Actions.rotateTo(90, 0f));

        ugolNizPravo = new KnopkiMainMenu();
        ugolNizPravo.setName("ugolNizPravo");
        ugolNizPravo.ugolMenuPic();
        ugolNizPravo.setSize(kvadratMenuHeight * 5f, kvadratMenuHeight * 5f);
        ugolNizPravo.setPosition(screnWidth - kvadratMenuHeight * 5f, 0);
        stageGame.addActor(ugolNizPravo);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1f, 1f, 1f, 1f);
        Gdx.gl.glClear(GL30.GL_COLOR_BUFFER_BIT);
        // act runs pending actions such as the corner rotations and press animations before draw
        // shows their result.
        stageGame.act();
        stageGame.draw();
        // The batch is begun only after the stage has drawn, so the captions appear over the
        // buttons.
        game.batch.begin();

        if (showTextKnopkiIgra) {
            // Centres each caption: x is the button's centre minus half the text width, and y adds
            // half the text height because the font draws downward from the given y.
            game.font.draw(game.batch, textInt, spriteInt.getX() + spriteInt.getWidth() / 2f - textInt.width / 2f,
                    spriteInt.getY() + spriteInt.getHeight() / 2f + textInt.height / 2f);
            game.font.draw(game.batch, textTel, spriteTel.getX() + spriteTel.getWidth() / 2f - textTel.width / 2f,
                    spriteTel.getY() + spriteTel.getHeight() / 2f + textTel.height / 2f);
            game.font.draw(game.batch, textTwo, spriteTwo.getX() + spriteTwo.getWidth() / 2f - textTwo.width / 2f,
                    spriteTwo.getY() + spriteTwo.getHeight() / 2f + textTwo.height / 2f);
        }

        game.batch.end();
    }

    @Override
    public void resize(int width, int height) {
        // true re-centres the camera; the layout itself was computed once from the sizes at
        // construction and is not rebuilt here.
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
        stageGame.dispose();
    }

    public void showAd() {
        // The callback passed to the interstitial call has an empty body, so nothing follows once
        // it runs.
        game.adsController.showInterstitialAd(new Runnable() {
            @Override
            public void run() {
            }
        });
    }
}
