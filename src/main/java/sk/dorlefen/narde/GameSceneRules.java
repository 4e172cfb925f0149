/*
 * Shows a hints screen with a full-screen background, a single button, and a block of text drawn
 * over the stage every frame. Pressing the button plays a short press animation. It then stores
 * `procitalPravila = true` in the "MyData" preferences and switches to `GameMenuIntNew`. The
 * constructor makes this screen's stage the input processor, so the stage listener added in
 * `createMenu` is what receives touches.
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

public class GameSceneRules implements Screen {

    Actor actor;
    KnopkiMainMenu fonSetting;
    float kvadratMenuWidth, kvadratMenuHeight, mainMenuWidth, mainMenuHeight;
    String nameOfactor;
    GetTexture loadTexture;
    KnopkiMainMenu playTelSetting;
    String play;
    boolean showTextSetting;

    boolean procitalPravila;

    /**
     * Uses the same "MyData" preferences store that GameSceneSettings reads and writes.
     */
    Preferences prefs = Gdx.app.getPreferences("MyData");

    final MyGame game;
    private Stage stageGame;

    public GameSceneRules(final MyGame gam) {
        game = gam;
        stageGame = new Stage(new ScreenViewport());
        // Input is routed here before createMenu adds the listener, so touches reach the stage
        // from the first frame it is shown.
        Gdx.input.setInputProcessor(stageGame);

        createMenu();
    }

    public void createMenu() {
        loadTexture = new GetTexture();
        procitalPravila = prefs.getBoolean("procitalPravila",false);

        play = "Ok";

        showTextSetting = false;
        mainMenuWidth = Gdx.graphics.getWidth();
        mainMenuHeight = Gdx.graphics.getHeight();
        // Layout grid is 6 columns by 16 rows of the screen size at creation, e.g. 1080x1920 gives
        // 180x120-pixel cells; nothing recomputes it on resize.
        kvadratMenuWidth = mainMenuWidth / 6;
        kvadratMenuHeight = mainMenuHeight / 16;

        fonSetting = new KnopkiMainMenu();
        fonSetting.setName("fonSetting");
        fonSetting.doskaSvetlSettingPic();
        fonSetting.setSize(mainMenuWidth, mainMenuHeight);
        fonSetting.setPosition(0, 0);
        stageGame.addActor(fonSetting);

        sozdaemKnopkiSetting();

        // The listener is on the stage itself, and `hit` is told to ignore touchability. The
        // full-screen background therefore catches every touch that misses the button, and its
        // name matches nothing.
        stageGame.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                actor = stageGame.hit(x, y, false);
                if (actor != null) {
                    nameOfactor = actor.getName();

                    if (nameOfactor.equals("playTelSetting")) {
                        // Shrinks to 95% over 0.05 s, returns over 0.05 s, waits 0.2 s, then runs
                        // the switch, so the next screen appears about 0.3 s after the touch.
                        playTelSetting.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.05f), Actions.scaleTo(1, 1, 0.05f), Actions.delay(0.2f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                prefs.putBoolean("procitalPravila", true);
                                // Flushing writes the flag to storage before this screen is
                                // replaced.
                                prefs.flush();
                                game.setScreen(new GameMenuIntNew(game));   //Menu
                            }
                        })));
                    }
                }
                // Returning true claims the touch for this listener even when nothing was hit.
                return true;
            }
        });
    }

    public void sozdaemKnopkiSetting() {

        showTextSetting = true;
        playTelSetting = new KnopkiMainMenu();
        playTelSetting.setName("playTelSetting");
        playTelSetting.knopka(1);
        playTelSetting.setSize(kvadratMenuWidth * 2, kvadratMenuHeight * 2);
        // The button spans columns 2 to 4 and rows 1 to 3, so its horizontal centre is column 3,
        // where render draws the label.
        playTelSetting.setPosition(kvadratMenuWidth * 2, kvadratMenuHeight);
        stageGame.addActor(playTelSetting);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        stageGame.act();
        stageGame.draw();

        // The batch runs after the stage draws, so the text lands on top of the background and
        // button.
        game.batch.begin();

            // Each line is centered on x and breaks only at the embedded newlines.
            game.fontStat.draw(game.batch, "Подсказки:\n1) За незаконченную партию засчитывается поражение!\n" +
                    "2) Во время игры нажмите на аватар соперника,\n что бы увидеть статистику.\n" +
                    "3) Для смены Вашего аватара,\n в меню нажмите на аватар.\n" +
                    "4) Для смены имени, в меню нажмите на имя.\n5)" +
                    " Нельзя закрыть соперника,\n пока он не завел хотя бы одну фишку домой -\nПравила Карзар.\n"
                , mainMenuWidth / 2, kvadratMenuHeight*14, 1, Align.center, false);


        // `play` holds "Ok" and is drawn 2.5 rows up, inside the button's 1-to-3-row band.
        game.font.draw(game.batch, "" + play, kvadratMenuWidth * 3, kvadratMenuHeight * 2.5f, 1, Align.center, false);
        game.batch.end();
    }

    @Override
    public void resize(int width, int height) {
        // Only the viewport is updated here; actor sizes and positions stay at the values computed
        // in createMenu.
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

    }

    @Override
    public void dispose() {
        // Releases the stage created in the constructor.
        stageGame.dispose();
    }


    /**
     * Delegates straight to the game object.
     */
    public void showAd(){
        game.showInterstitialAd();
    }

}
