//creates an array of Squares that sort of make up the board


public class Game_Board {
	//screen coordinates of each square on the path
	public static int[] xArray= {89,149,175,196,206,222,242,266,289,313,329,351,369,393,
	417,442,466,489,502,492,466,437,414,388,368,343,334,337,365,388,413,433,455,481,507,
	531,552,572,587,593,595,585,568,548,525,507,487,464,437,416,392,368,344,315,295,269,
	250,228,207,184,161,137,116,95,76,59,55,63,86,105,129,151,171,192,208,204,186,165,157,
	162,181,202,224,247,265,281,302,332,343,363,378,406,433,457,479,501,522,543,561,570,566,
	548,525,506,496,485,464,445,421,406,398,376,358,336,319,296,273,255,233,211,189,
	164,141,119,99,86,80,86,103,126,150,168,185,204,222,322};
	/**
	 * yArray pairs with xArray by index; both need at least 136 entries for path.
	 */
	public static int[] yArray={470,474,466,447,432,419,407,401,408,417,430,449,462,472,476,478,475,
	464,443,420,409,408,404,408,403,388,367,347,335,337,348,361,371,381,386,386,384,375,363,344,323,
	305,291,288,287,293,300,311,311,303,291,280,273,276,282,296,309,325,339,350,357,363,361,350,343,
	331,311,289,278,279,283,289,299,295,279,259,245,231,214,194,182,178,182,193,205,216,224,232,239,
	240,245,251,254,254,255,248,244,238,223,199,180,169,163,148,129,107,97,96,107,122,141,159,172,177,
	173,166,158,149,143,141,143,145,146,144,131,116,94,75,56,54,53,59,73,87,96,146};
	private Square[] path= new Square[136];
	//the initial square is created before any board
	public static final Square beginning= new Square('r',xArray[0],yArray[0],0);
	public Game_Board()
	{
		path[0]=beginning;
		// Each pass fills several squares in a fixed colour cycle (red, violet, yellow, blue,
		// orange, green). The character squares 9, 18, 43, 75, 96 and 104 are put in where the
		// count reaches them, and the bounds checks stop the last cycle at index 135.
		for(int i=1;i<path.length;i++)
		{
			//figure out how many squares exist and what color they are 
			path[i]=new Square('r',xArray[i],yArray[i],i);
			i++;
			if (i==96)
			{
				path[i]=new Square('L',xArray[i],yArray[i],i);
				i++;
			}
			path[i]=new Square('v',xArray[i],yArray[i],i);
			i++;
			if (i==9)
			{
				path[i]=new Square('P',xArray[i],yArray[i],i);
				i++;
			}
			if (i==104)
			{
				path[i]=new Square('F',xArray[i],yArray[i],i);
				i++;
			}
			if (i<path.length)
				path[i]=new Square('y',xArray[i],yArray[i],i);
			i++;
			if (i<path.length)
				path[i]=new Square('b',xArray[i],yArray[i],i);
			i++;
			if (i==18)
			{
				path[i]=new Square('M',xArray[i],yArray[i],i);
				i++;
			}
			if (i==43)
			{
				path[i]=new Square('J',xArray[i],yArray[i],i);
				i++;
			}
			if (i<path.length)
				path[i]=new Square('o',xArray[i],yArray[i],i);
			i++;
			if (i==75)
			{
				path[i]=new Square('N',xArray[i],yArray[i],i);
				i++;
			}
			if (i<path.length)
				path[i]=new Square('g',xArray[i],yArray[i],i);
			}
			
	}
	/*shortcuts:
		#5 -> #59
		#34 -> #47*/
	//return the square AFTER the square you're on
	public Square nextOnPath(int loc)
	{
		// Finds the square numbered loc+1. At the last square nothing matches, so path[loc] is
		// returned and the player stays there.
		for(int i=0;i<path.length;i++)
			if(path[i].getNum()==loc+1)
				return path[i];
		return path[loc];
	}
	//what color does this square represent
	public char Color(int loc)
		{
			return path[loc].getColor();
		}
	//pass current square and card drawn,  returns square that should be moved to 
	public Square findNext(Square info,Card drawn)
	{
		// Double cards are folded to their lowercase colour, and next makes the first matching
		// square be skipped.
		int loc= info.getNum();
		char c= drawn.Color(); 
		boolean next= false;
		if(c== 'R')
		{
			next= true;
			c='r';
		}
		if(c== 'O')
		{
			next= true;
			c='o';
		}
		if(c== 'Y')
		{
			next= true;
			c='y';
		}
		if(c== 'G')
		{
			next= true;
			c='g';
		}
		if(c== 'B')
		{
			next= true;
			c='b';
		}
		if(c== 'V')
		{
			next= true;
			c='v';
		}
		// On a sticky square, only a card of that square's own colour lets the player move.
		if ((path[loc].isSticky())&&(c!=path[loc].getColor()))
			return path[loc];
			//move to the next square of the drawn color, skipping one if a double card was drawn
		else
			for(int i=loc+1;i<path.length;i++)
			{
				if (path[i].getColor()==c&&!next)
					return path[i];
				else if(path[i].getColor()==c&&next)
					next=false;
			}
		//below will return the square with the character on it if the character
		//square was not found ahead on the path
		if(c =='P')
			return path[9];
		if(c =='M')
			return path[18];
		if(c =='J')
			return path[43];
		if(c =='N')
			return path[75];
		if(c =='L')
			return path[96];
		if(c =='F')
			return path[104];
		else
			return path[path.length-1];
	} 

	/**
	 * Indices outside 0..135 give the starting square.
	 */
	public Square whatsHere(int loc)
	{
		if(loc>(-1)&&loc<path.length)
			return path[loc];
		else
			return path[0];
	}
}
