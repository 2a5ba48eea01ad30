import java.awt.Color;
import java.awt.Container;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

public class Game extends JFrame{
//draw contents to a container
	private Container container= this.getContentPane();

	/**
	 * Loads the board image, sets it as this frame's icon and sizes the frame to it. The
	 * Toolkit image sizes can be -1 while it is still loading.
	 */
	public Game()
	{
		super("Candy Land Game");
		//set the color of the background
		getContentPane().setBackground(Color.WHITE);
		//get the board
	    Image imageboard = Toolkit.getDefaultToolkit().getImage( "gameboard.gif" );
		//height and width of the board image
		int boardwidth=imageboard.getWidth(null);
		int boardheight=imageboard.getHeight(null);
		
		//get top icon
		ImageIcon icon=new ImageIcon("gameboard.gif");
		Image iconimage= icon.getImage();
		int iconimagewidth=iconimage.getWidth(null);
		int iconimageheight=iconimage.getHeight(null);
		setIconImage(iconimage);
		setSize(iconimagewidth,iconimageheight);
	}
	public static void main(String[] args)
	{
		//construct a new game
		Game frame= new Game();
		frame.setDefaultCloseOperation(EXIT_ON_CLOSE);
		frame.setVisible(true);
	}
}
