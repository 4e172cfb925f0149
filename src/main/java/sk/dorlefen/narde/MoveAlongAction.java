package sk.dorlefen.narde;

import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

/**
 * Moves its actor along a Bezier path over a duration: the actor's position (its lower left
 * corner, as the scenes take the first point from getX and getY) follows the path from the first
 * point to the last. The action comes from the scene2d action pool and finishes like any temporal
 * action, so a sequence goes on with its next action afterwards.
 */
public class MoveAlongAction extends TemporalAction {
    Bezier<Vector2> path;
    final Vector2 value = new Vector2();

    /**
     * The instance comes from the scene2d pool and may be handed out again once its action has
     * finished. Duration is in seconds.
     */
    public static MoveAlongAction obtain(Bezier<Vector2> path, float duration) {
        MoveAlongAction action = Actions.action(MoveAlongAction.class);
        action.path = path;
        action.setDuration(duration);
        return action;
    }

    @Override
    protected void update(float percent) {
        // A percent of 0 gives the first control point and 1 gives the last. The one value vector
        // is reused on every frame.
        path.valueAt(value, percent);
        target.setPosition(value.x, value.y);
    }

    @Override
    public void reset() {
        super.reset();
        // The path is the scene's own and is set anew on each obtain.
        path = null;
    }
}
