/*
 * Maps rows of the MedicalPolicyListOrigin table to and from the fields inherited from its schema
 * class, building each SQL statement as a string of quoted literals. Each operation comes in two
 * forms. One takes a DbPool the caller has already opened. The other opens its own pool on
 * "JKXDataSource", calls the first form, and closes the pool. The insert, delete and update
 * wrappers also run the call inside a transaction that is committed on success and rolled back on
 * any exception. getInfo loads one row into this object, while findByConditions builds a new
 * schema object per row; rows are addressed by the pair InusreListCode and IdCard.
 */
package com.sylarix.jkx.dbsvr;

import com.sylarix.jkx.schema.MedicalPolicyListOriginSchema;
import com.sylarix.prpall.ui.UIDownloadData;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBMedicalPolicyListOrigin extends MedicalPolicyListOriginSchema{
	
/********************************** 日志记录组件  ************************************************/	
	private static final Log logger = LogFactory.getLog(UIDownloadData.class);
/**************************************************************************************************/
	
	public DBMedicalPolicyListOrigin() {
		;
	}
	
	/**
	 * 新增一条数据库记录
	 * @param dbpool 以打开的一个数据库连接
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Every value, numbers included, passes through escapeLiteral and is wrapped in single
		// quotes, so the database converts the text to each column's type. StartDate and EndDate
		// must be yyyy-mm-dd text because to_date parses them with that mask. OpTime is not among
		// the listed columns, so this statement never writes it.
		String strSQL = " Insert Into MedicalPolicyListOrigin( InusreListCode, KindCode, IndexCode, Phone, Name, IdCard, Age, BscAmount, OptAmount, Rate, ShortRateFlag, ShortRate, SumAmount, SumPremium, StartDate, EndDate, CalculateFlag, OpCode, Validity, settleflag, ReMark) "
						+ "values('"
						+ escapeLiteral(this.getInusreListCode()) + "'" + "," 	   			
						+ "'" + escapeLiteral(this.getKindCode()) + "'" + "," 	   					
			            + "'" + escapeLiteral(this.getIndexCode()) + "'" + "," 
			            + "'" + escapeLiteral(this.getPhone()) + "'" + "," 	   	      
			            + "'" + escapeLiteral(this.getName()) + "'" + "," 	
			            + "'" + escapeLiteral(this.getIdCard()) + "'" + "," 
			            + "'" + escapeLiteral(this.getAge()) + "'" + "," 
			            + "'" + escapeLiteral(this.getBscAmount()) + "'" + "," 
			            + "'" + escapeLiteral(this.getOptAmount()) + "'" + "," 
			            + "'" + escapeLiteral(this.getRate()) + "'" + "," 
			            + "'" + escapeLiteral(this.getShortRateFlag()) + "'" + "," 
			            + "'" + escapeLiteral(this.getShortRate()) + "'" + "," 
			            + "'" + escapeLiteral(this.getSumAmount()) + "'" + "," 
			            + "'" + escapeLiteral(this.getSumPremium()) + "'" + "," 
			            + "to_date('" + escapeLiteral(this.getStartDate()) + "'" + "," + "'yyyy-mm-dd')" + "," 
			            + "to_date('" + escapeLiteral(this.getEndDate()) + "'" + "," + "'yyyy-mm-dd')" + "," 
			            + "'" + escapeLiteral(this.getCalculateFlag()) + "'" + "," 
			            + "'" + escapeLiteral(this.getOpCode()) + "'" + "," 	   	
			            + "'" + escapeLiteral(this.getValidity()) + "'" + "," 	
			            + "'" + escapeLiteral(this.getSettleFlag()) + "'" + "," 	
			            + "'" + escapeLiteral(this.getReMark()) + "'" + ")";
		// The logger is obtained under UIDownloadData's class name, so this statement is written
		// to that category at error level.
		logger.error(strSQL);
		dbpool.insert(strSQL);
	}
	
	
	/**
	 * 新增一条数据库记录
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// The caller needs no connection; the pool is opened here on the JKXDataSource name and
		// closed before returning.
		DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");
                
        try{
        	// The insert runs inside a transaction so that if it throws, the catch block rolls it
        	// back before rethrowing the original exception to the caller.
        	dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();                  
        }
        catch (Exception ex) {
        	dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }  
        finally{
        	dbpool.close();
        }	
	}
	
	/**
	 * Removes all rows whose InusreListCode and IdCard both equal the arguments; each argument is
	 * escaped before being quoted.
	 */
	public void delete(DbPool dbpool,String InusreListCode ,String IdCard) throws Exception {
		String strSQL = " Delete From MedicalPolicyListOrigin "
					  + " Where InusreListCode = " + "'" + escapeLiteral(InusreListCode) + "'"
					  + " And IdCard = "  + "'" + escapeLiteral(IdCard) + "'" ;		
		dbpool.delete(strSQL);
	}
	
	public void delete(String InusreListCode ,String IdCard) throws Exception {
		DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");
                
        try{
        	dbpool.beginTransaction();
            this.delete(dbpool,InusreListCode ,IdCard);
            dbpool.commitTransaction();
            dbpool.close();                  
        }
        catch (Exception ex) {
        	dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }  
        finally{
        	dbpool.close();
        }
	}
	
	/**
	 * The key pair in the WHERE clause comes from this object's current getters, so the keys must
	 * be set before calling. Only KindCode, Rate, ShortRateFlag, ShortRate, SumAmount, SumPremium,
	 * the two dates and CalculateFlag are rewritten; every other column keeps its stored value.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update MedicalPolicyListOrigin Set " 	         
	            + "KindCode = '" + escapeLiteral(this.getKindCode()) + "'" + "," 	
	            + " Rate = "  + "'" + escapeLiteral(this.getRate()) + "'" + "," 
	            + " ShortRateFlag = " + "'" + escapeLiteral(this.getShortRateFlag()) + "'" + "," 
	            + " ShortRate = " + "'" + escapeLiteral(this.getShortRate()) + "'" + "," 
	            + " SumAmount = " + "'" + escapeLiteral(this.getSumAmount()) + "'" + "," 
	            + " SumPremium = " + "'" + escapeLiteral(this.getSumPremium()) + "'" + "," 
	            + " StartDate =  " + "to_date('" + escapeLiteral(this.getStartDate()) + "'" + "," + "'yyyy-mm-dd')" + "," 
	            + " EndDate =  " + "to_date('" + escapeLiteral(this.getEndDate()) + "'" + "," + "'yyyy-mm-dd')" + "," 
	            + " CalculateFlag = " + "'" + escapeLiteral(this.getCalculateFlag()) + "'"
			    + " Where InusreListCode = "  + "'" + escapeLiteral(this.getInusreListCode()) + "'" 	  	    
			    + " And IdCard = " + "'" + escapeLiteral(this.getIdCard()) + "'";
	
		// Prints the finished statement to standard error rather than to the logger.
		System.err.println("-----------  Update   SQL : ---  " + strSQL);
		dbpool.update(strSQL);
	}
	
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");
                
        try{
        	dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();                  
        }
        catch (Exception ex) {
        	dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }  
        finally{
        	dbpool.close();
        }
	}
	
	/**
	 * Returns 0 after filling this object from the first matching row, or 100 when nothing
	 * matches, leaving the fields unchanged. Amount columns go straight to new BigDecimal, so a
	 * null amount column throws NullPointerException here, whereas findByConditions maps it to
	 * zero.
	 */
	public int getInfo(DbPool dbpool, String InusreListCode ,String IdCard) throws Exception {
		
		int intResult = 0;
		String strSQL = " Select * From MedicalPolicyListOrigin "
			  + " Where InusreListCode = " + "'" + escapeLiteral(InusreListCode) + "'"
			  + " And IdCard = "  + "'" + escapeLiteral(IdCard) + "'" ;
		
		ResultSet rs = dbpool.query(strSQL); 
		if(rs.next()){
			setInusreListCode(rs.getString("inusreListCode"));	
			setKindCode(rs.getString("kindCode"));	
			setIndexCode(rs.getString("indexCode"));	
			setPhone(rs.getString("phone"));	
			setName(rs.getString("Name"));	
			setIdCard(rs.getString("IdCard"));	
			setAge(rs.getString("age"));	
			setBscAmount(new BigDecimal(rs.getString("bscAmount")));	
			setOptAmount(new BigDecimal(rs.getString("optAmount")));	
			setRate(new BigDecimal(rs.getString("rate")));	
			setShortRateFlag(rs.getString("shortRateFlag"));	
			setShortRate(new BigDecimal(rs.getString("shortRate")));	
			setSumAmount(new BigDecimal(rs.getString("sumAmount")));	
			setSumPremium(new BigDecimal(rs.getString("sumPremium")));	
			// Concatenating with "" turns a null date into the text "null"; otherwise it gives
			// java.sql.Date's yyyy-mm-dd form, the same form that insert and update pass to
			// to_date.
			setStartDate("" + rs.getDate("startDate"));	
			setEndDate("" + rs.getDate("endDate"));	
			setCalculateFlag(rs.getString("calculateFlag"));	
			setOpCode(rs.getString("opCode"));	
			setOpTime(rs.getDate("opTime"));	
			setValidity(rs.getString("validity"));	
			setReMark(rs.getString("remark"));
			setSettleFlag(rs.getString("SettleFlag"));
			intResult = 0;	
		}
		else intResult = 100;
		rs.close();
		return intResult;	
	}
	
	/**
	 * This is a read only, so no transaction is begun. The pool is still closed on both the normal
	 * and the exception path.
	 */
	public int getInfo(String InusreListCode ,String IdCard) throws Exception {
		int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = "JKXDataSource";
        dbpool.open(strDataSource);
        try{
            intResult = getInfo(dbpool, InusreListCode ,IdCard);
            dbpool.close();          
        }
        catch (Exception ex) {
        	dbpool.close();
            throw ex;
        }  
        finally{
        	dbpool.close();
        }
        return intResult;		
	}
	
	public void open(String strSQL) {
	}
	
	public void fetch(int intFetchCount) {
	}
	
	public void close() {
	}
	
	/**
	 * strWhere is appended verbatim after WHERE, so it must be a complete condition whose literals
	 * the caller has already quoted. Returns 0 when the query yields no row.
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM MedicalPolicyListOrigin WHERE " + strWhere;
		ResultSet rs = dbpool.query(strSQL); 
		if(rs.next()){				
			intCount = rs.getInt(1);
			rs.close();		
		}
		return 	intCount;		
	}
	
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");
        
        try{
            intCount = getCount(dbpool, strWhere);
            dbpool.close();                  
        }
        catch (Exception ex) {
        	dbpool.close();
            throw ex;
        }  
        finally{
        	dbpool.close();
        }		
        return intCount;
	}

	/**
	 * Only SQLException and NamingException are caught explicitly; any other exception still
	 * passes through the finally block, which closes the pool.
	 */
	public Vector findByConditions(String WhereSql) throws Exception, SQLException, NamingException {
		Vector vctData = new Vector();
		DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");
		
		try {
			vctData = findByConditions(dbpool,WhereSql);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex) {
			dbpool.close();
			throw ex;
		}
		finally{
			dbpool.close(); 
		}
		
		return vctData;
	}
	
	/**
	 * WhereSql is run as the whole query, not just a condition, so its result must contain every
	 * column named below. Objects are added in result-set order; an empty result gives an empty
	 * Vector.
	 */
	public Vector findByConditions(DbPool dbpool,String WhereSql) throws SQLException,NamingException {
		Vector vctData = new Vector();
		
		MedicalPolicyListOriginSchema demo = null;
		
		ResultSet rs = dbpool.query(WhereSql);
		while(rs.next()){
			demo = new MedicalPolicyListOriginSchema();
			demo.setInusreListCode(rs.getString("inusreListCode"));	
			demo.setKindCode(rs.getString("kindCode"));	
			demo.setIndexCode(rs.getString("indexCode"));	
			// The "" + prefix turns a null Phone, Name, IdCard, ReMark or SettleFlag into the text
			// "null". InusreListCode, KindCode and the other plain getString values stay null.
			demo.setPhone("" + rs.getString("phone"));	
			demo.setName("" + rs.getString("Name"));	
			demo.setIdCard("" + rs.getString("IdCard"));	
  		    // bigDecimalFormat turns a null or empty amount into zero instead of throwing.
  		    demo.setBscAmount(bigDecimalFormat(rs.getString("BscAmount")));	
  		    demo.setOptAmount(bigDecimalFormat(rs.getString("OptAmount")));	
  		    demo.setRate(bigDecimalFormat(rs.getString("rate")));	
  		    demo.setShortRateFlag(rs.getString("shortRateFlag"));	
  		    demo.setShortRate(bigDecimalFormat(rs.getString("shortRate")));	
  		    demo.setSumAmount(bigDecimalFormat(rs.getString("sumAmount")));	
  		    demo.setSumPremium(bigDecimalFormat(rs.getString("sumPremium")));	
  		    demo.setStartDate("" + rs.getDate("startDate"));	
  		    demo.setEndDate("" + rs.getDate("endDate"));	
			demo.setCalculateFlag(rs.getString("calculateFlag"));	
  		    demo.setOpCode(rs.getString("opCode"));	
  		    demo.setOpTime(rs.getDate("opTime"));	
  		    demo.setValidity(rs.getString("validity"));	
  		    demo.setReMark(""  + rs.getString("reMark"));
  		    demo.setSettleFlag(""  + rs.getString("SettleFlag"));
  		    vctData.add(demo);
		}
		rs.close();	   	
		return vctData;
	}

	/**
	 * An empty string is replaced by "1900-1-1", which the lenient yyyy-MM-dd parser accepts. On a
	 * ParseException the stack trace is printed and the current time is returned, because date
	 * starts as new Date().
	 */
	public Date dateFormat(String sDate){
		Date date = new Date();
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd"); 
		if("".equals(sDate)){
			sDate = "1900-1-1";
		}
		try {
			date = df.parse(sDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}
	
	/**
	 * Null or "" becomes BigDecimal zero. Any other text goes to the BigDecimal constructor:
	 * "12.50" gives 12.50, while " " throws NumberFormatException.
	 */
	public BigDecimal bigDecimalFormat(String sAmount){
		String strTemp = "";
		if(sAmount == null  || sAmount.equals("") ){
			strTemp = "0";
		}else{
			strTemp = sAmount;
		}
		return new BigDecimal(strTemp);
    }
	
	/**
	 * String.valueOf turns null into "null" and numbers into their toString text. Each single
	 * quote is then doubled, so a'b becomes a''b and stays inside one SQL literal.
	 */
	private static String escapeLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}
	
	public static void main(String[] args) {
	}
	
}
