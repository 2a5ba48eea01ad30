/*
 * Turns a one-letter code into a card's display name, its instruction text and an image file name.
 * Deck builds cards from these codes and Game_Board reads the code back through Color().
 */
import javax.swing.ImageIcon;

public class Card {
	private char color;
	private String name="";
	private String message="";
	private String cardpic="";
	
	public Card(char color)
	{
		this.color=color;
		// A lowercase colour letter is a single card (message 1). The uppercase form is a double
		// card (message 2). Other letters name a character card (message 3). An unmatched code
		// keeps an empty name, message and picture name.
		if(this.color=='r')
		{
			name="Red";
			Message(1);
			cardpic="red1.jpg";
		}
		else if(this.color=='R')
		{
			name="Red";
			Message(2);
			cardpic="red2.jpg";
		}
		else if(this.color=='o')
		{
			name="Orange";
			Message(1);
			cardpic="orange1.jpg";
		}
		else if(this.color=='O')
		{
			name="Orange";
			Message(2);
			cardpic="orange2.jpg";
		}
		else if(this.color=='y')
		{
			name="Yellow";
			Message(1);
			cardpic="yellow1.jpg";
		}
		else if(this.color=='Y')
		{
			name="Yellow";
			Message(2);
			cardpic="yellow2.jpg";
		}
		else if(this.color=='g')
		{
			name="Green";
			Message(1);
			cardpic="green1.jpg";
		}
		else if(this.color=='G')
		{
			name="Green";
			Message(2);
			cardpic="green2.jpg";
		}
		else if(this.color=='b')
		{
			name="Blue";
			Message(1);
			cardpic="blue1.jpg";
		}
		else if(this.color=='B')
		{
			name="Blue";
			Message(2);
			cardpic="blue2.jpg";
		}
		else if(this.color=='v')
		{
			name="Violet";
			Message(1);
			cardpic="purple1.jpg";
		}
		else if(this.color=='V')
		{
			name="Violet";
			Message(2);
			cardpic="purple2.jpg";
		}
		else if(this.color=='M')
		{
			name="Mr.Mint";
			Message(3);
			cardpic="mint.jpg";
		}
		else if(this.color=='J')
		{
			name="Jolly";
			Message(3);
			cardpic="jolly.jpg";
		}
		else if(this.color=='N')
		{
			name="Gramma Nut";
			Message(3);
			cardpic="nut.jpg";
		}
		else if(this.color=='P')
		{
			name="Plumpy";
			Message(3);
			cardpic="plumpy.jpg";
		}
		else if(this.color=='L')
		{
			name="Lolly";
			Message(3);
			cardpic="lolly.jpg";
		}
		else if(this.color=='F')
		{
			name="Queen Frostine";
			Message(3);
			cardpic="frostine.jpg";
		}
	}
	public String getMessage()
	{
		return message;
	}
	
		
	public char Color()
	{
		return color;
	}
	/**
	 * Builds the message from name, so name must be set first. A double card's text extends the
	 * single text, for example "Move to the next Red space then move to the *next* Red".
	 */
	private String Message(int x)
	{
		if(x==1||x==2)
			message="Move to the next "+name+" space";
		if(x==2)
			message=message+" then move to the *next* "+name;
		if(x==3)
			message="To the pink square by "+name+"!";
		return message;
	}
	/**
	 * Each call builds a new icon from the stored file name.
	 */
	public ImageIcon getCardpic()
	{
		ImageIcon pic= new ImageIcon(cardpic);
		return pic;
	}
}
