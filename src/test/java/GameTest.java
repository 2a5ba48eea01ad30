/*
 * Passes if any Game window is showing after main returns; every Game window found is disposed
 * either way.
 */
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import org.junit.Test;

// Starts the older entry point under Xvfb and looks for its window.
public class GameTest
{
	@Test
	public void mainShowsTheGameWindow()
	{
		Game.main(new String[0]);
		boolean shown=false;
		for(Window w:Window.getWindows())
			if(w instanceof Game)
			{
				shown|=w.isShowing();
				w.dispose();
			}
		assertTrue(shown);
	}
}
