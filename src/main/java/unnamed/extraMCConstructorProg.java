/*
 * Holds a constructor program: an info byte, a name, an ordered list of tasks and a list of
 * variables. It moves programs in and out of NBT compounds and a compact binary .prog file under
 * "Steve's Carts/Programs" in the directory given by Minecraft.b(). On both load paths a type code
 * of 0, 1 or 2 picks the task class, and only the command task gets a reference to this program.
 * The static importList and selectedImport hold the program names found on disk and the chosen
 * entry, and they are shared by every instance.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;

public class extraMCConstructorProg
{
	public extraMCConstructorProg()
	{
	}
	
	/**
	 * Type codes other than 0, 1 and 2 are skipped without adding a task, so the loaded program
	 * can have fewer tasks than were stored.
	 */
	public extraMCConstructorProg(ady nbttagcompound)
	{
		info = nbttagcompound.d("Info");
        this.setName(nbttagcompound.j("Name"));
        
        no nbttaglist = nbttagcompound.n("Tasks");
        tasks = new ArrayList();
        for (int i = 0; i < nbttaglist.d(); i++)
        {
            ady nbttagcompound1 = (ady)nbttaglist.a(i);
            int type = nbttagcompound1.d("Type");
            //tasks
            if(type == 0)
            {
            	tasks.add(new extraMCConstructorTaskCommand(this, nbttagcompound1));
            }
            else if(type == 1)
            {
            	tasks.add(new extraMCConstructorTaskBuild(nbttagcompound1));
            }
            else if(type == 2)
            {
            	tasks.add(new extraMCConstructorTaskAddon(nbttagcompound1));
            }
            
        }
        
        nbttaglist = nbttagcompound.n("Variables");
        variables = new ArrayList();
        for (int i = 0; i < nbttaglist.d(); i++)
        {
            ady nbttagcompound1 = (ady)nbttaglist.a(i);
            variables.add(new extraMCConstructorVariable(nbttagcompound1));
        }
	}

    public ArrayList<extraMCConstructorTask> tasks = new ArrayList<extraMCConstructorTask>();
    public ArrayList<extraMCConstructorVariable> variables = new ArrayList<extraMCConstructorVariable>();
    public byte info;
    private String myName;
    
    public void setName(String name)
    {
    	myName = name;
    }
    
    public String getName()
    {
    	return myName;
    }
    
    public String toString()
    {
    	return this.getName();
    }
    
    public ady writeToNBT(ady nbttagcompound)
    {
    	nbttagcompound.a("Info", info);
    	nbttagcompound.a("Name", this.getName());
    	
    	// The Tasks and Variables lists are only written when non-empty, so an empty program has
    	// neither key.
    	if(this.tasks.size() > 0)
    	{
    		no nbttaglist = new no();
            for(int i = 0; i < tasks.size(); i++)
            {
                ady nbttagcompound1 = new ady();
                // Type is written next to the task's own fields so that the NBT constructor can
                // choose the task class before reading them.
                nbttagcompound1.a("Type", tasks.get(i).getType());
                tasks.get(i).writeToNBT(nbttagcompound1);
                nbttaglist.a(nbttagcompound1);
            }
            nbttagcompound.a("Tasks", nbttaglist);
    	}
    	
    	if(this.variables.size() > 0)
    	{
    		no nbttaglist = new no();
            for(int i = 0; i < variables.size(); i++)
            {
                ady nbttagcompound1 = new ady();
                variables.get(i).writeToNBT(nbttagcompound1);
                nbttaglist.a(nbttagcompound1);
            }
            nbttagcompound.a("Variables", nbttaglist);
    	}
    	
    	return nbttagcompound;
    }

    //change to interior characters
    private static String interiorChars = "?ABCDEFGHIJKLMNOPQRSTUVWXYZÅÄÖabcdefghijklmnopqrstuvwxyzåäö1234567890";
	/**
	 * Writes one length byte, then one byte per character giving its index in interiorChars. For
	 * example, "Ab1" becomes 3, 1, 31, 59. Characters not in the table, such as a space, are
	 * stored as 0 and come back as '?'.
	 */
	public static void exportString(DataOutputStream data, String str) throws IOException
	{
		data.writeByte((byte)str.length());
         for(int i = 0; i < str.length(); i++)
         {
         	char c = str.charAt(i);
         	byte b = (byte)interiorChars.indexOf(c);
         	// indexOf returns -1 for a missing character, and the byte cast keeps it as -1.
         	if(b==-1)
         	{
         		b=0;
         	}
             data.writeByte(b);
         }
	}
	/**
	 * The count is read as a signed byte, so a negative count gives an empty string. Indexes
	 * outside the table become '?'.
	 */
	public static String importString(DataInputStream data) throws IOException
	{
    	 int count = data.readByte();
    	 String str = "";
         for(int i = 0; i < count; i++)
         {
             byte b = data.readByte();
             if(b < 0 || b>=interiorChars.length())
             {
            	 b = 0;
             }
             char c = interiorChars.charAt(b);
             str+=c;
         }
         return str;
	}
	
	/**
	 * The stream layout is: info byte, encoded name, a short task count, then a type byte plus
	 * that task's own data for each task, then a byte variable count and each variable. importProg
	 * reads the same order. The whole program is built in memory first and then written in one
	 * call, and any IOException is printed and swallowed.
	 */
	public void exportProg()
	{
    	try
    	{
        	ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        	DataOutputStream data = new DataOutputStream(byteStream);
        	data.writeByte(info);//write info
        	exportString(data, this.getName());
            data.writeShort(tasks.size());//write size of tasks
            for(int i = 0; i < tasks.size(); i++)
            {
                //write all tasks
                data.writeByte(tasks.get(i).getType());
                tasks.get(i).exportTask(data);
            }
            data.writeByte(variables.size());
            for(int i = 0; i < variables.size(); i++)
            {
                variables.get(i).exportVariable(data);
            }
            byte[] bytes = byteStream.toByteArray();
            
            File dir = new File(Minecraft.b(), "Steve's Carts/");
            if(!dir.isDirectory())
            {
            	dir.mkdirs();
            }
            dir = new File(Minecraft.b(), "Steve's Carts/Programs/");
            if(!dir.isDirectory())
            {
            	dir.mkdirs();
            }
            // The file name uses the raw name, while the stream holds the encoded form, in which
            // unlisted characters turn into '?'.
            FileOutputStream writer = new FileOutputStream(new File(Minecraft.b(), "Steve's Carts/Programs/"+this.getName()+".prog"));
    		writer.write(bytes);
    		writer.close();
            
    	}
        catch (IOException e)
        {
            e.printStackTrace();
        }
	}

	/**
	 * Reads the named file into a buffer and parses it in the same order that exportProg writes.
	 * It returns null if an IOException occurs.
	 */
	public static extraMCConstructorProg importProg(String name)
	{
    	try
        {
    		File file = new File(Minecraft.b(), "/Steve's Carts/Programs/"+name+".prog");
        	FileInputStream reader = new FileInputStream(file);
        	 byte bytes[] = new byte[(int)file.length()];
        	 reader.read(bytes);//read the file
        	 reader.close();
        	 DataInputStream data = new DataInputStream(new ByteArrayInputStream(bytes));
        	 extraMCConstructorProg prog = new extraMCConstructorProg();
        	 prog.info = data.readByte();
        	 // The name is set directly, with no call to setName.
        	 prog.myName = importString(data);
             prog.tasks = new ArrayList();
             int taskCount = data.readShort();
             for(int i = 0; i < taskCount; i++)
             {
                 byte type = data.readByte();
                 //tasks
                 if(type == 0)
                 {
                	 prog.tasks.add(new extraMCConstructorTaskCommand(prog, data));
                 }
                 else if(type == 1)
                 {
                	 prog.tasks.add(new extraMCConstructorTaskBuild(data));
                 }
                 else if(type == 2)
                 {
                	 prog.tasks.add(new extraMCConstructorTaskAddon(data));
                 }
                 
             }
        	 prog.variables = new ArrayList();
        	 // The variable count is read back as the single signed byte that exportProg wrote.
        	 byte variableCount = data.readByte();
        	 for(int i = 0; i < variableCount; i++)
        	 {
        		 prog.variables.add(new extraMCConstructorVariable(data));
        	 }
        	 return prog;
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    	return null;
	}
	/**
	 * Rebuilds importList from every ".prog" file in the Programs folder, creating the folders
	 * first if needed. The five-character extension is stripped from each name, and selectedImport
	 * is reset to -1.
	 */
	public static void loadImportList()
	{
		importList.clear();
		File dir = new File(Minecraft.b(), "/Steve's Carts/");
        if(!dir.isDirectory())
        {
        	dir.mkdirs();
        }
        dir = new File(Minecraft.b(), "/Steve's Carts/Programs/");
        if(!dir.isDirectory())
        {
        	dir.mkdirs();
        }
        String files[] = dir.list();
        for(String file : files)
        {
        	if(file.endsWith(".prog"))
        	{
        		importList.add(file.substring(0, file.length()-5));
        	}
        }
        selectedImport=-1;
	}
	public static ArrayList importList = new ArrayList();
	public static int selectedImport;
}
