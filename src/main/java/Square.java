/**
 * Holds one path square's letter, screen coordinates and path number, all fixed when it is built;
 * isSticky picks out the dotted squares by number alone.
 */
public class Square {
	private char color;
	private int x;
	private int y;
	/**
	 * Place along the path; isSticky looks only at this value, never at the letter or the
	 * coordinates.
	 */
	private int num;
	/**
	 * A square on the path: its colour (or character) letter, its screen position and its
	 * number along the path.
	 */
	public Square(char color,int x,int y,int num)
	{
		this.color=color;
		this.x=x;
		this.y=y;
		this.num=num;
	}
	public int getNum()
	{
		return num;
	}
	public char getColor()
	{
		return color;
	}
	public int getx()
	{
		return x;
	}
	public int gety()
	{
		return y;
	}
	/**
	 * The three squares with black dots: 48 (yellow), 86 (blue) and 121 (red). A player on one
	 * can't move until they draw that square's colour.
	 */
	public boolean isSticky()
	{
		return num==48||num==86||num==121;
	}
}
