/*
 * Holds one player's name, colour, icon and two board positions: where they stand and where the
 * drawn card sends them. newcurrentPosition also marks them as the winner on the last square.
 */
import javax.swing.ImageIcon;

public class Player {
	private String name= "";
	private char color;
	private Square currentPosition;
	private Square desiredPosition;
	private boolean winner= false;
	private ImageIcon picture;
	public Player(int playernum,Game_Board board)
	{
		// Numbers 0 to 2 pick players 1 to 3. Any other number becomes Player 4.
		if(playernum==0)
		{
			name+="Player 1";
			color='r';
			picture= new ImageIcon("redman.png");
		}
		else if(playernum==1)
		{
			name+="Player 2";
			color='b';
			picture= new ImageIcon("blueman.png");
		}
		else if (playernum==2)
		{
			name+="Player 3";
			color='g';
			picture= new ImageIcon("greenman.png");
		}
		else
		{
			name+="Player 4";
			color='y';
			picture= new ImageIcon("yellowman.png");
		}
		// Both positions start on the board's shared square 0, so they are equal and the first
		// player waits for a target.
		currentPosition=Game_Board.beginning;
		desiredPosition=Game_Board.beginning;
	}
	
	public Square getcurrentPosition()
	{
		return currentPosition;
	}
	public boolean getwinner()
	{
		return winner;
	}
	public String getName()
	{
		return name;
	}
	public Square getdesiredPosition()
	{
		return desiredPosition;
	}
	public void newdesiredPosition(Square desired)
	{
		this.desiredPosition=desired;
	}
	public void newcurrentPosition(Square current)
	{
		this.currentPosition=current; 
		// 135 is the last index of the board's 136-square path. The winner flag is never cleared.
		if (this.currentPosition.getNum()==135)
		{
			winner=true;
		}
	}
	public ImageIcon getPicture()
	{
		return picture;
	}
}
