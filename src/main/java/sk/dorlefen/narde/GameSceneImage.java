/*
 * Shows a picker of 48 avatars in a centred square grid with a single button below it. Touching an
 * avatar tints it gray, clears the tint from the rest and remembers its index; touching the button
 * plays a press animation, saves that index to the "MyData" preferences as "choosedImage" and
 * switches to GameMenuIntNew. The stage draws the images and render overlays the button caption
 * with the shared batch and font.
 */
package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import java.util.ArrayList;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

public class GameSceneImage implements Screen {
    final MyGame game;
    Actor actor;
    String nameOfactor;
    private Stage stageGame;
    float mainMenuWidth, mainMenuHeight;
    KnopkiMainMenu fonSetting, moveDoskuLevo, moveDoskuPravo, playTelSetting;
    float kvadratMenuHeight, kvadratMenuWidth;
    String play;
    boolean showTextSetting;
    GetTexture loadTexture;
    Preferences prefs = Gdx.app.getPreferences("MyData");
    int doskaColorVibor, choosedImage;
    ArrayList<Avatar> arrayAvatars;
    Avatar smileIconBel;

    public GameSceneImage(final MyGame gam) {
        this.game = gam;
        this.stageGame = new Stage(new ScreenViewport());
        Gdx.input.setInputProcessor(stageGame);
        createMenu();
    }

    public void createMenu() {
        loadTexture = new GetTexture();
        choosedImage = 0;
        // Board colour choice from preferences, 1 when never saved.
        doskaColorVibor = prefs.getInteger("doskaColorVibor", 1);
        arrayAvatars = new ArrayList<Avatar>();
        play = "Выбрать";
        // Stays false until sozdaemKnopkiSetting creates the button, so render never draws the
        // caption before the button exists.
        showTextSetting = false;
        mainMenuWidth = Gdx.graphics.getWidth();
        mainMenuHeight = Gdx.graphics.getHeight();
        kvadratMenuWidth = mainMenuWidth / 6f;
        // One unit is a sixteenth of the height (100 pixels on a 1600-pixel-tall screen); avatars
        // and arrows are two units square.
        kvadratMenuHeight = mainMenuHeight / 16f;
        fonSetting = new KnopkiMainMenu();
        fonSetting.setName("fonSetting");
        fonSetting.doskaSvetlSettingPic();
        fonSetting.setSize(mainMenuWidth, mainMenuHeight);
        fonSetting.setPosition(0f, 0f);
        stageGame.addActor(fonSetting);

        moveDoskuLevo = new KnopkiMainMenu();
        moveDoskuLevo.setName("moveDoskuLevo");
        moveDoskuLevo.strelkaLevoPic();
        moveDoskuLevo.setSize(kvadratMenuHeight * 2f, kvadratMenuHeight * 2f);
        moveDoskuLevo.setPosition(kvadratMenuWidth * 0.5f, kvadratMenuHeight);

        moveDoskuPravo = new KnopkiMainMenu();
        moveDoskuPravo.setName("moveDoskuPravo");
        moveDoskuPravo.strelkaPravoPic();
        moveDoskuPravo.setSize(kvadratMenuHeight * 2f, kvadratMenuHeight * 2f);
        moveDoskuPravo.setPosition(mainMenuWidth - kvadratMenuWidth * 1.25f, kvadratMenuHeight);

        sozdaemKnopkiSetting();
        sozdaemAvatar();

        stageGame.addListener(new InputListener() { //При нажатии на экран
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                actor = stageGame.hit(x, y, false); //Находим актёра и его имя
                if (actor != null) {
                    nameOfactor = actor.getName();
                    if (nameOfactor.equals("smileIconBel")) {
                        // All 48 avatars share this name, so the loop tells them apart by matching
                        // the hit actor: that one turns gray and gives its index, every other one
                        // is reset to white, leaving at most one selected.
                        for (Avatar tempAvatar : arrayAvatars) {
                            if (tempAvatar.equals(actor)) {
                                tempAvatar.setColor(Color.GRAY);
                                choosedImage = tempAvatar.choosedImage;
                            } else {
                                tempAvatar.setColor(Color.WHITE);
                            }
                        }
                    }
                    if (nameOfactor.equals("playTelSetting")) {
                        playTelSetting.addAction(sequence(scaleTo(0.95f, 0.95f, 0.05f), scaleTo(1, 1, 0.05f), delay(0.2f), run(new Runnable() {
                            @Override
                            public void run() {
                                // If no avatar was touched, choosedImage is still 0 from
                                // createMenu, so the first avatar is saved.
                                prefs.putInteger("choosedImage", choosedImage);
                                prefs.flush();
                                game.setScreen(new GameMenuIntNew(game));
                            }
                        })));
                    }
                }
                return true;
            }
        });
    }

    public void sozdaemAvatar(){
        // step8 is the column (0 to 7) and step5 the row (1 to 6); rows start at 1 so the top
        // row's upper edge lies half a unit below the screen top.
        int step8 = 0;
        int step5 = 1;
        //48 аватаров: 6 рядов по 8
        for (int i = 0; i < 48; i++) {
            // Every eighth index starts a new row: i = 19 lands in row 3, column 3.
            if(i==8) step5 = 2;
            else if(i==16) step5 = 3;
            else if(i==24) step5 = 4;
            else if(i==32) step5 = 5;
            else if(i==40) step5 = 6;

            smileIconBel = new Avatar();
            smileIconBel.choosedImage = i;
            smileIconBel.setName("smileIconBel");
            smileIconBel.avatar(i);
            smileIconBel.setSize(kvadratMenuHeight * 2f, kvadratMenuHeight * 2f);
            // Eight columns of two units span 16 units, exactly the screen height, so starting at
            // width/2 − height/2 centres the grid; with a 1600-pixel height, row 1 sits at y =
            // 1350 and row 6 at y = 350, just above the button's top at 300.
            smileIconBel.setPosition(mainMenuWidth / 2f - mainMenuHeight / 2f + kvadratMenuHeight * 2f * step8,
                    mainMenuHeight - kvadratMenuHeight * 0.5f - kvadratMenuHeight * 2f * step5);
            stageGame.addActor(smileIconBel);
            // The touch listener walks this list to update tints, so every avatar must be added
            // here.
            arrayAvatars.add(smileIconBel);
            step8++;
            // Wrapping the column after 8 keeps it in step with the row changes above.
            if (step8 >= 8) step8 = 0;
        }
    }

    //Создаём кнопку Выбрать
    public void sozdaemKnopkiSetting() {
        showTextSetting = true;

        playTelSetting = new KnopkiMainMenu();
        playTelSetting.setName("playTelSetting");
        playTelSetting.knopka(1);
        playTelSetting.setSize(kvadratMenuWidth * 2f, kvadratMenuHeight * 2f);
        // Spans x from 2 to 4 of the six width units, centred on the screen, and y from 1 to 3
        // height units.
        playTelSetting.setPosition(kvadratMenuWidth * 2f, kvadratMenuHeight);
        stageGame.addActor(playTelSetting);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1f, 1f, 1f, 1f);
        Gdx.gl.glClear(GL30.GL_COLOR_BUFFER_BIT);
        stageGame.act();
        stageGame.draw();
        game.batch.begin();

        if (showTextSetting) {
            // x = 3 width units is the screen centre and Align.center with a width of 1 centres
            // the text on it; y = 2.5 units places the text around the button's middle at 2 units,
            // since the font draws downward from y.
            game.font.draw(game.batch, play, kvadratMenuWidth * 3, kvadratMenuHeight * 2.5f, 1f, Align.center, false);
        }

        game.batch.end();
    }

    @Override
    public void resize(int width, int height) {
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
}
