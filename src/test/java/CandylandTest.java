/*
 * Exercises the Candyland window's turn logic end to end. Each test builds a fresh window, reaches
 * the game object behind it and that game's board, then feeds key presses and menu clicks and
 * checks the players' squares and the drawn flag afterwards. The drawn flag acts as the turn lock:
 * tests set it before pressing so that UP walks toward a goal and SPACE draws a card. Modal
 * dialogs opened by a win or a new game are dismissed by a timer that is started before the action
 * that opens them.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Drives a real Candyland window (under Xvfb) through its key listener and menu items;
// private state is read and set by reflection.
public class CandylandTest
{
	private Candyland app;
	private Game_Board board;

	@Before
	public void open() throws Exception
	{
		app=new Candyland();
		board=(Game_Board) get(game(),"board");
	}

	@After
	public void close()
	{
		app.dispose();
	}

	private static Object get(Object owner,String name) throws Exception
	{
		// getDeclaredField searches only the owner's own class, so a field declared in a
		// superclass would throw NoSuchFieldException here.
		Field f=owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}

	private static void set(Object owner,String name,Object value) throws Exception
	{
		Field f=owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		f.set(owner,value);
	}

	private Object game() throws Exception
	{
		return get(app,"gameplayers");
	}

	private Player current() throws Exception
	{
		return (Player) get(game(),"currentPlayer");
	}

	private Player[] players() throws Exception
	{
		return (Player[]) get(game(),"players");
	}

	private boolean drawn() throws Exception
	{
		return (Boolean) get(app,"drawn");
	}

	private void fillDeck(char color) throws Exception
	{
		// Every slot of the deck's array gets the same card, so whatever point the deck has
		// reached, the next draw is that colour.
		Arrays.fill((Card[]) get(get(game(),"deck"),"thisDeck"),new Card(color));
	}

	// Keys and menu clicks run on the event thread, as in the program, so a modal dialog
	// that they open is closed only from inside its own event loop.
	private void press(int key) throws Exception
	{
		// The key listener is looked up on the first component of the first panel in the content
		// pane, so these tests depend on that layout.
		JLabel label=(JLabel) ((JPanel) app.getContentPane().getComponent(0)).getComponent(0);
		SwingUtilities.invokeAndWait(() -> label.getKeyListeners()[0].keyPressed(new KeyEvent(label,KeyEvent.KEY_PRESSED,0,0,key,KeyEvent.CHAR_UNDEFINED)));
	}

	// Closes the next modal dialog that shows and returns its title once it is gone.
	private static String[] closeNextDialog()
	{
		// The one-element array lets the timer fill in the title after this method has returned;
		// it stays null until a dialog has been closed.
		String[] title=new String[1];
		// A Swing timer fires on the event thread, so it keeps running inside a modal dialog's
		// nested event loop, and it stops itself after the first showing dialog.
		Timer closer=new Timer(50,null);
		closer.addActionListener(e ->
		{
			for(Window w:Window.getWindows())
				if(w instanceof JDialog&&w.isShowing())
				{
					title[0]=((JDialog) w).getTitle();
					w.dispose();
					closer.stop();
				}
		});
		closer.start();
		return title;
	}

	private String choosePlayers(int item) throws Exception
	{
		String[] title=closeNextDialog();
		JMenu numberOfPlayers=(JMenu) app.getJMenuBar().getMenu(1).getItem(0);
		// invokeAndWait returns only when the click handler, including any modal dialog it opens,
		// has finished, so title[0] is filled by then.
		SwingUtilities.invokeAndWait(() -> numberOfPlayers.getItem(item).doClick(0));
		return title[0];
	}

	/**
	 * Puts the current player on start with target as the goal, expects each UP to advance exactly
	 * one square while drawn stays true, then one more UP at the target to clear it.
	 */
	private void walkTo(int start,int target) throws Exception
	{
		current().newcurrentPosition(board.whatsHere(start));
		current().newdesiredPosition(board.whatsHere(target));
		set(app,"drawn",true);
		for(int num=start+1;num<=target;num++)
		{
			press(KeyEvent.VK_UP);
			assertEquals(num,current().getcurrentPosition().getNum());
			assertTrue(drawn());
		}
		press(KeyEvent.VK_UP);
		assertFalse(drawn());
	}

	@Test
	public void upWalksOneSquareAPressThenUnlocksSpaceAndTakesShortcuts() throws Exception
	{
		walkTo(0,3);
		walkTo(3,5);
		// Walking to 5 leaves both the square and the goal on 59, so the shortcut moves the player
		// and the goal together.
		assertSame(board.whatsHere(59),current().getcurrentPosition());
		assertSame(board.whatsHere(59),current().getdesiredPosition());
		walkTo(32,34);
		assertSame(board.whatsHere(47),current().getcurrentPosition());
		assertSame(board.whatsHere(47),current().getdesiredPosition());
	}

	@Test
	public void spacePassesTheTurnDrawsAndSetsTheTarget() throws Exception
	{
		Player[] players=players();
		// With an all-blue deck, SPACE first passes the turn to player 2, whose next blue from
		// square 0 is 4.
		fillDeck('b');
		set(app,"drawn",false);
		press(KeyEvent.VK_SPACE);
		assertSame(players[1],current());
		assertTrue(drawn());
		assertEquals(4,current().getdesiredPosition().getNum());
		assertEquals(0,current().getcurrentPosition().getNum());

		set(app,"drawn",false);
		// SPACE passes the turn even though player 2 never walked to 4.
		press(KeyEvent.VK_SPACE);
		assertSame(players[0],current());

		fillDeck('P');
		// The P card sends the player from 50 back to 9 and sets both the square and the goal, so
		// no walking is needed.
		players[1].newcurrentPosition(board.whatsHere(50));
		set(app,"drawn",false);
		press(KeyEvent.VK_SPACE);
		assertSame(players[1],current());
		assertSame(board.whatsHere(9),current().getdesiredPosition());
		assertSame(board.whatsHere(9),current().getcurrentPosition());
	}

	@Test
	public void upOnTheLastSquareWinsAndStartsANewGameOfTheSameSize() throws Exception
	{
		// Item 1 gives a three-player game, as the later length check shows.
		choosePlayers(1);
		Object oldGame=game();
		current().newcurrentPosition(board.whatsHere(135));
		current().newdesiredPosition(board.whatsHere(135));
		// The closer is armed before the press because the win dialog blocks invokeAndWait until
		// it is closed.
		String[] title=closeNextDialog();
		press(KeyEvent.VK_UP);
		assertEquals("You Win!",title[0]);
		assertNotSame(oldGame,game());
		assertEquals(3,players().length);
		assertSame(players()[0],current());
		for(Player p:players())
			assertEquals(0,p.getcurrentPosition().getNum());
		// Player 1 of the new game still has to walk to the first card.
		assertTrue(drawn());
	}

	@Test
	public void numberOfPlayersItemStartsAGameWithThatManyPlayers() throws Exception
	{
		set(app,"drawn",false);
		// Item 2 gives four players and a dialog titled New Game; drawn ends up true even though
		// it was cleared first.
		assertEquals("New Game",choosePlayers(2));
		assertEquals(4,players().length);
		assertSame(players()[0],current());
		assertTrue(drawn());
	}
}
