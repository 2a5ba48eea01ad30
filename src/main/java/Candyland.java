/*
 * Runs a Candy Land board game in a Swing window that is driven by the menu and the keyboard. The
 * focused board label passes key presses to keyHandler, which works the current Players object:
 * space draws a card and sets the next player's target square, and the up arrow walks that player
 * one square at a time toward it. The drawn flag and the gameplayers reference are shared by the
 * key handler, the menu handler and paint, and paint redraws the card and every player from them.
 * Choosing a player count in the menu replaces gameplayers with a new game.
 */
import java.awt.Container;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingConstants;

//Main class for the game (JFrame)

public class Candyland extends JFrame {
	private ImageIcon gameback;                                                  
	
	private JRadioButtonMenuItem[] playerItems;
	private ButtonGroup playerGroup;
	//this points to the pictures of the players
	private final ImageIcon[] gingermen= new ImageIcon[5];
	/**
	 * Holds one icon per menu item, in the same order as numPlayers, so item index count always
	 * means count+2 players.
	 */
	private final String[] playerGraphics={"twoplayer.png","threeplayer.png","fourplayer.png"};
	private JLabel displayLabel;
	/**
	 * When true, a card is in play and the current player is still walking toward it. When false,
	 * the game waits for space. It starts true because the Players constructor already gives
	 * player 1 a target from the deck's first card.
	 */
	private boolean drawn= true;
	private ImageIcon thisCard;
	private Players gameplayers;

	//constructor
	public Candyland()

	{
		//initialize title bar
		super("Candy Land");
		thisCard= new ImageIcon("greenman.png");
		// An argument of 0 builds two players, which matches the first radio item that is selected
		// below.
		gameplayers=new Players(0);
		Container contentPane= getContentPane();
		JMenu fileMenu= new JMenu("File");
		fileMenu.setMnemonic('F');
		
		
		JMenuItem HowToItem= new JMenuItem("How to play", new ImageIcon("greenman.png"));
		HowToItem.setMnemonic('H');
		fileMenu.add(HowToItem);
		HowToItem.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent event)
				{
					JOptionPane.showMessageDialog(Candyland.this,"Move your Gingerbread man along the path with\nthe up arrow key until you reach King Kandy!\nWhen it is your turn press spacebar to draw a\ncard. Move your player to the next square of that\nkind. Some of the cards are special. They have a\npink square with a character on them. If you draw\none of these cards and you have already passed\nthat square you will automatically be sent there.\nSome squares are special too. Three of them\nhave black dots on them. The dot means that if\nyou don't draw a card of that square's color, you\ncan't move foreword until you do! There are also \ntwo special shortcuts. If you land on one, your\nman will be moved to the other end of it.\nHave fun!\n\nRemember: \nPress spacebar to draw a card\nPress the up arrow to move foreward\n", "How to Play", JOptionPane.DEFAULT_OPTION );
				}
			}
		);
		
		
		
		JMenuItem ExitItem= new JMenuItem("Exit", new ImageIcon("yellowman.png"));
		ExitItem.setMnemonic('x');
		fileMenu.add(ExitItem);
		ExitItem.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent event)
				{
					System.exit(0);
				}
			}
		);
		JMenuBar MenuBar=new JMenuBar();
		setJMenuBar(MenuBar);
		MenuBar.add(fileMenu);
		JMenu NewGameMenu=new JMenu("New Game");
		NewGameMenu.setMnemonic('G');
		String[] numPlayers={"Two Players","Three Players","Four Players"};
		JMenu Players=new JMenu("Number of Players");
		Players.setMnemonic('P');
		playerItems=new JRadioButtonMenuItem[numPlayers.length];
		
		
		
		
		playerGroup=new ButtonGroup();
		ItemHandler handler= new ItemHandler();
		
		for(int count=0; count<numPlayers.length;count++)
		{
			playerItems[count]=new JRadioButtonMenuItem(new ImageIcon(playerGraphics[count]));
			Players.add(playerItems[count]);
			playerGroup.add(playerItems[count]);
			playerItems[count].addActionListener(handler);
		}
		
		// Selecting an item this way does not fire the handler, so the game built above stays in
		// place.
		playerItems[0].setSelected(true);
		
		
		
		NewGameMenu.add(Players);
		MenuBar.add(NewGameMenu);
		
		
		

		gameback= new ImageIcon("gameboard2.jpg");
		JPanel jpanel= new JPanel();
		JLabel board=new JLabel("",SwingConstants.CENTER);
		board.setIcon(gameback);
		// The label must be focusable, or it never gets key events and keyHandler never runs.
		board.setFocusable(true);
		
		board.addKeyListener(new keyHandler(this));
		
		
		
		jpanel.add(board);
		contentPane.add(jpanel);
		setSize(680,690);
		setVisible(true);
		repaint();
	}

	public static void main(String[] args)
	{
		Candyland app= new Candyland();
		// This is set only after the constructor has already shown the frame.
		app.setDefaultCloseOperation(EXIT_ON_CLOSE);
		
	}
	/**
	 * Bundles one game's deck, board, players and turn holder, so a new game only needs a new
	 * instance.
	 */
	private class Players
		{
			private Deck deck=new Deck();
			private Game_Board board;
			private Player[] players;
			private Player currentPlayer;
	
	
			/**
			 * The argument is the menu index, not the player count: 1 gives a players array of
			 * length 3. Only player 1 gets a target here, taken from the deck's first card without
			 * a draw.
			 */
			public Players(int four)
			{
				players=new Player[four+2];
				board=new Game_Board();
			
			
				for(int next=0;next<players.length;next++)
				{
				players[next]= new Player(next,board);
				}
				currentPlayer=players[0];
				currentPlayer.newdesiredPosition(board.findNext(currentPlayer.getcurrentPosition(),deck.Current()));
			}
	
	
			/**
			 * Finds p by reference and moves to the next slot, wrapping around: with 3 players, p
			 * at index 2 gives players[0]. If p is not in the array, currentPlayer stays the same.
			 */
			public void nextPlayer( Player p)
			{
				int next=0;
				while(next<players.length)
				{
					if (p == players[next])
					{
						if(next+1==players.length)
							currentPlayer=players[0];
						else
							currentPlayer=players[next+1];
						break;	
					}
					else
						next++;
				}
			}

		}
	/**
	 * Static, so it reaches the frame's state only through the reference it is given.
	 */
	private static class keyHandler extends KeyAdapter{
	private final Candyland candyland;
	
	private keyHandler(Candyland candyland) {
		this.candyland = candyland;
	}
	public void keyPressed(KeyEvent e)
		{
			if(e.getKeyCode()==e.VK_UP)
			{
				if(candyland.drawn==true)
				{
				// This compares Square references, so it relies on every position being a square
				// of the same board.
				if(candyland.gameplayers.currentPlayer.getcurrentPosition()!=candyland.gameplayers.currentPlayer.getdesiredPosition())
				{ 
					int next=candyland.gameplayers.currentPlayer.getcurrentPosition().getNum();
					// nextOnPath returns the square numbered one higher, so a player on 4 steps to
					// 5.
					Square nextSquare=candyland.gameplayers.board.nextOnPath(next); 									
					candyland.gameplayers.currentPlayer.newcurrentPosition(nextSquare);
					candyland.repaint();
				}
				else 
				{
					// The winner flag is set only when newcurrentPosition receives square 135.
					if(candyland.gameplayers.currentPlayer.getwinner())
					{  
						JOptionPane.showMessageDialog(candyland,"Congratulations, "+candyland.gameplayers.currentPlayer.getName()+" you found King Kandy!\n You Win!!!","You Win!",JOptionPane.PLAIN_MESSAGE,candyland.gameplayers.currentPlayer.getPicture());
						// Subtracting 2 turns the player count back into the constructor argument,
						// so a 4-player game restarts as Players(2).
						candyland.gameplayers= candyland.new Players(candyland.gameplayers.players.length-2);
						// Player 1 of the new game still has to walk to the first card, so drawn stays true.
						candyland.repaint();
						return;
					}
					int next=candyland.gameplayers.currentPlayer.getcurrentPosition().getNum();
					// Setting both positions to square 59 stops the next up press from walking, so
					// the shortcut is taken as a jump.
					if(next==5)
					{
						candyland.gameplayers.currentPlayer.newdesiredPosition(candyland.gameplayers.board.whatsHere(59));
						candyland.gameplayers.currentPlayer.newcurrentPosition(candyland.gameplayers.board.whatsHere(59));
					}
					// The same jump applies from square 34 to square 47.
					if(next==34)
					{
						candyland.gameplayers.currentPlayer.newcurrentPosition(candyland.gameplayers.board.whatsHere(47));
						candyland.gameplayers.currentPlayer.newdesiredPosition(candyland.gameplayers.board.whatsHere(47));
					} 
					// The walk is over, so the next step must be a space press.
					if(candyland.drawn==true)
					{
						candyland.drawn=false;
					}
				}

			}
		}
			if(e.getKeyCode()==e.VK_SPACE)
			{
				if(candyland.drawn==false)
				{
					// The turn passes before the draw, so the player who just finished walking
					// does not draw again.
					candyland.gameplayers.nextPlayer(candyland.gameplayers.currentPlayer);
					candyland.gameplayers.deck.Draw();
					candyland.drawn=true;
					candyland.gameplayers.currentPlayer.newdesiredPosition(candyland.gameplayers.board.findNext(candyland.gameplayers.currentPlayer.getcurrentPosition(),candyland.gameplayers.deck.Current()));
					int move=candyland.gameplayers.currentPlayer.getcurrentPosition().getNum();
					// Up only steps forward, so a target behind the player is jumped to directly.
					// From square 50, a Plumpy card makes findNext find no 'P' square ahead and
					// return square 9, and since 9<50 the player lands there at once. On a sticky
					// square of a different colour, findNext returns the same square, so one up
					// press ends the turn.
					if(candyland.gameplayers.currentPlayer.getdesiredPosition().getNum()<move)
						candyland.gameplayers.currentPlayer.newcurrentPosition(candyland.gameplayers.currentPlayer.getdesiredPosition());
					candyland.repaint();
				}
			}


		//end keyHandler Method	
		}
			//end Private keyHandler class
		}
	/**
	 * Reads the card and the positions from gameplayers on each repaint, so any change to that
	 * state shows after repaint().
	 */
	public void paint(Graphics g)
		{
			int counter=0;
			int x=0;
			super.paint(g);
			thisCard=gameplayers.deck.Current().getCardpic();
			thisCard.paintIcon(this,g,165,546);
			for(int draw=0;draw<gameplayers.players.length;draw++)
			{
				//tell the gingermen[i] how to point to gingerman[i].png
				gingermen[draw]=gameplayers.players[draw].getPicture(); 
				//i don't always need both x and y, but in this context i do
				Square printSquare=gameplayers.players[draw].getcurrentPosition();
				int drawx=printSquare.getx();
				int drawy=printSquare.gety();
				//put this on that board baby!
				gingermen[draw].paintIcon(this,g,drawx,drawy);
				// The current player's icon, the card message and the turn text are drawn at fixed
				// frame coordinates next to the card picture.
				gameplayers.currentPlayer.getPicture().paintIcon(this,g,330,570);
				g.drawString(gameplayers.deck.Current().getMessage(),324,560);
				g.drawString(gameplayers.currentPlayer.getName()+" its your turn",324,642);
			}
		}
	/**
	 * Runs when any radio item fires. It scans for the selected item and uses its index as the
	 * Players argument, and resets drawn because the new player 1 already has a target.
	 */
	private class ItemHandler implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			
			for(int count=0;count<playerItems.length;count++)
			{
				if (playerItems[count].isSelected())
				{
					JOptionPane.showMessageDialog(
					  Candyland.this,"A new game with "+(count+2)+" players","New Game",
					  JOptionPane.DEFAULT_OPTION );
					gameplayers=new Players(count);
					drawn=true;
					break;
				}
				
			}
			repaint();

		} 
	//end actionPerformed method
	} 
//end ItemHandler class

//end Candyland class
}
