/*
 * Manages settlement header rows in the PrpCarShipTaxAccount table and keeps the latest query
 * result as a list of schema objects that getArr reads by index. Every query replaces that list,
 * so a method that queries and then calls getArr(0), such as apply, saveAll, deleteAll or
 * echoCarShipTaxAccount, also overwrites whatever the caller had loaded. The wrapper methods
 * without a DbPool open the datasource named by the DDCCDATASOURCE property, run their DbPool twin
 * in one transaction, and commit, or roll back and rethrow, then close. The settlement Flag is set
 * to "1" by saveAll, "0" by deleteAll and "2" by echoCarShipTaxAccount. saveAll and deleteAll also
 * relink the related tax rows and post a pack through BLPackService in a second transaction.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.prpall.blsvr.cb.BLPrpCcarshipTax;
import com.sylarix.prpall.dbsvr.cb.DBPrpCcarshipTax;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.sinoiaci.dto.custom.sf.pack.PackDetail;
import com.sylarix.sinoiaci.dto.custom.sf.pack.PackMain;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.thirdparty.undwrt.blsvr.BLPackService;
import com.sylarix.utiall.dbsvr.DBPrpCarShipTaxAccount;
import com.sylarix.utiall.dbsvr.DBPrpCarShipTaxAccountItem;
import com.sylarix.utiall.schema.PrpCarShipTaxAccountItemSchema;
import com.sylarix.utiall.schema.PrpCarShipTaxAccountSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * <p>Description: 车船税结算主表类 </p>
*/

public class BLPrpCarShipTaxAccount { 

    public BLPrpCarShipTaxAccount() {
    }

    //属性
    private Vector schemas = new Vector();

    //设置自动生成的schema的函数
    public void initArr() throws Exception {
        // Starts a new empty list instead of clearing the old one, so a Vector handed out earlier
        // by a query stays as it was.
        schemas = new Vector();
    }

    /**
     * Appends the schema to the end of the list, so the first schema added is read back by
     * getArr(0); the catch only rethrows the same exception.
     */
    public void setArr(PrpCarShipTaxAccountSchema iPrpCarShipTaxAccountSchema) throws Exception {
        try {
            schemas.add(iPrpCarShipTaxAccountSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * An index at or beyond getSize() throws ArrayIndexOutOfBoundsException from the Vector, and
     * several methods below rely on that when a lookup finds no row.
     */
    public PrpCarShipTaxAccountSchema getArr(int index) throws Exception {
        PrpCarShipTaxAccountSchema prpCarShipTaxAccountSchema = null;
        try {
            prpCarShipTaxAccountSchema = (PrpCarShipTaxAccountSchema)schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpCarShipTaxAccountSchema;
    }

    /**
     * Later elements shift down by one, so the indexes of every schema after the removed one drop
     * by one.
     */
    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns zero straight after initArr and after any query that matched no rows.
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * Doubles each single quote so the value stays inside a quoted SQL literal, e.g. O'Neil
     * becomes O''Neil. A null value comes back as null, and StringBuilder then appends the text
     * "null" into the SQL.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 查询指定的结算单数据
     * @param iWherePart String - 要查询的记录集合的where语句条件table列名必须加别名，格式：table.column
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart) throws UserException, Exception {
        // A limit of 0 turns off the row-count check in the overload.
        this.query(iWherePart, 0);
    }

    /**
     * 查询指定的结算单数据
     * @param iWherePart String - 要查询的记录集合的where语句条件table列名必须加别名，格式：table.column
     * @param iLimitCount int - 限制查询结果的数量
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCarShipTaxAccount dbPrpCarShipTaxAccount = new DBPrpCarShipTaxAccount();

        // The count runs as a separate query before the select, and only when a positive limit is
        // given. With a limit of 100 and 150 matching rows it throws, and because this happens
        // before initArr, the previous query result is kept.
        if((iLimitCount > 0) && (dbPrpCarShipTaxAccount.getCount(iWherePart) > iLimitCount))
        {
            throw new UserException(-98,-1003,"BLPrpCarShipTaxAccount.query");
        }

        this.initArr();

        // The where part is appended exactly as given. Callers escape their own literals, as
        // getData does with escapeLiteral. A trailing ORDER BY clause can also be passed this way.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpCarShipTaxAccount WHERE ").append(iWherePart).toString();

        // The Vector returned by the DB object becomes the new list, replacing the empty one from
        // initArr.
        schemas = dbPrpCarShipTaxAccount.findByConditions(strSqlStatement);
    }

    /**
     * 查询指定的结算单数据
     * @param dbpool DbPool - 数据库连接池对象
     * @param iWherePart String - 要查询的记录集合的where语句条件table列名必须加别名，格式：table.column
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
            // Delegates with limit 0, so no count check runs.
            this.query(dbpool, iWherePart, 0);
    }

    /**
     * 查询指定的结算单数据
     * @param dbpool DbPool - 数据库连接池对象
     * @param iWherePart String - 要查询的记录集合的where语句条件table列名必须加别名，格式：table.column
     * @param iLimitCount int - 限制查询结果的数量
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCarShipTaxAccount dbPrpCarShipTaxAccount = new DBPrpCarShipTaxAccount();

        // The limit check calls getCount without the pool, so only the select below runs on the
        // given dbpool.
        if((iLimitCount > 0) && (dbPrpCarShipTaxAccount.getCount(iWherePart) > iLimitCount))
        {
            throw new UserException(-98,-1003,"BLPrpCarShipTaxAccount.query");
        }

        this.initArr();

        strSqlStatement = new StringBuilder(" SELECT * FROM PrpCarShipTaxAccount WHERE ").append(iWherePart).toString();

        schemas = dbPrpCarShipTaxAccount.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * 保存指定对象数据
     * @param dbpool DbPool - 数据库连接池对象
     * @throws Exception
     */
    public void save(DbPool dbpool) throws Exception {
        // The single DB object is reused: setSchema loads each row in turn before its insert.
        DBPrpCarShipTaxAccount dbPrpCarShipTaxAccount = new DBPrpCarShipTaxAccount();
        int i = 0;

        // Inserts the held schemas in list order. An empty list inserts nothing and still
        // succeeds.
        for(i = 0;i < schemas.size();i++)
        {
            dbPrpCarShipTaxAccount.setSchema((PrpCarShipTaxAccountSchema) schemas.get(i));
            dbPrpCarShipTaxAccount.insert(dbpool);
        }
    }

    /**
     * 保存当前对象数据
     * @throws Exception
     */
    public void save() throws Exception {
        // Runs every insert in one transaction, so a failure on any row rolls back the rows
        // inserted before it.
        DbPool dbpool = new DbPool();

        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * 删除指定保单号码的结算单
     * @param dbpool DbPool - 数据库连接池对象
     * @param iPolicyNo String - 保单号码
     * @throws Exception
     */
    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
        String strSqlStatement = "";

        // Removes every settlement row carrying that PolicyNo, whatever its AccountNo.
        strSqlStatement = new StringBuilder(" DELETE FROM PrpCarShipTaxAccount WHERE PolicyNo= '").append(escapeLiteral(iPolicyNo)).append("'").toString();

        dbpool.delete(strSqlStatement);
    }

    /**
     * 删除指定保单号码的结算单
     * @param iPolicyNo String - 保单号码
     * @throws Exception
     */
    public void cancel(String iPolicyNo) throws Exception {
        // Opens its own pool and transaction, so the delete commits on its own and is undone if it
        // fails.
        DbPool dbpool = new DbPool();

        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            this.cancel(dbpool, iPolicyNo);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }


    /**
     * 查询结算单数据
     * @param iAccountNo String - 结算单号码
     * @throws Exception
     */
    public void getData(String iAccountNo) throws Exception {
        // Read-only, so no transaction is begun. The pool is closed after the lookup returns.
        DbPool dbpool = new DbPool();

        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        this.getData(dbpool, iAccountNo);
        dbpool.close();
    }

    /**
     * 查询结算单数据
     * @param iAccountNo String - 结算单号码
     * @param dbpool DbPool
     * @throws Exception
     */
    public void getData(DbPool dbpool, String iAccountNo) throws Exception {
        String strWherePart = "";

        // Matches the account number exactly and replaces the held list with the result, usually
        // zero rows or one row.
        strWherePart = new StringBuilder("AccountNo= '").append(escapeLiteral(iAccountNo)).append("'").toString();

        this.query(dbpool, strWherePart, 0);
    }

    /**
     * 生成车船税结算单号
     * @param iComCode String - 机构代码
     * @return String - 车船税结算单号
     * @throws UserException
     * @throws Exception
     */
    public String apply (String iComCode) throws UserException, Exception
    {
        String strWherePart = "";
        String strAccountNo = "";
        DateTime dateTime = new DateTime();
        dateTime = DateTime.current();
        // The month arrives as a number, so single-digit months need the zero padding below.
        String strMonth = (new StringBuilder().append(dateTime.getMonth())).toString();

        if(strMonth.trim().length() == 1 )
        		strMonth = new StringBuilder("0").append(strMonth).toString();

    		// Builds a six-character year-month: the four-digit year followed by the padded month,
    		// for example 7 becomes 07.
    		String inputDate = new StringBuilder(String.valueOf(dateTime.getYear())).append(strMonth).toString(); 
        
        //以"A"+年月+机构代码为前缀查询已有结算单号
        strWherePart = new StringBuilder("Substr(AccountNo,1,").append(7+iComCode.trim().length()).append(") = 'A").append(inputDate.trim()).append(escapeLiteral(iComCode.trim())).append("'").toString();

        DBPrpCarShipTaxAccount dbPrpCarShipTaxAccount = new DBPrpCarShipTaxAccount();

        // When any number already exists, a descending sort puts the highest one at index 0, and
        // the next number is derived from it.
        if(dbPrpCarShipTaxAccount.getCount(strWherePart) != 0 )
        {
                strWherePart = new StringBuilder(String.valueOf(strWherePart)).append(" ORDER BY AccountNo DESC ").toString();
                // This query replaces the object's held list with the matching settlement rows.
                this.query(strWherePart);
                PrpCarShipTaxAccountSchema prpCarShipTaxAccountSchema = new PrpCarShipTaxAccountSchema();
                prpCarShipTaxAccountSchema = getArr(0);
                String strcode="";
                int intlimit, intcode;
                int lastIndex=prpCarShipTaxAccountSchema.getAccountNo().trim().length();
                // The last five characters are the running sequence, e.g. a number ending 00042
                // gives 42, which is incremented to 43.
                intcode=Integer.parseInt(prpCarShipTaxAccountSchema.getAccountNo().trim().substring(lastIndex-5));
                intcode=intcode+1;
                strcode = new StringBuilder().append(intcode).toString();
                // Counts the zeros needed to bring the sequence back to five digits, so 43 becomes
                // 00043. From 99999 onward the count is negative, the loop adds nothing, and the
                // sequence grows to six digits.
                intlimit=5-strcode.length();

                for(int i=0;i<intlimit;i++)
                {
                	strcode = new StringBuilder("0").append(strcode).toString();
                }
                // Keeps the existing prefix and puts the new padded sequence in place of the old
                // one.
                strAccountNo = new StringBuilder(String.valueOf(prpCarShipTaxAccountSchema.getAccountNo().substring(0, lastIndex-5))).append(strcode).toString();
       }
       else
       {
                // The first number of the month for a branch is A, the year-month, the comcode,
                // then 00001.
                strAccountNo = new StringBuilder("A").append(inputDate.trim()).append(iComCode.trim()).append("00001").toString();
       }

        return strAccountNo;
    }

    /**
     * 车辆税数据过程调用
     * @param BasicTime String - 时间说明
     * @param Accountnoin String - 结算单号
     * @param Startdatein String - 起始时间
     * @param Enddatein String - 结束时间
     * @param Operatecodein String - 操作员代码
     * @param Operatedatein String - 操作时间
     * @param Comcodein String - 机构代码
     * @throws Exception
     */
   public void callProcedure(String BasicTime,String Accountnoin, String Startdatein, String Enddatein, String Operatecodein, String Operatedatein, String Comcodein) throws Exception {

   	    // Uses its own DBManager on the datasource named ddccDataSource, independent of any DbPool
   	    // transaction held by the caller.
   	    DBManager dbmManager = new DBManager();
    	    CallableStatement proc = null;
    	    Connection conn = null ;

      try{

        dbmManager.open("ddccDataSource");
        dbmManager.beginTransaction();
        conn = dbmManager.getConnection();

        // BasicTime picks the stored procedure: "1", "2" or "3" each map to one procedure. Any
        // other value, including null, throws before a statement is prepared.
        if("1".equals(BasicTime))
        {
        		 proc = conn.prepareCall( "{ call Carshiptaxaccount(?,?,?,?,?,?) }" );
        }else if("2".equals(BasicTime))
        {
        		 proc = conn.prepareCall( "{ call Carshiptaxaccountrec(?,?,?,?,?,?) }" );
        }else if("3".equals(BasicTime))
        {
        	  proc = conn.prepareCall( "{ call CarshiptaxaccountUwt(?,?,?,?,?,?) }" );
        }else
        {
        	  throw new UserException(-98,-2002,"BLPrpCarShipTaxAccount.callProcedure()","结算时间依据错误!");
        }

         // All six procedure parameters are bound as strings in the fixed order account number,
         // start date, end date, operator code, operate date, comcode.
         proc.setString( 1, Accountnoin );
         proc.setString( 2, Startdatein );
         proc.setString( 3, Enddatein );
         proc.setString( 4, Operatecodein );
         proc.setString( 5, Operatedatein );
         proc.setString( 6, Comcodein );
         proc.execute();
         // The commit follows execute, so the procedure's work is only committed if it finished
         // without an exception.
         dbmManager.commitTransaction();
      }catch(Exception e){
      	 // On failure the connection and manager are closed here and again in finally, then the
      	 // exception is rethrown.
      	 e.printStackTrace();
      	 conn.close();
         dbmManager.close();
      	 throw e;
      }
      finally{
      	if(conn!=null){
      		conn.close();
      	}
      	 dbmManager.close();
        }
     }


    /**
     * 保存应付车船税结算单数据
     * @param accountNo String - 结算单号码
     * @param iVector Vector - 实付保单列表
     * @param taxAllAmount String - 车船税总金额
     * @param sumTaxFee String - 车船税总费用
     * @throws Exception
     */
    public void saveAll(String accountNo, Vector iVector,String taxAllAmount,String sumTaxFee) throws Exception {
    	   // Wraps the updates of the DbPool overload in one transaction. The pack inside it
    	   // commits separately.
    	   DbPool dbpool = new DbPool();

        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            saveAll(dbpool, accountNo, iVector,taxAllAmount,sumTaxFee);
            dbpool.commitTransaction();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }
/**
 * 保存应付车船税结算单数据
 * @param dbpool DbPool - 数据库连接池对象
 * @param accountNo String - 结算单号码
 * @param iVector Vector - 实付保单列表
 * @param taxAllAmount String - 车船税总金额
 * @param sumTaxFee String - 车船税总费用
 * @throws Exception
 */
    public void saveAll(DbPool dbpool, String accountNo, Vector iVector,String taxAllAmount,String sumTaxFee) throws Exception {
    	  int index = 0;
        String strPolicyNo = "";
        String strComCode = "";
        String strOperatorCode = "";
        String strWhere = "";
 
        BLPrpDuser blPrpDuser = new BLPrpDuser();
        BLPrpCcarshipTax blPrpCcarshipTax = new BLPrpCcarshipTax();
        DBPrpCcarshipTax dbPrpCcarshipTax = new DBPrpCcarshipTax();
        BLPrpCarShipTaxAccountItem blPrpCarShipTaxAccountItem = new BLPrpCarShipTaxAccountItem();
        DBPrpCarShipTaxAccountItem dbPrpCarShipTaxAccountItem = new DBPrpCarShipTaxAccountItem();
        DBPrpCarShipTaxAccount dbPrpCarShipTaxAccount = new DBPrpCarShipTaxAccount();

        PrpCcarshipTaxSchema prpCcarshipTaxSchema = new PrpCcarshipTaxSchema();
        PrpCarShipTaxAccountSchema prpCarShipTaxAccountSchema = new PrpCarShipTaxAccountSchema();
        PrpCarShipTaxAccountItemSchema prpCarShipTaxAccountItemSchema = new PrpCarShipTaxAccountItemSchema();

        PackMain packMain = new PackMain(); // 装箱结算信息主体
        List<PackDetail> packDetaiList = new ArrayList(); // 装箱结算信息对象列表
        PackDetail packDetail = null; // 装箱结算对象
        
        BLPackService packService = new BLPackService();
        
        // getData opens its own pool, so the header is read outside the dbpool transaction. It
        // also replaces the held list, and getArr(0) throws if the account number does not exist.
        getData(accountNo);

        prpCarShipTaxAccountSchema = getArr(0);
        strOperatorCode = prpCarShipTaxAccountSchema.getOperatorCode();

        //获得操作员的机构代码
        strWhere = new StringBuilder("UserCode = '").append(escapeLiteral(strOperatorCode)).append("'").toString();
        // The settlement's operator code is used to look up the user row, whose ComCode becomes
        // the pack's SubCompany. If no user is found, the else branch throws before anything is
        // written.
        blPrpDuser.query(strWhere);
        if(blPrpDuser.getSize()>0) {
	        strComCode = blPrpDuser.getArr(0).getComCode();
	        // Marks the header settled, with Flag "1", and stores the two totals as passed, as
	        // strings. The update joins the caller's dbpool transaction.
	        prpCarShipTaxAccountSchema.setFlag("1");
	        prpCarShipTaxAccountSchema.setSumPayTax(sumTaxFee);
	        prpCarShipTaxAccountSchema.setTaxAllAmount(taxAllAmount);
	        dbPrpCarShipTaxAccount.setSchema(prpCarShipTaxAccountSchema);
	        dbPrpCarShipTaxAccount.update(dbpool);
	        
	        packMain.setCertiType("7"); // 单证类型
    		packMain.setSummaryNo(accountNo); // 批改申请号
    		packMain.setSummaryType("1");//结算状态
    		packMain.setSumPlanFee(0.0); // 批改费用信息
    		
	        // Each element of iVector must be a policy-number String. For each one, the tax row
	        // and the settlement item row must already exist, or getArr(0) throws and the outer
	        // transaction rolls back.
	        for(index = 0; index < iVector.size(); index++) {
	            strPolicyNo = (String) iVector.get(index);
	
	            blPrpCcarshipTax.getData(strPolicyNo);
	            prpCcarshipTaxSchema = blPrpCcarshipTax.getArr(0);
	            // Links the tax row to this settlement and sets FinalFlag "1". deleteAll later
	            // finds these rows by the same AccountNo.
	            prpCcarshipTaxSchema.setAccountNo(accountNo);
	            prpCcarshipTaxSchema.setFinalFlag("1");
	            dbPrpCcarshipTax.setSchema(prpCcarshipTaxSchema);
	            dbPrpCcarshipTax.update(dbpool);
	
	            blPrpCarShipTaxAccountItem.getData(accountNo, strPolicyNo);
	            prpCarShipTaxAccountItemSchema = blPrpCarShipTaxAccountItem.getArr(0);
	            prpCarShipTaxAccountItemSchema.setFlag("1");
	            dbPrpCarShipTaxAccountItem.setSchema(prpCarShipTaxAccountItemSchema);
	            dbPrpCarShipTaxAccountItem.update(dbpool);
	            
	            packDetail = new PackDetail(); // 结算信息对象
	    		// A policy whose SumPayTax is null or parses to zero, e.g. "0.00", gets no pack
	    		// detail, but its rows above are already updated. A non-numeric value throws
	    		// NumberFormatException and aborts the save.
	    		if(prpCcarshipTaxSchema.getSumPayTax()==null||Double.parseDouble(prpCcarshipTaxSchema.getSumPayTax())==0){
	    			continue;
	    		}
	    		
	    		// Each detail carries fixed codes, zero amounts and serial number 1. Only the
	    		// policy number and the operator's comcode change from one policy to the next.
	    		packDetail.setCertiType("7"); // 单证类型
	    		packDetail.setSummaryNo(accountNo); // 批改申请号
	    		packDetail.setPlanFee(0.0); // 应收金额
	    		packDetail.setPolicyNo(strPolicyNo); // 保单号码
	    		packDetail.setCertiNo(strPolicyNo); // 保单号码
	    		packDetail.setSerialNo(1); // 保单方案顺序号
	    		packDetail.setSubCompany(strComCode); // 承保机构代码
	    		packDetail.setClassCode("05"); // 保险业务大类代码
	    		packDetail.setRiskCode("0507"); // 险种代码
	    		packDetail.setPayRefReason("1"); // 变动原因标志
	    		packDetail.setSumPaid(0.0);
	    		packDetail.setSumPrePaid(0.0);
	    		packDetaiList.add(packDetail);
	        }
	        
	      // 装箱保存
	        packMain.setPackDetailList(packDetaiList);
	        
	        // The pack is written and committed through a separate DBManager transaction. If the
	        // outer dbpool transaction is later rolled back, the pack stays committed. If the pack
	        // fails, the exception reaches the wrapper, which rolls back the dbpool updates.
	        DBManager dbManager = new DBManager();
	        try {
	        	
	    		dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    		dbManager.beginTransaction();
	
	    		packService.pack(packMain,dbManager);
	    		dbManager.commitTransaction();	
	    	} catch (Exception e) {
	    		System.out.println(e.getMessage());
	    		dbManager.rollbackTransaction();
	    		throw e;
	    	} finally {
	            dbManager.close();
	        }
        } else {
            // Thrown when the operator has no user row, before any table is updated.
            throw new UserException(-98,-2002,"BLPrpCarShipTaxAccount.saveAll()","查找操作员对应的机构代码错误!");
        }

    }

    /**
     * 查询多条数据
     * @param iWherePart String - 要查询的记录集合的Where语句条件
     * @param intPageNum int - 页数
     * @param intPageCount int - 每页查询的数量
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception {
        // Opens a pool without a transaction, since the paged query only reads. The pool is closed
        // even when the query throws.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
           query(dbpool,iWherePart,intPageNum,intPageCount);
        }catch (Exception e) {
            throw e;
        }
        finally
        {
           dbpool.close();
        }
    }

    /**
     * 查询多条数据
     * @param dbpool DbPool - 数据库连接池对象
     * @param iWherePart String - 要查询的记录集合的where语句条件table列名必须加别名，格式：table.column
     * @param intPageNum int - 页数
     * @param intPageCount int - 每页查询的数量
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception {
        String strSqlStatement = "";
        int intStartNum = 0 ;
        int intEndNum = 0;

        // Page numbers start at 1. Page 3 with 20 rows per page gives start 40 and end 60, which
        // returns rows numbered 41 to 60.
        intStartNum = (intPageNum-1)*intPageCount;
        intEndNum = intPageNum*intPageCount;

        DBPrpCarShipTaxAccount dbPrpCarShipTaxAccount = new DBPrpCarShipTaxAccount();
        this.initArr();

        // The inner query sorts by AccountNo descending. The middle query numbers those rows with
        // Oracle RowNum and stops at intEndNum. The outer query keeps only LineNum above
        // intStartNum, then sorts again.
        strSqlStatement = new StringBuilder(" SELECT * FROM").append(" ( ").append("Select RowNum As LineNum,T.*").append(" ").append("From").append(" ( ").append("Select * From PrpCarShipTaxAccount Where ").append(iWherePart).append(" Order By AccountNo DESC").append(") T ").append("Where RowNum<=").append(intEndNum).append(") Where LineNum>").append(intStartNum).append(" Order By AccountNo DESC").toString();

        schemas = dbPrpCarShipTaxAccount.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * 撤销应付车船税结算单数据
     * @param iAccountNo String - 结算单号码
     * @throws Exception
     */
    public void deleteAll(String iAccountNo) throws Exception {
    	   // Wraps the undo in one transaction. The pack posting inside it commits on its own
    	   // connection.
    	   DbPool dbpool = new DbPool();

        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try{
            dbpool.beginTransaction();
            deleteAll(dbpool,iAccountNo);
            dbpool.commitTransaction();
        }
        catch(Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * 撤销应付车船税结算单数据
     * @param dbpool DbPool - 数据库连接池对象
     * @param iAccountNo String - 结算单号码
     * @throws UserException
     * @throws Exception
     */
    public void deleteAll(DbPool dbpool, String iAccountNo) throws UserException, Exception {
        DateTime dateTime = new DateTime();
        dateTime = DateTime.current();
        // Month and day are not zero-padded, e.g. month 3 and day 5 give the year followed by
        // -3-5.
        String strDeleteDate = new StringBuilder(String.valueOf(dateTime.getYear())).append("-").append(dateTime.getMonth()).append("-").append(dateTime.getDay()).toString();
        String strWherePart = new StringBuilder("AccountNo ='").append(escapeLiteral(iAccountNo)).append("'").toString();
        String strComCode = "";
        String strOperatorCode = "";
        String strWhere = "";

        BLPrpDuser blPrpDuser = new BLPrpDuser();
        BLPrpCcarshipTax blPrpCcarshipTax = new BLPrpCcarshipTax();
        DBPrpCcarshipTax dbPrpCcarshipTax = new DBPrpCcarshipTax();
        DBPrpCarShipTaxAccount dbPrpCarShipTaxAccount = new DBPrpCarShipTaxAccount();

        PrpCarShipTaxAccountSchema prpCarShipTaxAccountSchema = new PrpCarShipTaxAccountSchema();
        PrpCcarshipTaxSchema prpCcarshipTaxSchema = new PrpCcarshipTaxSchema();
        
        PackMain packMain = new PackMain(); // 装箱结算信息主体
        List<PackDetail> packDetaiList = new ArrayList(); // 装箱结算信息对象列表
        PackDetail packDetail = null; // 装箱结算对象
        
        BLPackService packService = new BLPackService();
        
        try {
            // Uses the query overload without a pool, outside the dbpool transaction. getArr(0)
            // throws when no settlement has this number.
            query(strWherePart);

            prpCarShipTaxAccountSchema = getArr(0);
            strOperatorCode = prpCarShipTaxAccountSchema.getOperatorCode();

            //获得操作员的机构代码
            strWhere = new StringBuilder("UserCode = '").append(escapeLiteral(strOperatorCode)).append("'").toString();
            blPrpDuser.query(strWhere);

            // Same operator-to-comcode lookup as in saveAll. Without a user row the error below is
            // raised, and its message names saveAll.
            if (blPrpDuser.getSize() > 0) {
	            strComCode = blPrpDuser.getArr(0).getComCode();
	
	            // Flag "0" marks the settlement as cancelled, together with today's date. The
	            // update runs on the caller's dbpool.
	            prpCarShipTaxAccountSchema.setFlag("0");
	            prpCarShipTaxAccountSchema.setDeleteDate(strDeleteDate);
	            dbPrpCarShipTaxAccount.setSchema(prpCarShipTaxAccountSchema);
	            dbPrpCarShipTaxAccount.update(dbpool);
	
	            // Reuses the AccountNo clause to find every tax row that saveAll linked to this
	            // settlement.
	            blPrpCcarshipTax.query(strWherePart, 0);
	
	            for (int i = 0; i < blPrpCcarshipTax.getSize(); i++) {
	                prpCcarshipTaxSchema = blPrpCcarshipTax.getArr(i);
	                // Clears AccountNo and FinalFlag to empty strings, undoing what saveAll set on
	                // the tax row. The settlement item rows are not changed here.
	                prpCcarshipTaxSchema.setAccountNo("");
	                prpCcarshipTaxSchema.setFinalFlag("");

	                dbPrpCcarshipTax.setSchema(prpCcarshipTaxSchema);
	                dbPrpCcarshipTax.update(dbpool);
	            }
	            
	            // Summary type "2" and a single detail with pay reason "2" describe the reversal.
	            // Policy and certificate numbers are the fixed value "1" rather than one detail
	            // per policy.
	            packMain.setCertiType("7"); // 单证类型
	    		packMain.setSummaryNo(iAccountNo); // 批改申请号
	    		packMain.setSumPlanFee(0.0); // 批改费用信息
	    		packMain.setSummaryType("2");//结算状态
	    		
	    		packDetail = new PackDetail(); // 结算信息对象
	    		packDetail.setCertiType("7"); // 单证类型
	    		packDetail.setSummaryNo(iAccountNo); // 批改申请号
	    		packDetail.setPlanFee(0.0); // 应收金额
	    		packDetail.setPolicyNo("1"); // 保单号码
	    		packDetail.setCertiNo("1"); // 保单号码
	    		packDetail.setSerialNo(1); // 保单方案顺序号
	    		packDetail.setSubCompany(strComCode); // 承保机构代码
	    		packDetail.setClassCode("05"); // 保险业务大类代码
	    		packDetail.setRiskCode("0507"); // 险种代码
	    		packDetail.setPayRefReason("2"); // 变动原因标志
	    		packDetail.setSumPaid(0.0);
	    		packDetail.setSumPrePaid(0.0);
	    		packDetaiList.add(packDetail);
	    		
	    		// 装箱保存
		        packMain.setPackDetailList(packDetaiList);
	            
		        // As in saveAll, the pack commits in its own transaction, separate from the dbpool
		        // updates above.
		        DBManager dbManager = new DBManager();
		        try {
		        	
		    		dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
		    		dbManager.beginTransaction();
		
		    		packService.pack(packMain,dbManager);
		    		dbManager.commitTransaction();	
		    	} catch (Exception e) {
		    		System.out.println(e.getMessage());
		    		dbManager.rollbackTransaction();
		    		throw e;
		    	} finally {
		            dbManager.close();
		        }
            } else {
                throw new UserException(-98,-2002,"BLPrpCarShipTaxAccount.saveAll()","查找操作员对应的机构代码错误!");
            }

        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 更新结算单状态标志为2
     * @param iAccountNo String - 结算单号码
     * @throws Exception
     */
    public void echoCarShipTaxAccount(String iAccountNo) throws Exception {
        // Sets Flag "2" in one transaction of its own, rolled back if the update fails.
        DbPool dbpool = new DbPool();

        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            echoCarShipTaxAccount(dbpool, iAccountNo);
            dbpool.commitTransaction();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * 更新结算单状态标志为2
     * @param dbpool DbPool - 数据库连接池对象
     * @param iAccountNo String - 结算单号码
     * @throws UserException
     * @throws Exception
     */
    public void echoCarShipTaxAccount(DbPool dbpool, String iAccountNo) throws UserException, Exception {

    	DBPrpCarShipTaxAccount dbPrpCarShipTaxAccount = new DBPrpCarShipTaxAccount();
    	PrpCarShipTaxAccountSchema prpCarShipTaxAccountSchema = new PrpCarShipTaxAccountSchema();

    	try {
    		// The lookup uses its own pool, and only the update below joins dbpool. A missing
    		// account makes getArr(0) throw before any write.
    		getData(iAccountNo);
    		prpCarShipTaxAccountSchema = getArr(0);
    		prpCarShipTaxAccountSchema.setFlag("2");
    		dbPrpCarShipTaxAccount.setSchema(prpCarShipTaxAccountSchema);
            dbPrpCarShipTaxAccount.update(dbpool);
    	} catch (Exception e) {
    		throw e;
    	}
    }

    public static void main(String[] args) {

    	}
    }
