package sk.dorlefen.narde;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.nio.IntBuffer;
import java.nio.file.Paths;
import java.util.UUID;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

/**
 * Test helper: libGDX headless with a mocked GL, a 1280x720 screen and a fresh "MyData", and the
 * game made as the launcher makes it. Touches go through a stage as a user's tap would.
 */
final class Headless {
	static final int WIDTH = 1280, HEIGHT = 720;
	private static MyGame game;
	private static InputProcessor processor;
	/** What the user types into the next text dialog; null cancels it. */
	static String textInput;

	private Headless() {
	}

	/** The game after MyGame.create(), on a fresh "MyData" (cleared on every call). */
	static synchronized MyGame game() {
		// The application and game are made once per JVM; later calls only clear the preferences.
		if (game == null) {
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			config.updatesPerSecond = -1;  // no render loop: the tests drive the screens
			// headless preferences live below the user's home: point them at a fresh folder in target/
			config.preferencesDirectory = Paths.get(System.getProperty("user.home"))
					.relativize(Paths.get("target", "prefs-" + UUID.randomUUID()).toAbsolutePath()).toString();
			new HeadlessApplication(new ApplicationAdapter() {
			}, config);
			// A fixed size keeps viewports and tap coordinates the same on every run.
			Gdx.graphics = new MockGraphics() {
				@Override
				public int getWidth() {
					return WIDTH;
				}

				@Override
				public int getHeight() {
					return HEIGHT;
				}
			};
			Gdx.input = new MockInput() {
				@Override
				public void setInputProcessor(InputProcessor inputProcessor) {
					// Kept so stage() can find whichever stage the shown screen made its input
					// processor.
					processor = inputProcessor;
				}

				@Override
				public InputProcessor getInputProcessor() {
					return processor;
				}

				@Override
				public void getTextInput(TextInputListener listener, String title, String text, String hint) {
					// Answered at once, so the listener runs inside the tap that opened the
					// dialog.
					if (textInput == null) listener.canceled();
					else listener.input(textInput);
				}
			};
			GL20 gl = mock(GL20.class);
			// Non-zero handles, since 0 is GL's no-object value.
			when(gl.glCreateShader(anyInt())).thenReturn(1);
			when(gl.glCreateProgram()).thenReturn(1);
			// Shaders report compiled; the other program queries report 0.
			doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), anyInt(), any(IntBuffer.class));
			doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 0)).when(gl).glGetProgramiv(anyInt(), anyInt(), any(IntBuffer.class));
			// Stubbed after the general glGetProgramiv answer so link status alone reads 1;
			// Mockito uses the latest matching stub, so swapping these lines makes linking report
			// failure.
			doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1)).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any(IntBuffer.class));
			Gdx.gl = Gdx.gl20 = gl;
			game = new MyGame(null);
			game.create();
		}
		// Cleared on every call, also when the game is reused, so each test starts on empty
		// preferences.
		Gdx.app.getPreferences("MyData").clear();
		Gdx.app.getPreferences("MyData").flush();
		return game;
	}

	/** The stage of the screen shown now: every screen makes its stage the input processor. */
	static Stage stage() {
		// Fails with ClassCastException if the current processor is not a Stage.
		return (Stage) processor;
	}

	/** Taps the actor's centre through the stage, as a finger would. */
	static void tap(Stage stage, Actor actor) {
		// The centre is taken to screen coordinates and the stage maps it back, so the actor's own
		// hit test decides what is tapped.
		Vector2 screen = actor.localToScreenCoordinates(new Vector2(actor.getWidth() / 2f, actor.getHeight() / 2f));
		stage.touchDown((int) screen.x, (int) screen.y, 0, 0);
		stage.touchUp((int) screen.x, (int) screen.y, 0, 0);
	}

	/** Lets the stage's actions run for the given seconds, in frames of 1/60 s. */
	static void act(Stage stage, float seconds) {
		// The float sum can add one frame more or fewer than seconds × 60.
		for (float t = 0; t < seconds; t += 1 / 60f) {
			stage.act(1 / 60f);
		}
	}
}
