/*
 * Checks the board, deck, card and player rules with no window. A single board answers where a
 * card sends a player from a given square and how the path ends and out-of-range numbers behave.
 * The deck's contents and its wrap-around are checked by counting two full passes.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

public class RulesTest
{
	private final Game_Board board=new Game_Board();

	private int next(int from,char card)
	{
		return board.findNext(board.whatsHere(from),new Card(card)).getNum();
	}

	@Test
	public void findNextMovesToTheSquareTheCardNames()
	{
		assertEquals(6,next(0,'g'));
		// A double green from 0 skips the first green at 6 and lands on the second, 13.
		assertEquals(13,next(0,'G'));
		// 48 is a sticky yellow square: only yellow moves the player on.
		assertEquals(48,next(48,'r'));
		assertEquals(54,next(48,'y'));
		assertEquals(18,next(0,'M'));
		// M leads to 18 from either side of it, so character cards can move a player backward.
		assertEquals(18,next(50,'M'));
		// From 133, green gives 135, the last square.
		assertEquals(135,next(133,'g'));
	}

	@Test
	public void pathEndsAndOutOfRangeSquares()
	{
		assertEquals(135,board.nextOnPath(135).getNum());
		// Numbers outside 0 to 135 give square 0 rather than failing.
		assertEquals(0,board.whatsHere(-1).getNum());
		assertEquals(0,board.whatsHere(136).getNum());
	}

	private static Map<Character,Integer> draw64(Deck deck)
	{
		Map<Character,Integer> counts=new TreeMap<>();
		// 64 draws cover the deck once: 47 single cards, 12 doubles and 5 characters.
		for(int i=0;i<64;i++)
		{
			counts.merge(deck.Current().Color(),1,Integer::sum);
			deck.Draw();
		}
		return counts;
	}

	@Test
	public void deckHoldsTheCardsItsCommentGivesAndStartsOverAfterTheLast()
	{
		Map<Character,Integer> expected=new TreeMap<>();
		for(char c:"roygbv".toCharArray())
			expected.put(c,8);
		expected.put('o',7);
		for(char c:"ROYGBVMJNPL".toCharArray())
			expected.put(c,"MJNPL".indexOf(c)<0 ? 2 : 1);
		Deck deck=new Deck();
		assertEquals(expected,draw64(deck));
		// A second pass gives the same counts, so the deck starts again after its last card.
		assertEquals(expected,draw64(deck));
	}

	@Test
	public void cardMessagesByKind()
	{
		assertEquals("Move to the next Red space",new Card('r').getMessage());
		assertEquals("Move to the next Violet space then move to the *next* Violet",new Card('V').getMessage());
		assertEquals("To the pink square by Queen Frostine!",new Card('F').getMessage());
		assertEquals("",new Card('x').getMessage());
	}

	@Test
	public void playerWinsOnlyOnTheLastSquare()
	{
		Player player=new Player(0,board);
		player.newcurrentPosition(board.whatsHere(134));
		assertFalse(player.getwinner());
		player.newcurrentPosition(board.whatsHere(135));
		assertTrue(player.getwinner());
	}
}
