/*
 * Stores and reads rows of the Houseendorchgdetail table for the schema bean this class extends.
 * insert and update build SQL text from the bean's own getter values. getInfo copies one matching
 * row back into this bean, and findByConditions returns a new schema object for each row of a
 * query the caller writes. The methods that take a DbPool only run statements on the pool they are
 * given, so the caller owns the connection and any transaction. Each overload without a DbPool
 * opens NXDADataSource, calls the pooled version and closes the pool, while the row values move
 * through the inherited getters and setters.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.HouseendorchgdetailSchema;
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


/**
 * The field values live in the inherited schema, so a caller fills them through the setters before
 * insert or update, and getInfo refills them on this same object.
 */
public class DBHouseEndorChgDetail extends HouseendorchgdetailSchema
{

	/**
	 * The log is taken under the UIDownloadData class name, so any message written through it is
	 * filed under that category rather than this class.
	 */
	private static final Log logger = LogFactory.getLog(UIDownloadData.class);
	
	public DBHouseEndorChgDetail()
    {
    }

    /**
     * Runs one INSERT on the caller's pool without starting or ending a transaction, so the caller
     * decides when it is committed. Every value comes from the bean's current getters.
     */
    public void insert(DbPool dbpool) throws Exception
    {
    	// The column list and the values list must stay in the same order, because values are
    	// matched to columns by position. Numbers are quoted as text too, so the database converts
    	// them. Start and end dates go through to_date with a 'yyyy-mm-dd' mask, so those getters
    	// must return that form, which is what getInfo and findByConditions store when they read a
    	// date back. Optime is not in the column list.
    	String strSQL = " Insert Into Houseendorchgdetail ( Inusrelistcode, Endorseno, Kindcode, Indexcode, Name, IdCard, Address, Areacode, Rate, Riskcode, " 
    	  + "Classcode, Shortrateflag, Shortrate, Sumamount, Sumpremium, Chgsumamount, Chgsumpremium, Fpremium, Centralpremium, Provincepremium, Citypremium, Townpremium, Otherpremium," 
    	  + " Startdate, Enddate, Opcode, CalculateFlag, Validity, HUKOUBU, FLOOR	, BUILDINGNUMBER , ZHUANNUMBER , WANUMBER , KITCHENNUMBER	," 
    	  + " OTHERNUMBER , PHONE, Flag, wubaohu, dibaohu, pinkunhu, yibanhu, isdanhousegroup, notdanhousegroup, iskeyentitledgroup, notkeyentitledgroup, ReMark) values('" 
          +literal(getInusrelistcode()) + "'" + "," + "'" + literal(getEndorseno()) + "'" + "," +"'" + literal(getKindcode()) + "'" + "," + "'" + literal(getIndexcode()) + "'" +","+ "'" + literal(getName()) + "'" +","+ "'" + literal(getIdcard()) + "'" +","
                + "'" + literal(getAddress()) + "'" + ","+ "'" + literal(getAreacode()) + "'" + ","+ "'" + literal(getRate())+ "'" + "," + "'" + literal(getRiskcode())
                + "'" +"," + "'" + literal(getClasscode())+ "'" +"," + "'" + literal(getShortrateflag())+ "'" +"," + "'" + literal(getShortrate())+ "'" + "," + "'"
                + literal(getSumamount()) + "'" + "," + "'" + literal(getSumpremium())+ "'" +"," + "'" + literal(getChgsumamount()) + "'" +","  + "'" + literal(getChgsumpremium()) + "'" + ","
                + "'" + literal(getFpremium()) + "'" + "," + "'" + literal(getCentralpremium()) + "'" + "," + "'" + literal(getProvincepremium()) + "'" + "," + "'" + literal(getCitypremium())
                + "'" + "," + "'" + literal(getTownpremium()) + "'" + "," + "'" + literal(getOtherpremium()) + "'" + "," + "to_date('" + literal(getStartdate()) + "'" + ","
                + "'yyyy-mm-dd')" + "," + "to_date('" + literal(getEnddate()) + "'" + "," + "'yyyy-mm-dd')" + "," + "'" + literal(getOpcode())
                + "'" + "," + "'" + literal(getCalculateflag()) + "'" + "," + "'" + literal(getValidity())+ "'"  + "," + "'" + literal(getHukoubu()) + "'"  + "," + "'" + literal(getFloor()) + "'"
                + "," + "'" + literal(getBuildingnumber()) + "'" + "," + "'" + literal(getZhuannumber()) + "'" + "," + "'" + literal(getWanumber()) + "'" + "," + "'" + literal(getKitchennumber()) + "'"
                + ","  + "'" + literal(getOthernumber()) + "'" + "," + "'" + literal(getPhone()) + "'" + "," + "'" + literal(getFlag()) + "'" + "," + "'" + literal(getWubaohu()) + "'" + "," + "'" + literal(getDibaohu()) + "'" + ","
                + "'" + literal(getPinkunhu()) + "'" + "," + "'" + literal(getYibanhu())+ "'"  + "," + "'" + literal(getIsdanhousegroup()) + "'"  + "," + "'" + literal(getNotdanhousegroup()) + "'"  + "," + "'"  + literal(getIskeyentitledgroup()) + "'" + ","
                + "'" + literal(getNotkeyentitledgroup()) + "'"+ "," + "'"+ literal(getRemark()) + "'"+ ")";
        // The statement text is complete here; DbPool only runs it.
        dbpool.insert(strSQL);
    }

    /**
     * Opens its own pool on NXDADataSource and wraps the single insert in one transaction, so the
     * row is either committed or rolled back before the exception is passed on.
     */
    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try
        {
            // The transaction must start before insert(dbpool) runs; otherwise the commit and
            // rollback below would have no transaction to act on.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex)
        {
            // Rollback comes before the exception is rethrown, so the caller sees the original
            // failure with no partial row left behind.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Deletes every row that matches all three keys at once: list code, endorsement number and ID
     * card. If a key differs, including a null that literal turns into the text null, nothing is
     * matched and no error is raised.
     */
    public void delete(DbPool dbpool, String inusreListCode, String endorseno,String idcard) throws Exception
    {
        String strSQL = " Delete From Houseendorchgdetail Where InusreListCode = " + "'" + literal(inusreListCode) + "'" + " And endorseno = " + "'"  + literal(endorseno)+ "'" + " And IdCard = " + "'" + literal(idcard)
                + "'";
        dbpool.delete(strSQL);
    }

    /**
     * Like insert(), this runs the pooled delete inside its own transaction on a new
     * NXDADataSource pool, with rollback and rethrow on failure.
     */
    public void delete(String inusreListCode, String endorseno,String idCard) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, inusreListCode, endorseno,idCard);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Rewrites the descriptive, amount, date and flag columns from the bean's getters. The match
     * uses only InusreListCode and IdCard, so every row with that pair gets the same values.
     * Endorseno, Opcode and the two key columns are not in the SET list and keep their stored
     * values.
     */
    public void update(DbPool dbpool) throws Exception
    {
    	// The pieces are joined with commas, and the last SET item, ReMark, has none, so a new
    	// column must be added before ReMark or the Where clause text will break. Dates again use
    	// the 'yyyy-mm-dd' mask.
    	String strSQL = " Update Houseendorchgdetail Set KindCode = " + "'" + literal(getKindcode()) + "'" + ","
	    	   + " IndexCode = " + "'" + literal(getIndexcode()) + "'" + "," + " Name = "  + "'"+ literal(getName()) + "'" + "," + " Address = "
	    	   + "'"+ literal(getAddress()) + "'" + "," + " Areacode= " + "'"+ literal(getAreacode()) + "'" + "," + " Rate = " + "'" +literal(getRate())+ "'"
		       +","+ " Riskcode = " + "'" + literal(getRiskcode()) + "'" +"," + " Classcode = " + "'"+ literal(getClasscode()) + "'" +","
			   + " ShortRateFlag = " + "'" + literal(getShortrateflag()) + "'"+ ","
			   + " ShortRate = " + "'" + literal(getShortrate()) + "'"+ "," + " SumAmount = "  + "'"+ literal(getSumamount()) + "'"
			   + ","+ " SumPremium = " + "'" + literal(getSumpremium()) + "'" +","+ " Chgsumamount = " + "'" + literal(getChgsumamount())+ "'"+ ","
			   + " Chgsumpremium = " + "'" + literal(getChgsumpremium()) + "'"+ "," + " FPremium = " + "'" + literal(getFpremium()) + "'"+ ","
			   + " Centralpremium = " + "'" + literal(getCentralpremium()) + "'" + "," + " Provincepremium = " + "'" + literal(getProvincepremium()) + "'"
			   + "," + " Citypremium = " + "'" + literal(getCitypremium()) + "'" + "," + " Townpremium = " + "'" + literal(getTownpremium()) + "'"
			   + "," + " Otherpremium = " + "'" + literal(getOtherpremium()) + "'"+ "," + " StartDate =  " + "to_date('" + literal(getStartdate())+ "'" + "," + "'yyyy-mm-dd')"
			   + "," + " EndDate =  "+ "to_date('"+ literal(getEnddate()) + "'" + "," +"'yyyy-mm-dd')"+","
		  	   + " CalculateFlag = " + "'" + literal(getCalculateflag()) + "'" + "," + " Validity = " + "'" + literal(getValidity()) + "'" + ","
		  	   + " Hukoubu = " + "'"+literal(getHukoubu())+ "'"+","+" Floor = "+ "'"+literal(getFloor()) + "'" + ","
		  	   + " Buildingnumber = " + "'" + literal(getBuildingnumber()) + "'"+ "," + " Zhuannumber = " + "'" + literal(getZhuannumber()) + "'"+ ","
		  	   + " Wanumber = " + "'" + literal(getWanumber())+ "'"+","+" Kitchennumber = " + "'" + literal(getKitchennumber())+ "'" + ","
			   + " Othernumber = " + "'" + literal(getOthernumber()) + "'"+ ","
			   + " Phone = "+"'"+ literal(getPhone()) + "'" + "," + " Flag = " +  "'" + literal(getFlag())+ "'" + ","
			   + " Wubaohu = "+"'" + literal(getWubaohu()) + "'"+ ","  + " Dibaohu = "+"'" + literal(getDibaohu()) + "'"+ ","
			   + " Pinkunhu = "+"'" + literal(getPinkunhu()) + "'"+ ","
			   + " Yibanhu = "+"'" + literal(getYibanhu()) + "'"+ ","
			   + " Isdanhousegroup = "+"'" + literal(getIsdanhousegroup()) + "'"
			   + "," + " Notdanhousegroup = "+"'" + literal(getNotdanhousegroup()) + "'"
			   + "," + " Iskeyentitledgroup = "+"'" + literal(getIskeyentitledgroup()) + "'"
			   + "," + " Notkeyentitledgroup = "+"'" + literal(getNotkeyentitledgroup()) + "'"
			   + "," + " ReMark = "+"'" + literal(getRemark()) + "'"
			   +" Where InusreListCode = "+ "'" + literal(getInusrelistcode()) + "'"+" And IdCard = "+"'" + literal(getIdcard()) + "'";
	      dbpool.update(strSQL);
    }

    /**
     * Runs the pooled update in its own transaction on a fresh NXDADataSource pool and rolls back
     * on any exception before rethrowing it.
     */
    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try
        {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Loads the first row that matches list code, endorsement number and ID card into this bean
     * and returns 0. If there is no row it returns 100 and leaves the bean unchanged. Any further
     * matching rows are ignored.
     */
    public int getInfo(DbPool dbpool, String inusreListCode, String endorseno,String idcard) throws Exception
    {
        int intResult = 0;

        String strSQL = " Select * From Houseendorchgdetail Where InusreListCode = " + "'" + literal(inusreListCode) + "'" + " And endorseno = " + "'"+ literal(endorseno)+ "'"
                + " And IdCard = " + "'" + literal(idcard) + "'";
        ResultSet resultSet = dbpool.query(strSQL);

        // Only next() is called once, so a second match is never read.
        if(resultSet.next())
        {            
            this.setInusrelistcode(resultSet.getString("inusreListCode"));
            this.setKindcode(resultSet.getString("kindCode"));
            this.setIndexcode(resultSet.getString("indexCode"));
            this.setName(resultSet.getString("Name"));
            this.setIdcard(resultSet.getString("IdCard"));
            this.setAddress(resultSet.getString("Address"));
            this.setAreacode(resultSet.getString("Areacode"));
            // Here the numeric columns go straight into new BigDecimal, so a NULL in any of them
            // throws NullPointerException. findByConditions maps NULL to zero through
            // bigDecimalFormat instead.
            this.setRate(new BigDecimal(resultSet.getString("rate")));
            this.setRiskcode(resultSet.getString("Riskcode"));
            this.setClasscode(resultSet.getString("Classcode"));
            this.setShortrateflag(resultSet.getString("shortRateFlag"));
            this.setShortrate(new BigDecimal(resultSet.getString("shortRate")));
            this.setSumamount(new BigDecimal(resultSet.getString("sumAmount")));
            this.setSumpremium(new BigDecimal(resultSet.getString("sumPremium")));
            this.setFpremium(new BigDecimal(resultSet.getString("sumPremium")));
            this.setCentralpremium(new BigDecimal(resultSet.getString("Centralpremium")));
            this.setProvincepremium(new BigDecimal(resultSet.getString("Provincepremium")));
            this.setCitypremium(new BigDecimal(resultSet.getString("Citypremium")));
            this.setTownpremium(new BigDecimal(resultSet.getString("Townpremium")));
            this.setOtherpremium(new BigDecimal(resultSet.getString("Otherpremium")));
            // java.sql.Date.toString yields yyyy-mm-dd, the same form the to_date mask in insert
            // and update expects. A NULL date turns into the text null.
            this.setStartdate(resultSet.getDate("startDate")+"");
            this.setEnddate(resultSet.getDate("endDate")+"");
            this.setOpcode(resultSet.getString("opCode"));
            this.setOptime(resultSet.getDate("opTime"));
            this.setCalculateflag(resultSet.getString("calculateFlag"));
            this.setValidity(resultSet.getString("validity"));
            this.setHukoubu(resultSet.getString("Hukoubu"));
            this.setFloor(resultSet.getString("Floor"));
            this.setBuildingnumber(resultSet.getString("Buildingnumber"));
            this.setZhuannumber(resultSet.getString("Zhuannumber"));
            this.setWanumber(resultSet.getString("Wanumber"));
            this.setKitchennumber(resultSet.getString("Kitchennumber"));
            this.setOthernumber(resultSet.getString("Othernumber"));
            this.setPhone(resultSet.getString("Phone"));
            this.setFlag(resultSet.getString("Flag"));
            this.setWubaohu(resultSet.getString("Wubaohu"));
            this.setDibaohu(resultSet.getString("Dibaohu"));
            this.setPinkunhu(resultSet.getString("Pinkunhu"));
            this.setYibanhu(resultSet.getString("Yibanhu"));
            this.setIsdanhousegroup(resultSet.getString("Isdanhousegroup"));
            this.setNotdanhousegroup(resultSet.getString("Notdanhousegroup"));
            this.setIskeyentitledgroup(resultSet.getString("Iskeyentitledgroup"));
            this.setNotkeyentitledgroup(resultSet.getString("Notkeyentitledgroup"));
            this.setRemark(resultSet.getString("remark"));
            
            
            intResult = 0;
        }    
        else
        {
            // 100 is the only non-zero result, so callers can test for it to tell a missing row
            // from a loaded one.
            intResult = 100;
        }
        
        // The result set is closed only on this normal path; if a setter throws first, the
        // exception leaves before this line.
        resultSet.close();
        return intResult;
    }

    /**
     * A read only, so no transaction is opened. The pool is opened on NXDADataSource, the pooled
     * getInfo fills this bean, and its 0 or 100 is passed back.
     */
    public int getInfo(String inusreListCode, String endorseno,String idcard) throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();

        dbpool.open("NXDADataSource");
        try
        {
        	intResult = getInfo(dbpool, inusreListCode, endorseno,idcard);
            dbpool.close();
        }
        catch(Exception ex)
        {
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strSQL)
    {

    }

    public void fetch(int intFetchCount)
    {

    }

    public void close()
    {


    }

    /**
     * strWhere is pasted after WHERE exactly as given, so the caller writes a full condition
     * without the keyword, for example "Endorseno = 'E1'". COUNT(*) returns one row even when
     * nothing matches, giving 0.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        int intResult = 0;
        String strSql = " SELECT COUNT(*) FROM Houseendorchgdetail WHERE " + strWhere;
        ResultSet rs = dbpool.query(strSql);
        // The zero set at the start stays as the result only if the query returns no row at all.
        if(rs.next())
        {
            intResult = rs.getInt(1);
            rs.close();
        }
        return intResult;
    }

    /**
     * Opens a pool on NXDADataSource just for the count, with no transaction, and returns the
     * pooled getCount result.
     */
    public int getCount(String strWhere) throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();

        dbpool.open("NXDADataSource");
        try
        {
        	intResult = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch(Exception ex)
        {
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
        return intResult;
    }

    /**
     * strSQL is a complete query the caller writes, run on a new NXDADataSource pool. Only
     * SQLException and NamingException have their own handlers; any other exception still passes
     * through the finally block, which closes the pool.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
    {
        Vector vTemp = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try
        {
            vTemp = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch(SQLException sql)
        {
        	dbpool.close();
            throw sql;
        }
        catch(NamingException nam)
        {
        	dbpool.close();
            throw nam;
        }
        finally
        {
        	dbpool.close();
        }
        return vTemp;
    }


    /**
     * Reads columns by name, so the query must return every column read below, as "Select * From
     * Houseendorchgdetail Where ..." does. Each row becomes a new schema object added in row
     * order; an empty result gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
    {
        Vector vTemp = new Vector();
        HouseendorchgdetailSchema HouseEndorChgDetailSchema = null;

        ResultSet resultSet = dbpool.query(strSQL);
        while(resultSet.next())
        {
        	// A new object for every row is needed because the Vector holds references; reusing
        	// one object would leave every entry showing the last row.
        	HouseEndorChgDetailSchema = new HouseendorchgdetailSchema();
        	HouseEndorChgDetailSchema.setInusrelistcode(resultSet.getString("inusreListCode")); 
        	HouseEndorChgDetailSchema.setEndorseno(resultSet.getString("Endorseno")); 
        	HouseEndorChgDetailSchema.setKindcode(resultSet.getString("Kindcode")); 
        	HouseEndorChgDetailSchema.setIndexcode(resultSet.getString("Indexcode")); 
        	// Joining with "" turns a NULL column into the text null. Unlike here, the key fields
        	// on the lines above keep a real null.
        	HouseEndorChgDetailSchema.setName(resultSet.getString("Name") +""); 
        	HouseEndorChgDetailSchema.setIdcard(resultSet.getString("Idcard") + ""); 
        	HouseEndorChgDetailSchema.setAddress(resultSet.getString("Address")+""); 
        	HouseEndorChgDetailSchema.setAreacode(resultSet.getString("Areacode")+""); 
        	// bigDecimalFormat turns a NULL or empty numeric column into zero. For example, a NULL
        	// Rate gives BigDecimal 0 and "0.35" gives 0.35 with scale 2.
        	HouseEndorChgDetailSchema.setRate(bigDecimalFormat(resultSet.getString("Rate")));
        	HouseEndorChgDetailSchema.setRiskcode(resultSet.getString("Riskcode")+"");
        	HouseEndorChgDetailSchema.setClasscode(resultSet.getString("Classcode")+"");
        	HouseEndorChgDetailSchema.setShortrateflag(resultSet.getString("shortRateFlag"));
        	HouseEndorChgDetailSchema.setShortrate(bigDecimalFormat(resultSet.getString("shortRate")));
        	HouseEndorChgDetailSchema.setSumamount(bigDecimalFormat(resultSet.getString("Sumamount")));
        	HouseEndorChgDetailSchema.setSumpremium(bigDecimalFormat(resultSet.getString("Sumpremium")));
            HouseEndorChgDetailSchema.setChgsumamount(bigDecimalFormat(resultSet.getString("Chgsumamount")));
            HouseEndorChgDetailSchema.setChgsumpremium(bigDecimalFormat(resultSet.getString("Chgsumpremium")));       
        	HouseEndorChgDetailSchema.setFpremium(bigDecimalFormat(resultSet.getString("Fpremium")));
        	HouseEndorChgDetailSchema.setCentralpremium(bigDecimalFormat(resultSet.getString("Centralpremium")));
        	HouseEndorChgDetailSchema.setProvincepremium(bigDecimalFormat(resultSet.getString("Provincepremium")));
        	HouseEndorChgDetailSchema.setCitypremium(bigDecimalFormat(resultSet.getString("Citypremium")));
        	HouseEndorChgDetailSchema.setTownpremium(bigDecimalFormat(resultSet.getString("Townpremium")));
        	HouseEndorChgDetailSchema.setOtherpremium(bigDecimalFormat(resultSet.getString("Otherpremium")));
        	// As in getInfo, a stored date becomes yyyy-mm-dd text and a NULL becomes the text
        	// null, while Optime keeps its java.util.Date form.
        	HouseEndorChgDetailSchema.setStartdate(resultSet.getDate("Startdate") + "");
        	HouseEndorChgDetailSchema.setEnddate(resultSet.getDate("Enddate") + "");
        	HouseEndorChgDetailSchema.setOpcode(resultSet.getString("Opcode") + "");
        	HouseEndorChgDetailSchema.setOptime(resultSet.getDate("Optime"));
        	HouseEndorChgDetailSchema.setCalculateflag(resultSet.getString("Calculateflag") + "");
        	HouseEndorChgDetailSchema.setValidity(resultSet.getString("Validity") + "");
        	HouseEndorChgDetailSchema.setHukoubu(resultSet.getString("Hukoubu") + ""); 
        	HouseEndorChgDetailSchema.setFloor(resultSet.getString("Floor") + ""); 
        	HouseEndorChgDetailSchema.setBuildingnumber(resultSet.getString("Buildingnumber") + ""); 
        	HouseEndorChgDetailSchema.setZhuannumber(resultSet.getString("Zhuannumber") + ""); 
        	HouseEndorChgDetailSchema.setWanumber(resultSet.getString("Wanumber") + "");
        	HouseEndorChgDetailSchema.setKitchennumber(resultSet.getString("Kitchennumber") + "");
        	HouseEndorChgDetailSchema.setOthernumber(resultSet.getString("Othernumber") + ""); 
        	HouseEndorChgDetailSchema.setPhone(resultSet.getString("Phone") + "");
        	HouseEndorChgDetailSchema.setFlag(resultSet.getString("Flag") + ""); 
        	HouseEndorChgDetailSchema.setWubaohu(resultSet.getString("Wubaohu") + ""); 
        	HouseEndorChgDetailSchema.setDibaohu(resultSet.getString("Dibaohu") + ""); 
        	HouseEndorChgDetailSchema.setPinkunhu(resultSet.getString("Pinkunhu") + ""); 
        	HouseEndorChgDetailSchema.setYibanhu(resultSet.getString("Yibanhu") + ""); 
        	HouseEndorChgDetailSchema.setIsdanhousegroup(resultSet.getString("Isdanhousegroup")+"");
        	HouseEndorChgDetailSchema.setNotdanhousegroup(resultSet.getString("Notdanhousegroup")+"");
        	HouseEndorChgDetailSchema.setIskeyentitledgroup(resultSet.getString("Iskeyentitledgroup")+"");
        	HouseEndorChgDetailSchema.setNotkeyentitledgroup(resultSet.getString("Notkeyentitledgroup")+"");
        	HouseEndorChgDetailSchema.setRemark(resultSet.getString("Remark")+ ""); 
           	vTemp.add(HouseEndorChgDetailSchema);
        }
        resultSet.close();
        return vTemp;
    }

    /**
     * Parses yyyy-MM-dd text into a Date at midnight in the default time zone. An empty string is
     * replaced by the fallback date below. If parsing fails, the stack trace is printed and the
     * current time set on the first line is returned instead.
     */
    public Date dateFormat(String str){    	
    	Date dt = new Date();
    	// A new SimpleDateFormat per call keeps callers from sharing one, since that class keeps
    	// parse state per instance. It is lenient by default, so single-digit months and days such
    	// as the fallback text still parse.
    	DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");  
		// Only the empty string is replaced here; a null goes on to fmt.parse.
		if("".equals(str)){
			str="1900-1-1";
		}
		try {
			dt = fmt.parse(str);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return dt;
    }
    
    /**
     * Doubles every single quote, so a name such as O'Brien becomes O''Brien and stays one value
     * inside the quotes the callers add. String.valueOf turns a null into the text null, and a
     * BigDecimal into its toString form.
     */
    private static String literal(Object value)
    {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Turns null or empty text into BigDecimal zero and passes any other text unchanged to the
     * BigDecimal constructor, which throws NumberFormatException if the text is not a number, such
     * as "abc".
     */
    public BigDecimal bigDecimalFormat(String str){
		String strTemp = "";
		if(str == null || str.equals("")){
			strTemp = "0";
		}else{
			strTemp = str;
		}
		return (new BigDecimal(strTemp));
	}
    
    public static void main(String[] args){
    	
    }
}
