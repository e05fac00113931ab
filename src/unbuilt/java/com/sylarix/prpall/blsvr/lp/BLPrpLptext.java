package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLptext;
import com.sylarix.prpall.schema.PrpLptextSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.sort.NoComparator;
import com.sylarix.utility.string.Str;

import java.util.Iterator;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpLptext {
	
	private static final Log logger = LogFactory.getLog(BLPrpLptext.class);
	
	/**
	 * Rows as loaded or added. Each may hold several lines of text, so getSize counts rows while
	 * getRecordSize counts the lines that save would insert.
	 */
	private Vector schemas = new Vector();
	public BLPrpLptext() {
	}
/*************************************************************************************************************************/
	/**
	 * 初始化
	 * @throws Exception 
	 */
	public void initArr() throws Exception
	{
		// Assigns a new empty Vector, leaving any list obtained earlier from findByConditions
		// unchanged.
		schemas = new Vector();
	}
/*************************************************************************************************************************/
	/**
	 * 增加行
	 * @throws Exception 
	 */
	public void setArr(PrpLptextSchema iPrpLptextSchema) throws Exception
	{
		try
        {
		    schemas.add(iPrpLptextSchema);
        }
        catch (Exception e)
        {
            throw e;
        }
	}
/*************************************************************************************************************************/
	/**
	 * 获取行
	 * @throws Exception 
	 */
	public	PrpLptextSchema getArr ( int index) throws Exception
	{
		PrpLptextSchema prpLptextSchema = null;
		try
        {
			prpLptextSchema = (PrpLptextSchema)schemas.get(index);
			return prpLptextSchema;
        }
        catch (Exception e)
        {
            throw e;
        }
	}
	//-----------------------------------------------------------------------------------------------------------------------
	/**
	 * 删除行
	 * @throws Exception 
	 */
	public void remove(int index) throws Exception
	{
		try
		{
            schemas.remove(index);
        }
        catch (Exception e)
        {
            throw e;
        }
	}
/*************************************************************************************************************************/
	/**
	 * 获取记录数
	 * @throws Exception 
	 */
	public int getSize() throws Exception
	{
		return schemas.size();
	}
/*************************************************************************************************************************/
	/**
	 * 按给定条件查询
	 * 参数
	 * 	SQL条件
	 * @throws Exception 
	 */
	public void query(String iWherePart) throws UserException, Exception
	{
		// The cap is read from QUERY_LIMIT_COUNT; a non-numeric value throws NumberFormatException
		// before any SQL runs.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	/**
	 * 按给定条件查询,受最大记录数的限制
	 * 参数
	 * 	SQL条件
	 * 	最大记录数
	 * @throws Exception 
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception
	{
		String		strSqlStatement	= "";
		DBPrpLptext dbPrpLptext			= new DBPrpLptext();
		
		//检查是否超出规定大小
		if( iLimitCount > 0 && dbPrpLptext.getCount(iWherePart) > iLimitCount )
		{
			// Only a positive iLimitCount triggers the count. Because the rejection happens before
			// initArr, the old rows survive a too-large query.
			throw new UserException(-98,-1003,"BLPrpLptext.query");
		}
		
		initArr();
		// iWherePart is used verbatim and must already have the quotes in any literal doubled.
		strSqlStatement = " SELECT * FROM PrpLptext WHERE "+iWherePart;
		
		schemas = dbPrpLptext.findByConditions(strSqlStatement);
	}
/*************************************************************************************************************************/
	/**
	 * 按给定条件查询
	 * 参数
	 * 	事务
	 * 	SQL条件
	 * @throws Exception 
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
	{
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	/**
	 * 按给定条件查询,受最大记录数的限制
	 * 参数
	 * 	事务
	 * 	SQL条件
	 * 	最大记录数
	 * @throws Exception 
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
	{
		String		strSqlStatement	= "";
		DBPrpLptext dbPrpLptext			= new DBPrpLptext();
		
		//检查是否超出规定大小
		if( iLimitCount > 0 && dbPrpLptext.getCount(iWherePart) > iLimitCount )
		{
			throw new UserException(-98,-1003,"BLPrpLptext.query");
		}
		
		initArr();
		strSqlStatement = " SELECT * FROM PrpLptext WHERE "+iWherePart;
		
		schemas = dbPrpLptext.findByConditions(dbpool, strSqlStatement);
	}
/*************************************************************************************************************************/
	/**
	 * 保存数据
	 * 参数
	 * 	事务
	 * @throws Exception 
	 */
	public void save(DbPool dbpool) throws Exception
	{
		int				i	= 0;
		DBPrpLptext		dbPrpLptext = new DBPrpLptext();
		// Saving ungrouped lines means one stored row whose context splits into three lines
		// becomes three inserted records, with LineNo continuing across rows. ungroup throws on a
		// null list and returns an empty array for an empty one, so nothing is inserted then.
		PrpLptextSchema 	arrPrpLptextSchema[] = ungroup();
		
		for (i=0; i<arrPrpLptextSchema.length; i++)
		{
			dbPrpLptext.setSchema(arrPrpLptextSchema[i]);
			dbPrpLptext.insert(dbpool);
		}
	}
	/**
	 * 保存数据
	 * @throws Exception 
	 */
	public void save() throws Exception
	{
		DbPool dbpool = new DbPool();
		
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			
			// Any failing insert rolls back all lines inserted so far before the exception is
			// rethrown.
			save(dbpool);
			
			dbpool.commitTransaction();
		}catch(Exception e){
			dbpool.rollbackTransaction(); 
			throw e;
		}finally{
			dbpool.close(); 
		}
	}
/*************************************************************************************************************************/
	/**
	 * 删除数据
	 * 参数
	 * 	事务
     *  流水号
	 * @throws Exception 
	 */
	public void cancel(DbPool dbpool, String iPreCompensateNo) throws Exception
	{
		String strSqlStatement = "";
		// Every line stored under this number goes in one delete, since each ungrouped line
		// carries its source row's PreCompensateNo.
		strSqlStatement = " DELETE FROM PrpLptext WHERE PreCompensateNo= '"+escapeSql(iPreCompensateNo)+"'";
		dbpool.delete(strSqlStatement);
	}
	/**
	 * 删除数据
	 * 参数
     *  流水号
	 * @throws Exception 
	 */
	public void cancel(String iPreCompensateNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();

			cancel(dbpool, iPreCompensateNo);
			
			dbpool.commitTransaction();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			dbpool.close();
		}
	}
/*************************************************************************************************************************/
	/**
	 * 按流水号查询数据
	 * @throws Exception 
	 */
	public void getData(String iPreCompensateNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			getData(dbpool,iPreCompensateNo);
		}finally{
			dbpool.close();
		}
	}
	/**
	 * 按流水号查询数据
	 * @throws Exception 
	 */
	public void getData(DbPool dbpool, String iPreCompensateNo) throws Exception
	{
		String strWherePart = "";

		strWherePart = "PreCompensateNo= '"+escapeSql(iPreCompensateNo)+"'";
		
		// A limit of 0 skips the count check, so a lookup by number never fails on the row cap.
		query(dbpool, strWherePart, 0);
	}

	/**
	 * 转义SQL字符串常量中的单引号
	 */
	private static String escapeSql(String value)
	{
		// Each single quote is doubled for use inside a SQL literal, so ab'c becomes ab''c; null
		// is returned as null.
		return value == null ? null : value.replace("'", "''");
	}
/*************************************************************************************************************************/
	// 测试专用
	public static void main(String[] args) {
	}
/*************************************************************************************************************************/
/**
 * 取得记录数
 * @throws Exception 
 */
public int getRecordSize() throws Exception
{
	// Runs a full ungroup just to count, so it follows the same splitting as save: if two rows
	// split into 2 and 1 lines, the result is 3.
	return ungroup().length;
}

/***********************************************************************************************************************************************************************************/
//附属方法

/**
 * 将以段为单位的内容转换为以行为单位的内容
 */
private static int FIELDLENGHT = 80;
/**
 * Splitting in ungroup and joining in group both use this CRLF pair, so lines split apart are
 * rejoined with the same breaks.
 */
private static String LINECR = "\r\n"; //换行符
private PrpLptextSchema[] ungroup() throws UserException, Exception
{
	int					i=0, j=0;
	PrpLptextSchema 	sourceSchema = null, lineSchema = null;
	String 				arrContext[] = new String[0];
	Vector				vec = new Vector();
	int					intLineNo = 0;

	//检查关键数据信息
	if( schemas==null )
	{
		throw new UserException(-98,-1005,"BLPrpLptext.ungroup");
	}
	//返回关键信息
	if( this.getSize()==0 )
	{
		// An empty list returns an empty array before any splitting.
		return new PrpLptextSchema[0];
	}

	//取得行号
	intLineNo = 0;

	// intLineNo is not reset per row, so line numbers run continuously across all rows in list
	// order.
	for( i=0; i<this.getSize(); i++ )
	{
		//取得该数据信息
		sourceSchema = this.getArr(i);
		
		//按行分行
		if( sourceSchema.getContext()==null || sourceSchema.getContext().equals("") )
		{
			//内容为空的情况,将一个空行添加到内容信息中
			arrContext = Str.split("\r\n", LINECR);
		}
		else
		{
			// Non-empty text is split on CRLF. The branch above splits a bare CRLF instead, so a
			// null or empty context still yields lines through Str.split instead of being skipped
			// or dereferenced.
			arrContext = Str.split(sourceSchema.getContext(), LINECR);
		}
		//逐行取出数据信息
		for( j=0; j<arrContext.length; j++ )
		{
			//检查行的实际长度
			if( arrContext[j].getBytes().length>FIELDLENGHT )
			{
				// Length is measured in bytes of the platform default charset, not in characters,
				// so 30 three-byte characters count as 90 and exceed 80. An over-long line is only
				// logged and is still kept whole.
				logger.error("ungroup() - length>FIELDLENGHT: "+ arrContext[j], null );
			}

			//生成返回数据
			intLineNo ++;
			// Each line gets a fresh schema, so the source rows in the list are not modified.
			lineSchema = new PrpLptextSchema();
			
			lineSchema.setPreCompensateNo(sourceSchema.getPreCompensateNo());
			// LineNo is stored as text, and its value is the running count across the whole list.
			lineSchema.setLineNo(""+intLineNo);
			lineSchema.setContext(arrContext[j]);
			lineSchema.setFlag(sourceSchema.getFlag());
			vec.add(lineSchema);
		}
	}

	// Passing a sized array makes toArray return a typed PrpLptextSchema[] in insertion order.
	return (PrpLptextSchema[]) vec.toArray(new PrpLptextSchema[vec.size()]);
}

/**
 * 将以行为单位的内容转换为以段为单位的内容
 */
private PrpLptextSchema[] group() throws UserException, Exception
{
	//取得数据分隔符
	String strDELIMITER = SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
	String strElement = "";
	PrpLptextSchema prpLptextSchema = null;
	//利用TreeSet获取顺序的双层索引，并生成利用LineNo排序的分层信息
	TreeSet ts = new TreeSet( new NoComparator(strDELIMITER) );
	Iterator sorter = null;
	TreeMap tm = null;
	// The delimiter comes from PACKAGE_DATA_DELIMITER; its length is used to step past it when
	// parsing a row's list position back out of its key.
	int intDELIMITERlength = strDELIMITER.length();
	int index = 0;

	//检查关键数据信息
	if( schemas==null )
	{
		throw new UserException(-98,-1005,"BLPrpLptext.group");
	}

	//取得分隔层信息
	for( index=0; index<this.getSize(); index++ )
	{
		prpLptextSchema = this.getArr(index);
		// Each key is LineNo, delimiter, list position, delimiter. With a delimiter of | the row
		// at position 4 with LineNo 2 gives 2|4|, and including the position keeps two rows with
		// equal LineNo from collapsing in the set.
		strElement = ""+prpLptextSchema.getLineNo()+strDELIMITER+index+strDELIMITER;
		ts.add(strElement);
	}
	//生成双层索引
	sorter = ts.iterator();
	tm = new TreeMap();
	while (sorter.hasNext())
	{
		strElement = (String)sorter.next();
		// Dropping the trailing delimiter turns 2|4| into 2|4, and the text after the last
		// remaining delimiter, 4, is parsed back into the row's position in the list.
		strElement = strElement.substring(0,strElement.lastIndexOf(strDELIMITER));
		index = Integer.parseInt(strElement.substring(strElement.lastIndexOf(strDELIMITER)+intDELIMITERlength));


			// Every row goes under the one key shown, so the map ends with a single entry: the
			// first row in the set's order, whose context grows by CRLF plus each later row's
			// text.
			if( tm.containsKey("") )
			{
				prpLptextSchema = (PrpLptextSchema)tm.get("");
				prpLptextSchema.setContext(prpLptextSchema.getContext()+LINECR+this.getArr(index).getContext());
				tm.put("",prpLptextSchema);
			}
			else
			{
				// The list's own schema object is stored here, so appending later text changes
				// that row's context inside schemas too.
				tm.put("",this.getArr(index));
			}

	}


	// Returns a one-element array when the list has rows and an empty array when it has none.
	return (PrpLptextSchema[]) tm.values().toArray(new PrpLptextSchema[tm.size()]);
}

}
