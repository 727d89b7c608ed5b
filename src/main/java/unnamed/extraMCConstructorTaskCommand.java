/*
 * Implements the flow commands of a program's task list: labels and jumps, IF/ELSEIF/ELSE/END
 * blocks, assignments and reads of world values. Every parameter is packed into the short info.
 * Bits 0-3 hold a 1-based variable index (0 means none) and bits 4-6 an operator or global
 * selector; bit 4 alone marks SET as add. Bits 7-14 hold an 8-bit value, and bit 15 marks that
 * value as a 1-based variable index. run acts on every second call: it first sets workingTime 50,
 * then executes and may move cart.activeTask. removeVar and getLabel read the same fields.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class extraMCConstructorTaskCommand extends extraMCConstructorTask
{
	/**
	 * Used only for variable names in getLabel. run reads variables from the cart's active program
	 * instead.
	 */
	private extraMCConstructorProg program;

    public extraMCConstructorTaskCommand(extraMCConstructorProg prog)
    {
    	program = prog;
    }

    public extraMCConstructorTaskCommand(extraMCConstructorProg prog, ady nbttagcompound)
    {
    	program = prog;
        info = nbttagcompound.e("Info");
        // The stored index goes through CommandTypeFromInt, so an unknown index becomes NONE
        // rather than throwing.
        Command = CommandTypeFromInt(nbttagcompound.d("Command"));
    }

    public extraMCConstructorTaskCommand(extraMCConstructorProg prog, DataInputStream data) throws IOException
    {
    	program = prog;
        info = data.readShort();
        // Reads a short then a byte, the same order exportTask writes them.
        Command = CommandTypeFromInt(data.readByte());
    }

    public byte getType()
    {
        return 0;
    }

    public ady writeToNBT(ady nbttagcompound)
    {
        nbttagcompound.a("Info", info);
        // The command is saved as its position in COMMAND, so reordering or inserting constants
        // changes what saved data means.
        nbttagcompound.a("Command", (byte)CommandTypeInt());
        return nbttagcompound;
    }

    public void exportTask(DataOutputStream data) throws IOException
    {
        data.writeShort(info);
        data.writeByte((byte)CommandTypeInt());
    }

    public extraMCConstructorTask clone()
    {
        // The clone shares the same program reference; info and Command are copied as values.
        extraMCConstructorTaskCommand myClone = new extraMCConstructorTaskCommand(program);
        myClone.info = info;
        myClone.Command = Command;
        return myClone;
    }

    /**
     * Example for IF: variable 3, operator 2 and literal 10 pack as 3 | 2<<4 | 10<<7 = 0x0523.
     */
    public short info = 0;

    public void removeVar(int removed)
	{
		// Only these commands hold variable indexes. GOTO and LABEL use info as a label number and
		// are left alone.
		if ((Command == COMMAND.SET) || (Command == COMMAND.IF) || (Command == COMMAND.ELSEIF) || (Command == COMMAND.GLOBAL))
		{
			// The value field is a variable reference only when bit 15 is set, and never for
			// GLOBAL. A reference to the removed variable becomes 0, which run treats as undefined
			// and getLabel shows as "<undefined>". A higher one moves down by one: with removed 3,
			// a stored 5 becomes 4.
			if ((Command != COMMAND.GLOBAL) && ((info & 0x8000) != 0))
			{
				byte var = (byte) ((info & 0x7F80) >> 7); //val

				if (var == removed)
				{
					info &= ~0x7F80;
				}
				else if (var > removed)
				{
					var--;
					info &= ~0x7F80;
					info |= (var << 7);
				}
			}

			// The main variable is checked after the value field. If it is the removed one, the
			// whole info is zeroed, dropping operator and value too.
			byte var = (byte) (info & 0x000F); //variable

			if (var == removed)
			{
				info = 0;
			}
			else if (var > removed)
			{
				var--;
				info &= ~0x000F;
				info |= var;
			}
		}
	}
    
    public void preload(entMCConstructor cart)
    {
    	// Looks at the cart's current task, which need not be this one.
    	extraMCConstructorTask task = ((extraMCConstructorProg)cart.programs.get(cart.activeProgram)).tasks.get(cart.activeTask);

    	if (task instanceof extraMCConstructorTaskCommand)
		{
    		extraMCConstructorTaskCommand taskC = (extraMCConstructorTaskCommand)task;

			// From an ELSEIF or ELSE, moves activeTask to the END that closes the same block,
			// passing over nested IF..END pairs. Example: ELSE at 4, IF at 5, END at 6, END at 7.
			// nested is 1 at 5 and back to 0 at 6, so activeTask lands on 7. With no END found,
			// activeTask is unchanged.
			if ((taskC.Command == COMMAND.ELSEIF) || (taskC.Command == COMMAND.ELSE))
			{
				int nested = 0;

				for(int i = cart.activeTask + 1; i < ((extraMCConstructorProg)cart.programs.get(cart.activeProgram)).tasks.size(); i++)
				{
					task = ((extraMCConstructorProg)cart.programs.get(cart.activeProgram)).tasks.get(i);

					if (task instanceof extraMCConstructorTaskCommand)
					{
						taskC = (extraMCConstructorTaskCommand)task;

						// There is no default case, so ELSE, ELSEIF and other commands met in the
						// scan leave the depth as it is.
						switch(taskC.Command)
						{
						case IF:
							nested++;
							break;

						case END:
							if (nested == 0)
							{
								cart.activeTask = i;
								return;
							}
							else
							{
								nested--;
							}
						}
					}
				}
			}
		}
    }
    
    public boolean run(entMCConstructor cart)
	{
    	// When isWorking is false, the code at the bottom sets it true with workingTime 50 and
    	// returns false. The command itself then runs on the following call, which clears the flag
    	// first.
    	if (cart.isWorking)
		{
    		cart.isWorking = false;
			switch(Command)
			{
			case GOTO:
				// Compares the whole info, not just the low 4 bits that getLabel shows. The
				// earliest matching LABEL wins when several match.
				for (int i = 0; i < ((extraMCConstructorProg)cart.programs.get(cart.activeProgram)).tasks.size(); i++)
				{
					extraMCConstructorTask task = ((extraMCConstructorProg)cart.programs.get(cart.activeProgram)).tasks.get(i);
					if (task instanceof extraMCConstructorTaskCommand)
					{
						extraMCConstructorTaskCommand taskC = (extraMCConstructorTaskCommand)task;
						if ((taskC.Command == COMMAND.LABEL) && (taskC.info == info))
						{
							cart.activeTask = i;
							cart.isWorking = true;
							cart.workingTime = 50F;
							return false;
						}
					}
				}
				// No matching LABEL: the program goes on to the next task.
				break;
                
			case IF:
			case ELSEIF:
			{
				boolean isTrue = false;

				// A variable index of 0 leaves isTrue false, so the block is skipped just as for a
				// false condition.
				byte variableIndex = (byte)(info & 0x000F); //variable

				if (variableIndex != 0)
				{
					extraMCConstructorVariable variable = ((extraMCConstructorProg)cart.programs.get(cart.activeProgram)).variables.get(variableIndex - 1);

					byte val = (byte) ((info & 0x7F80) >> 7); //val

					boolean useNumber = ((info & 0x8000) == 0);

					if (!useNumber)
					{
						// A value reference of 0 leaves the command switch here, before the skip
						// search, so activeTask is not moved.
						if (val == 0)
						{
							break;
						}
						val = ((extraMCConstructorProg)cart.programs.get(cart.activeProgram)).variables.get(val - 1).val;
					}

					// Operators 0 to 5 are named; 6 and 7 fall to the default. Decoding 0x0523
					// compares variables.get(2) with >= against 10.
					int operator = (info & 0x0070) >> 4;

					switch(operator)
					{
					case 0: //==
						isTrue = (variable.val == val);
						break;

					case 1: // !=
						isTrue = (variable.val != val);
						break;

					case 2: // >=
						isTrue = (variable.val >= val);
						break;

					case 3: // >
						isTrue = (variable.val > val);
						break;

					case 4: // <=
						isTrue = (variable.val <= val);
						break;

					default: // <
						isTrue = (variable.val < val);
					}
				}

				if (!isTrue)
				{
					// Scans forward for the next branch at depth 0. IF raises the depth and END
					// lowers it. A depth-0 ELSEIF, ELSE or END becomes the new activeTask.
					int nested = 0;

                    for(int i = cart.activeTask + 1 ; i < ((extraMCConstructorProg)cart.programs.get(cart.activeProgram)).tasks.size(); i++)
                    {
                    	extraMCConstructorTask task = ((extraMCConstructorProg)cart.programs.get(cart.activeProgram)).tasks.get(i);
                    	if (task instanceof extraMCConstructorTaskCommand)
                        {
                    		extraMCConstructorTaskCommand taskC = (extraMCConstructorTaskCommand)task;

                            switch(taskC.Command)
                            {
                            	case IF:
                            		nested++;
                            		break;

                            	case ELSEIF:
                            	case ELSE:
                                    // ELSEIF and ELSE fall through into the END case. There, at
                                    // depth above 0, only END decrements, so the branches of inner
                                    // blocks are passed over.
                                    if (nested == 0)
                                    {
                                        cart.activeTask = i;
                                        cart.isWorking = true;
                                        cart.workingTime = 50F;
                                        return false;
                                    }
                                            
                                case END:
                                	if (nested == 0)
                                    {
                                        cart.activeTask = i;
                                        cart.isWorking = true;
                                        cart.workingTime = 50F;
                                        return false;
                                    }
                                    else
                                    {
                                    	if (taskC.Command == COMMAND.END)
                                    	{
                                    		nested--;
                                    	}
                                    }
                            }
                        }
                	}
				}

				// If no target is found, activeTask stays put and run returns true.
				break;
			}
			case SET:
			{
				byte variableIndex = (byte)(info & 0x000F); //variable

				if (variableIndex != 0)
				{
					extraMCConstructorVariable variable = ((extraMCConstructorProg)cart.programs.get(cart.activeProgram)).variables.get(variableIndex - 1);

					byte val = (byte) ((info & 0x7F80) >> 7); //val
					boolean useNumber = ((info & 0x8000) == 0);

					if (!useNumber)
					{
						if (val == 0)
						{
							break;
						}
						val = ((extraMCConstructorProg)cart.programs.get(cart.activeProgram)).variables.get(val - 1).val;
					}
					
					// Bit 4 picks assign (0) or add (1). Byte addition wraps: 120 plus 10 stores
					// -126.
					if ((info & 0x0010) == 0)
					{
						variable.val = val;
                    }
                    else
                    {
                    	variable.val += val;
                    }
				}

				break;
			}
			case GLOBAL:
			{
				byte variableIndex = (byte)(info & 0x000F); //variable

				if (variableIndex != 0)
				{
					extraMCConstructorVariable variable = ((extraMCConstructorProg)cart.programs.get(cart.activeProgram)).variables.get(variableIndex - 1);

					// Here bits 4-6 select the source rather than an operator. Selectors 3 to 7
					// leave val at 0, so the variable is set to 0.
					byte global = (byte)((info & 0x0070) >> 4);
					byte val = 0;

					switch(global)
					{
					case 0: //lighting
						val = (byte)cart.k.o(cart.x(), cart.y(), cart.z());
						break;

					case 1: //altitude
						// The byte cast keeps the result in -128..127: y 64 gives -64, y 200 gives
						// 72.
						val = (byte)(cart.y() - 128);
						break;

					case 2: //time
						// Divides by 1000, adds 6 and wraps at 24: 6000 gives 12, and 18000 gives
						// 0.
						val = (byte)((cart.k.w() / 1000L + 6L) % 24L);
						break;

					default:
					}

					variable.val = val;
				}

				break;
			}
        }
		// A command that did not jump returns true with isWorking set again.
		cart.isWorking = true;
        return true;
        }

		cart.isWorking = true;
        cart.workingTime = 50;
        return false;
    }

    /**
     * For NONE, LABEL, END and ELSE, run only does the flag handling.
     */
    public COMMAND Command = COMMAND.NONE;

    public enum COMMAND
    {
    	NONE,
        LABEL,
    	GOTO,
    	IF,
    	END,
    	ELSE,
    	ELSEIF,
    	SET,
        GLOBAL
    }

    /**
     * Returns the position of Command in values(). The trailing 0 is reached only when Command is
     * null.
     */
    public int CommandTypeInt()
    {
        for (int i = 0; i < COMMAND.values().length; i++)
        {
            if (COMMAND.values()[i] == Command)
            {
                return i;
            }
        }

        return 0;
    }

    public COMMAND CommandTypeFromInt(int val)
    {
        // Out-of-range input, including negative bytes from a stream, maps to NONE; 9 also gives
        // NONE.
        if ((val < 0) || (val >= COMMAND.values().length))
        {
            val = 0;
        }
        return COMMAND.values()[val];
    }

    public String toString()
    {
    	String str = getLabel(false);

        String ret = "Command task - " + Command.toString();

        // NONE, END and ELSE produce no label text, so only the command name is shown.
        if (str.length() > 0)
        {
            ret += " [" + str + "]";
        }

        return ret;
    }

    public String toShortString()
    {
    	String str = getLabel(false);

        String ret = Command.toString();

        if (str.length() > 0)
        {
            ret += " " + str;
        }

        return ret;
    }
    
    /**
     * verbose true builds the long readable text; false builds the compact form.
     */
    public String getLabel(boolean verbose)
    {
    	// Compact SET output is name, "=" or "+=", then the value, for example "count+=5". Verbose
    	// gives "INCREASE count WITH 5". Names come from the program field.
    	String ret = "";
    	
		if ((Command == COMMAND.GOTO))
		{
			if (verbose)
			{
				ret += "Go to LABEL [";
			}
			// Only the low 4 bits are shown, while GOTO in run matches the whole info.
			ret += (info & 0x000F);
			if (verbose)
			{
				ret += "]";
			}
		}
		else if (Command == COMMAND.LABEL)
		{
			if (verbose)
			{
				ret += "LABEL [";
			}
			ret += (info & 0x000F);
			if (verbose)
			{
				ret += "]";
			}
		}
		else if (Command == COMMAND.SET)
		{
			int variable = (info & 0x000F);

			if (variable == 0)
			{
				if (verbose)
				{
					ret += "No variable selected";
				}
				else
				{
					ret += "[NONE]";
				}
			}
			else
			{
				variable--;

				// The same bit 4 that run reads to choose assign versus add.
				boolean fixedValue = (((info & 0x0010) == 0));
				
				if (fixedValue && verbose)
				{
                    ret += "SET ";
                }
                else if (verbose)
                {
                    ret += "INCREASE ";
                }

				ret += program.variables.get(variable).name;

				if (verbose)
				{
					if (fixedValue)
					{
						ret += " TO ";
					}
					else
					{
						ret += " WITH ";
					}
				}
				else
				{
					if (fixedValue)
					{
						ret += "=";
					}
					else
					{
						ret += "+=";
					}
				}

				byte val = (byte) ((info & 0x7F80) >> 7); //val
				boolean useNumber = ((info & (short)0x8000) == 0);

				if (useNumber)
				{
					ret += val;
				}
				else
				{
					// Tests val <= 0, so a value field above 127, which the byte cast makes
					// negative, also shows as undefined.
					if ((val <= 0) && (verbose))
					{
						ret += "<undefined>";
					}
					else if (val <= 0)
					{
						ret += "?";
					}
					else
					{
						val--;
						ret += program.variables.get(val).name;
					}
				}
			}
		}
		else if ((Command == COMMAND.IF) || (Command == COMMAND.ELSEIF))
		{
			int variable = (info & 0x000F);

			if (variable == 0)
			{
				if (verbose)
				{
					ret += "No variable selected";
				}
				else
				{
					ret += "[NONE]";
				}
			}
			else
			{
				variable--;

				if ((Command == COMMAND.IF) && verbose)
				{
					ret += "IF ";
				}
				else if (verbose)
				{
					ret += "ELSEIF ";
				}

				ret += program.variables.get(variable).name;
                                
				// Compact IF output looks like "depth>=10"; verbose gives "IF depth is greater
				// than or equals 10".
				int operator = (info & 0x0070) >> 4;

				if (verbose)
				{
					switch (operator)
					{
					case 0:
						ret += " equals ";
						break;

					case 1:
						ret += " not equals ";
						break;

					case 2:
						ret += " is greater than or equals ";
						break;

					case 3:
						ret += " is greater than ";
						break;

					case 4:
						ret += " is smaller than or equals ";
						break;

					default:
						ret += " is smaller than ";
					}
				}
                                else
                                {
                                    switch (operator)
                                    {
                                        case 0:
                                                ret += "==";
                                                break;
                                        case 1:
                                                ret += "!=";
                                                break;
                                        case 2:
                                                ret += ">=";
                                                break;
                                        case 3:
                                                ret += ">";
                                                break;
                                        case 4:
                                                ret += "<=";
                                                break;
                                        default:
                                                ret += "<";
                                    }
                                }

				byte val = (byte) ((info & 0x7F80) >> 7); //val
				boolean useNumber = ((info & (short)0x8000) == 0);

				if (useNumber)
				{
					ret += val;
				}
				else
				{
					// Only 0 counts as undefined here, unlike the SET branch.
					if ((val == 0) && (verbose))
					{
						ret += "<undefined>";
					}
					else if (val == 0)
					{
						ret += "?";
					}
					else
					{
						val--;
						ret += program.variables.get(val).name;
					}
				}
			}
		}
		else if (Command == COMMAND.GLOBAL)
		{
			int variable = (info & 0x000F);

			if (variable == 0)
			{
				if (verbose)
				{
					ret += "No variable selected";
				}
				else
				{
					ret += "[NONE]";
				}
			}
			else
			{
				variable--;

				if (verbose)
				{
					ret += "SET ";
				}

				ret += program.variables.get(variable).name;
				if (verbose)
				{
					ret += " TO ";
				}
				else
				{
					ret += "=";
				}

				// Selectors 3 to 7 append nothing after "=" or " TO ".
				byte global = (byte)((info & 0x0070) >> 4);

				switch (global)
				{
				case 0: //lighting
					ret += (verbose ? "Current Light level" : "Light");
					break;

				case 1: //altitude
					ret += (verbose ? "Current Altitude" : "Alt");
					break;

				case 2: //time
					ret += (verbose ? "Current Time" : "Time");
					break;

		    	default:
				}
			}
		}
		
		return ret;
    }
    
}
