/*
 * Holds a 64-card deck as a fixed array with a cursor. Current() shows the card at the cursor, and
 * Draw() advances it and reshuffles when the end is reached.
 */
import javax.swing.ImageIcon;

public class Deck {
	private static int numcards=64;
	private Card currentCard;
	private int cardTrack=0;
	private Card[] thisDeck= new Card[numcards];
	public Deck()
	{
	
		// Fills positions by index: 8 red, 7 orange, and 8 each of yellow, green, blue and violet,
		// then 2 doubles of each colour for indices 47–58, then one character card each for
		// indices 59–63.
		for(int deck=0;deck<thisDeck.length;deck++)
		{
			if (deck<8)
			{
				thisDeck[deck]=new Card('r');
			}
			else if(deck<15)
			{
				thisDeck[deck]=new Card('o');
			}
			else if (deck<23)
			{
				thisDeck[deck]=new Card('y');
			}
			else if(deck<31)
			{
				thisDeck[deck]=new Card('g');
			}
			else if(deck<39)
			{
				thisDeck[deck]=new Card('b');
			}
			else if(deck<47)
			{
				thisDeck[deck]=new Card('v');
			}
			else if(deck<49)
			{
				thisDeck[deck]=new Card('R');
			}
			else if(deck<51)
			{
				thisDeck[deck]=new Card('O');
			}
			else if(deck<53)
			{
				thisDeck[deck]=new Card('Y');
			}
			else if(deck<55)
			{
				thisDeck[deck]=new Card('G');
			}
			else if(deck<57)
			{
				thisDeck[deck]=new Card('B');
			}
			else if(deck<59)
			{
				thisDeck[deck]=new Card('V');
			}
			else if(deck==59)
			{
				thisDeck[deck]=new Card('M');
			}
			else if(deck==60)
			{
				thisDeck[deck]=new Card('J');
			}
			else if(deck==61)
			{
				thisDeck[deck]=new Card('N');
			}
			else if(deck==62)
			{
				thisDeck[deck]=new Card('P');
			}
			else if(deck==63)
			{
				thisDeck[deck]=new Card('L');
			}
			else
				thisDeck[deck]=new Card('F');
		
		}
		Shuffle();
		currentCard=thisDeck[0];
		cardTrack=0;
	}
	/**
	 * Each position swaps with a random index from 0 to 63, so a card can move more than once in
	 * one pass.
	 */
	public void Shuffle()
	{
		for(int next=0;next<thisDeck.length;next++)
		{
			//swap each card with a card at a random position
			int random=(int)(Math.random()*64);
			Card temp=thisDeck[next];
			thisDeck[next]=thisDeck[random];
			thisDeck[random]=temp;
 		}
	}
	public Card Current()
	{
		return currentCard;
	}
	/**
	 * From cursor 62, a draw gives 63. From 63, it resets to 0 and reshuffles, so the card shown
	 * is the new thisDeck[0].
	 */
	public void Draw()
	{
		if(cardTrack+1<thisDeck.length)
		{
			cardTrack++;
		}
		else
		{
			cardTrack=0;
			Shuffle();
		}
		currentCard=thisDeck[cardTrack];
	}
}
