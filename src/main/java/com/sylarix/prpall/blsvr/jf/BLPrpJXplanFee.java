/*
 * Keeps a list of PrpJXplanFeeSchema rows read from or written to the PrpJxplanFee table, and
 * builds SQL over that table from condition fragments supplied by callers, sometimes joined with
 * PrpJxpayRefRec or PrpCmain. Most loading methods first compare a row count with an optional
 * limit, then reset the list with initArr and fill it with the rows that DBPrpJXplanFee returns;
 * callers read the results through getSize and getArr. Overloads without a DbPool open one on the
 * DDCCDATASOURCE data source and close it in finally, and save, update and transData also run
 * their work in one transaction that is rolled back on any exception. Other methods return single
 * totals or a per-policy summary, copy fields between schema types, or hand a transfer to
 * PrpTransSff.
 */
package com.sylarix.prpall.blsvr.jf;

import com.sylarix.account.blsvr.BLAccMainVoucher;
import com.sylarix.prpall.dbsvr.jf.DBPrpJXplanFee;
import com.sylarix.prpall.schema.PrpJXpayRefRecSchema;
import com.sylarix.prpall.schema.PrpJXplanFeeSchema;
import com.sylarix.sff.interf.PrpTransSff;
import com.sylarix.sff.pub.PageQuery;
import com.sylarix.sff.schema.PrpJplanFeeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.database.PagedStatementFactory;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Each instance keeps one result list, so two threads querying through the same instance overwrite
 * each other's results; use one instance per unit of work.
 */
public class BLPrpJXplanFee{

    //建立一个私有变量，以利重复使用
	private Vector schemas = new Vector();    //计划应收记录集合
    
    //委托开发人员自行设置Log对象
    private static  Log logger = LogFactory.getLog(BLPrpJXplanFee.class);
    
    //建立一个接口变量，供外部模块使用
    private BLAccMainVoucher blAccMainVoucher = new BLAccMainVoucher();

    /**
     * All state is set up by the field initialisers above, so a new instance starts with an empty
     * list.
     */
    public BLPrpJXplanFee(){
        
    }
    /**
     * 初始化收件标识信息业务类.
     *
     * @exception Exception 初始化过程中发生的异常信息
     */
    public void initArr() throws Exception{
        // Assigns a fresh empty Vector instead of clearing the old one, so anyone still holding
        // the previous list keeps its contents unchanged.
        schemas=new Vector(); 
    }
    
    /**
     * 获取(保存)一条收件标识信息。
     *
     * @param iPrpJxplanFeeSchem 一条收件标识信息。
     *
     * @exception Exception 获取(保存)过程中发生的异常信息
     */
    public void setArr(PrpJXplanFeeSchema iPrpJxplanFeeSchem) throws Exception{
        try{
            // Appends at the end with no check for null or for a row already in the list; save and
            // update later process every element in this order.
            schemas.add(iPrpJxplanFeeSchem);
        }catch(Exception e){
            throw e;
        }
    }
    
    /**
     * 取得一条收取记录信息。
     *
     * @return PrpJXplanFeeSchema 一条收件标识信息
     * @exception Exception 取得收取记录过程中发生的异常信息
     */
    public PrpJXplanFeeSchema getArr(int index) throws Exception{
        PrpJXplanFeeSchema iPrpJXplanFeeSchema= null;
        try{
           // Vector.get throws ArrayIndexOutOfBoundsException for an index below 0 or at or beyond
           // getSize(); the catch only rethrows it unchanged.
           iPrpJXplanFeeSchema = (PrpJXplanFeeSchema)schemas.get(index);
        }catch(Exception e){
            throw e;
        }
        return iPrpJXplanFeeSchema;
    }
    
    /**
     * @return Vector 返回收取记录集合。
     *
     * @exception Exception 返回收取记录集合过程中发生的异常信息
     */
    public Vector getSchemas() throws Exception{
        // Returns the live list, not a copy, so adding or removing through it changes what getArr,
        // save and update see.
        return schemas;
    }
    
    /**
     * 删除收取记录某一索引处的schema。
     *
     * @param index 收取记录某一索引。
     * @exception Exception 删除save集合某一索引处的schema记录过程中发生的异常信息
     */
    public void remove(int index)throws Exception{
        try{
            // Later elements shift down one place, so a caller removing while looping forward by
            // index skips the element that moves into the freed slot.
            schemas.remove(index);
        }catch(Exception e){
            throw e;
        }
    }
    
    /**
     * @return int 返回收取记录集合大小。
     *
     * @exception Exception 取得收取记录集合大小过程中发生的异常信息
     */
    public int getSize()throws Exception{
        return schemas.size();      
    }
    
    /**
     * 根据查询条件查询收件标识信息表，返回多条收件标识信息记录。
     *
     * @param iWherePart SQL查询语句的条件部分。
     *
     * @exception UserException 用户可以处理的异常时抛出
     * @exception Exception 其他无法预知的异常信息
     */
	public void query(String iWherePart) throws UserException, Exception{
		// A limit of 0 turns off the row-count check in the two-argument overload.
		query(iWherePart, 0);
    }


	/**
     * 根据查询条件查询收件标识信息表，返回多条收件标识信息记录。
     *
     * @param iWherePart SQL查询语句的条件部分。
	 * @param iLimitCount 查询结果允许的最大个数

     * @exception UserException 用户可以处理的异常时抛出
     * @exception Exception 其他无法预知的异常信息
     */
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception{
        String                strSqlStatement = "";
        DBPrpJXplanFee	    dbPrpJXplanFee = new DBPrpJXplanFee();
        
        // The count runs before initArr, so when the limit is exceeded the UserException leaves
        // the previously loaded rows untouched. A limit of 0 or below skips the extra count query.
        if (iLimitCount > 0 && dbPrpJXplanFee.getCount(iWherePart) > iLimitCount){           
            throw new UserException(-98, -1003, "BLPrpJxplanFee.query", "查询结果个数超过系统限制");
        }

        initArr();
        // iWherePart is placed verbatim after WHERE, so it must be a complete condition; it may
        // carry trailing clauses, as getBasicInformation does with its ORDER BY.
        strSqlStatement =
            new StringBuilder(" SELECT * FROM PrpJxplanFee WHERE ").append(iWherePart).toString();
        // The Vector returned by the helper becomes the shared list, replacing the empty one
        // initArr just made.
        schemas = dbPrpJXplanFee.findByConditions(strSqlStatement);
    }
    
    /**
     * 根据查询条件查询收件标识信息表，返回多条收件标识信息记录。应收时间相同合并
     *
     * @param iWherePart SQL查询语句的条件部分。
     *
     * @exception UserException 用户可以处理的异常时抛出
     * @exception Exception 其他无法预知的异常信息
     */
    public void queryBySumFee(String iWherePart, int iLimitCount) throws UserException, Exception{
        String                strSqlStatement = "";
        DBPrpJXplanFee	    dbPrpJXplanFee = new DBPrpJXplanFee();
        if (iLimitCount > 0 && dbPrpJXplanFee.getCount(iWherePart) > iLimitCount){           
            throw new UserException(-98, -1003, "BLPrpJxplanFee.query", "查询结果个数超过系统限制");
        }
        initArr();
        // The select mixes plain columns with two SUMs but adds no GROUP BY itself, so iWherePart
        // has to end with a GROUP BY over certitype, certino, serialno, othflag, currency1, payno,
        // startdate and enddate for the statement to be valid.
        strSqlStatement = new StringBuilder(
        		" SELECT certitype,certino,serialno" +
        		",othflag,currency1,payno," +
        		"startdate,enddate,sum(planfee) as planfee,sum(payreffee) as payreffee " +
        		"FROM PrpJxplanFee WHERE ")
            .append(iWherePart).toString();
        // A separate helper method maps these rows, because the result has only the grouped
        // columns plus the two summed fees, not every column of the table.
        schemas = dbPrpJXplanFee.findByConditionsBySumFee(strSqlStatement);
    }
    
    /**
     * 根据查询条件查询收件标识信息表
     *
     * @param iWherePart SQL查询语句的条件部分。
     *
     * @exception UserException 用户可以处理的异常时抛出
     * @exception Exception 其他无法预知的异常信息
     */
	public void querySum(String iWherePart) throws Exception{           
        initArr();
        
        // The pool is created here but opened inside the try, so a failure while opening still
        // reaches the close calls below.
        DbPool dbpool  = new DbPool();
	     
        try{
            // Open the specified database connection.
	        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            
            // Does the work on the pool just opened; the overload resets the list again and leaves
            // it holding the single totals row.
            querySum(dbpool, iWherePart);

            // If no exception is thrown, close the database connection
	        dbpool.close();
            
        } catch (SQLException sqlException){
            // 如果有异常，要关闭数据库连接
            dbpool.close();
	        throw sqlException;
        } catch (NamingException namingException){
            // 如果有异常，要关闭数据库连接
            dbpool.close();
	        throw namingException;
        } catch (Exception e) {
            // 如果有异常，要关闭数据库连接
            dbpool.close();
            throw e;
        } finally {
            // Close the specified database connection if it is not closed.
            // If the connection is from a connection pool, we must close it, 
            // otherwise there is a connection lost in the pool.
	        dbpool.close();
        }
    }
	
    /**
     * 根据查询条件查询收件标识信息表，返回一条收件标识信息记录。
     *
     * @param iWherePart SQL查询语句的条件部分。
     *
     * @exception UserException 用户可以处理的异常时抛出
     * @exception Exception 其他无法预知的异常信息
     */
    public void querySum(DbPool dbpool, String iWherePart) throws Exception{
        // With no GROUP BY, the SUMs return exactly one row even when nothing matches; getDouble
        // turns the resulting SQL NULLs into 0, so an empty match yields one schema with PlanFee
        // "0.0" and RealPayRefFee "0.0".
        String strSQL = new StringBuilder(" SELECT SUM(PlanFee) PlanFee,SUM(RealPayRefFee) AS RealPayRefFee FROM PrpJxplanFee WHERE ")
            .append(iWherePart).toString();

        // 如果是DB2数据库，则需要考虑排他锁定
        // DB2, for example, will lock the fetched rows in a query. That is, 
        // no other program can modify those rows or have a lock on them.
        // Therefore, in DB2, we usually execute query (read only) first, 
        // then read the database with lock feature, such as 
        // select * from table where wherePart lock share mode
        // or select * from table where wherePart for update.
	    String dbType = SysConfig.getProperty("DBTYPE");
        
	    // On DB2 the query gets the "with ur" clause, uncommitted-read isolation, so this
	    // read-only sum does not wait on or take row locks; it is appended after iWherePart, so
	    // iWherePart must not end in a clause that cannot precede it.
	    if ("DB2".equals(dbType)){
		    strSQL = new StringBuilder(strSQL).append(" with ur").toString();
	    } 

        // Reset here as well, so callers that pass their own pool also get a list whose only
        // element, at index 0, is the totals row.
        initArr();
        PrpJXplanFeeSchema iPrpJXplanFeeSchema = null;
        
        ResultSet resultSet = dbpool.query(strSQL);
        
        while (resultSet.next()){
	        iPrpJXplanFeeSchema = new PrpJXplanFeeSchema();
	        
            // Columns are read by position: 1 is the PlanFee sum and 2 the RealPayRefFee sum. The
            // doubles are stored as their Java string form, for example 1234.5 becomes "1234.5".
            iPrpJXplanFeeSchema.setPlanFee(new StringBuilder().append(resultSet.getDouble(1)).toString());
            iPrpJXplanFeeSchema.setRealPayRefFee(new StringBuilder().append(resultSet.getDouble(2)).toString());
            
	        setArr(iPrpJXplanFeeSchema);
        }
        
	    // 释放连接
	    resultSet.close();
    }
    
    /**
     * 根据查询条件查询收件标识信息表，返回指定查询的记录。
     *
     * @param iWherePart SQL查询语句的条件部分。
     * @param iOrderBy   定制排序的SQL语句。
     *
     * @exception UserException 用户可以处理的异常时抛出
     * @exception Exception 其他无法预知的异常信息
     */
	public void queryRef(String iWherePart, String iOrderBy, String iDateWhere ) throws Exception{
		String strSqlStatement ;

		// Uses Oracle outer-join (+) and decode syntax. iDateWhere filters only the inner select
		// over the payment records, and iWherePart filters the plan rows. A plan row with no
		// matching record adds 0 through decode, and each matched record adds
		// payreffee/exchangerate, for example 700 at rate 7 adds 100.
		strSqlStatement = new StringBuilder(
			"select prpjxplanfee.Currency1,prpjxplanfee.comcode,prpjxplanfee.agentcode,")
			.append(" prpjxplanfee.handler1code, sum(prpjxplanfee.planfee) as PlanFee, sum(decode(b.payreffee,null,0,b.payreffee/b.exchangerate)) as RealPayRefFee ")
			.append(" from prpjxplanfee ,(select * from prpjxpayrefrec where ").append(iDateWhere).append(") b ")
			.append(" where prpjxplanfee.certitype=b.certitype(+) ")
			.append(" and prpjxplanfee.certino=b.certino(+) ")
			.append(" and prpjxplanfee.serialno=b.serialno(+) ")
			.append(" and prpjxplanfee.payrefreason=b.payrefreason(+) ")
			.append(" and ").append(iWherePart)
			.append(" group by prpjxplanfee.Currency1,prpjxplanfee.comcode,prpjxplanfee.agentcode,")
			.append("prpjxplanfee.handler1code ")
			.toString();
        // iOrderBy follows " order by " directly, so it must name at least one column or
        // expression; an empty value leaves an incomplete clause and the query fails.
        strSqlStatement = new StringBuilder(strSqlStatement).append(" order by ").append(iOrderBy).toString();
		// The list is cleared before the connection is opened, so if the query fails the instance
		// is left with an empty list rather than the old rows.
		initArr();
		DbPool dbpool  = new DbPool();
		try{
			// Open the specified database connection.
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

			PrpJXplanFeeSchema iPrpJXplanFeeSchema = null;

			ResultSet resultSet = dbpool.query(strSqlStatement);

			while (resultSet.next()){
				iPrpJXplanFeeSchema = new PrpJXplanFeeSchema();

				// Values are read by the SELECT aliases; only these six fields are set on each
				// summary schema, and the others keep their defaults.
				iPrpJXplanFeeSchema.setCurrency1(resultSet.getString("Currency1"));
				iPrpJXplanFeeSchema.setComCode(resultSet.getString("ComCode"));
				iPrpJXplanFeeSchema.setAgentCode(resultSet.getString("AgentCode"));
				iPrpJXplanFeeSchema.setHandler1Code(resultSet.getString("Handler1Code"));
				iPrpJXplanFeeSchema.setPlanFee(new StringBuilder().append(resultSet.getDouble("PlanFee")).toString());
				iPrpJXplanFeeSchema.setRealPayRefFee(new StringBuilder().append(resultSet.getDouble("RealPayRefFee")).toString());
				setArr(iPrpJXplanFeeSchema);
			}

			// 释放连接
			resultSet.close();

			// If no exception is thrown, close the database connection
			dbpool.close();

		} catch (SQLException sqlException){
			// 如果有异常，要关闭数据库连接
			dbpool.close();
			throw sqlException;
		} catch (NamingException namingException){
			// 如果有异常，要关闭数据库连接
			dbpool.close();
			throw namingException;
		} catch (Exception e) {
			// 如果有异常，要关闭数据库连接
			dbpool.close();
			throw e;
		} finally {
			// Close the specified database connection if it is not closed.
			dbpool.close();
		}
	}

    /**
     * 根据查询条件查询收件标识信息表，返回指定查询的记录。
     *
     * @param iWherePart SQL查询语句的条件部分。
     *
     * @exception UserException 用户可以处理的异常时抛出
     * @exception Exception 其他无法预知的异常信息
     */
    public void queryWithSelf(String iWherePart, int iLimitCount )
        throws UserException, Exception{
        String                strSqlStatement = "";
        DBPrpJXplanFee               dbPrpJXplanFee = new DBPrpJXplanFee();
        
        // Only iWherePart goes to getCount, so the limit is checked against that condition alone,
        // without the self-join used below.
        if (iLimitCount > 0 && dbPrpJXplanFee.getCount(iWherePart) > iLimitCount){           
            throw new UserException(-98, -1003, "BLPrpJpayRefMain.queryWithSelf");
        }
        
        initArr();
        // Self-join on CertiNo, PolicyNo and SerialNo, so iWherePart may put conditions on either
        // alias A or B; DISTINCT collapses the repeats that arise when several B rows match one A
        // row.
        strSqlStatement=new StringBuilder(" SELECT distinct A.* FROM PrpJxplanFee A,PrpJxplanFee B WHERE ")
        .append("A.CertiNo=B.CertiNo and A.PolicyNo=B.PolicyNo and A.SerialNo=B.SerialNo AND ").append(iWherePart).toString();
        schemas=dbPrpJXplanFee.findByConditions(strSqlStatement );
    }
    
    /**
     * 根据查询条件查询收件标识信息表，返回指定查询的记录。
     *
     * @param iWherePart SQL查询语句的条件部分。
     *
     * @exception UserException 用户可以处理的异常时抛出
     * @exception Exception 其他无法预知的异常信息
     */
    public void queryWithRec(String iWherePart, int iLimitCount)
        throws UserException, Exception{
        String                strSqlStatement = "";
        DBPrpJXplanFee               dbPrpJXplanFee = new DBPrpJXplanFee();
        
        if (iLimitCount > 0 && dbPrpJXplanFee.getCount(iWherePart) > iLimitCount){           
            throw new UserException(-98, -1003, "BLPrpJxpayRefRec.queryWithRec");
        }
        
        initArr();
        // An inner join on CertiType, CertiNo, SerialNo and PayRefReason, so only plan rows with
        // at least one matching PrpJxpayRefRec row come back; DISTINCT keeps each plan row once
        // however many records match.
        strSqlStatement=new StringBuilder(
		    " SELECT distinct PrpJxplanFee.* FROM PrpJxplanFee ,PrpJxpayRefRec WHERE ")
		.append("PrpJxplanFee.CertiType=PrpJxpayRefRec.CertiType ")
		.append(" and PrpJxplanFee.CertiNo=PrpJxpayRefRec.CertiNo ")
		.append(" and PrpJxplanFee.SerialNo=PrpJxpayRefRec.SerialNo ")
		.append(" and PrpJxplanFee.PayRefReason=PrpJxpayRefRec.PayRefReason and ")
		.append(iWherePart).toString();
        schemas=dbPrpJXplanFee.findByConditions(strSqlStatement );
    }
    
    
    /**
     * 根据查询条件处理计划应收款打印。
     *
     * @param iWherePart SQL查询语句的条件部分。
     * @param iLimitCount 查询的最大允许的个数。
     * @exception UserException 用户可以处理的异常时抛出
     * @exception Exception 其他无法预知的异常信息
     */
	public void queryPrint(String iWherePart, int iLimitCount) throws UserException, Exception{
       
		// Loads rows through the limited query, then rewrites the list in place.
		query(iWherePart, iLimitCount);

		for (int i = 0; i < getSize(); i++){
			// Only rows with a nonzero PayRefFee change: PlanFee becomes PlanFee minus PayRefFee,
			// for example "1000.0" and "300.0" give "700.0". A fee string that is empty or not a
			// number makes Double.parseDouble throw and stops the loop partway.
			if (Double.parseDouble(getArr(i).getPayRefFee()) != 0){
				getArr(i).setPlanFee( new StringBuilder().append( Double.parseDouble(getArr(i).getPlanFee()) -
									 					  Double.parseDouble(getArr(i).getPayRefFee())).toString());
			}
		}
    }

    /**
     * 根据查询条件处理计划应收款打印。
     *
     * @param iWherePart SQL查询语句的条件部分。
     * @param iLimitCount 查询的最大允许的个数。
     * @exception UserException 用户可以处理的异常时抛出
     * @exception Exception 其他无法预知的异常信息
     */
	public void queryComm(String iWherePart, int iLimitCount) throws UserException, Exception{
       
		// open runs before the try, so if it throws, the finally block is never entered and the
		// exception reaches the caller directly.
		DbPool dbpool = new DbPool();
		
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		
		try{
			queryComm(dbpool, iWherePart, iLimitCount);
		} catch (UserException ue){
			throw ue;
		}catch (Exception e){
			throw e;
		}finally{
			dbpool.close();
		}
	}

	/**
     * 根据查询条件处理计划应收款打印。
     *
     * @param iWherePart SQL查询语句的条件部分。
     * @param iLimitCount 查询的最大允许的个数。
     * @exception UserException 用户可以处理的异常时抛出
     * @exception Exception 其他无法预知的异常信息
     */
	public void queryComm(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception{
		String strSQL = "";
		DBPrpJXplanFee dbPrpJXplanFee = new DBPrpJXplanFee();

		// 首先判断是否满足查询条件
		if (iLimitCount > 0 && dbPrpJXplanFee.getCount(dbpool, iWherePart) > iLimitCount){           
			throw new UserException(-98, -1003, "BLPrpJxplanFee.query", "查询结果个数超过系统限制");
		}

		initArr();

		// Pairs each row with B rows of CertiType P or E that have a nonzero RealPayRefFee, the
		// same CertiNo and SerialNo, and the same third character of PayRefReason. B's PlanFee and
		// RealPayRefFee come back under the aliases PlanFeeCNY and ExchangeRate, so those schema
		// fields hold B's amounts.
		strSQL =
			new StringBuilder("") 
			.append("SELECT DISTINCT PrpJxplanFee.CertiType,")
			.append("PrpJxplanFee.CertiNo,")
			.append("PrpJxplanFee.PolicyNo,")
			.append("PrpJxplanFee.SerialNo,")			
			.append("PrpJxplanFee.PayRefReason,")			
			.append("PrpJxplanFee.BusinessNature,")
			.append("PrpJxplanFee.AgentCode,")
			.append("PrpJxplanFee.RiskCode,")
			.append("PrpJxplanFee.AppliName,")
			.append("PrpJxplanFee.Handler1Code,")
			.append("PrpJxplanFee.StartDate,")
			.append("PrpJxplanFee.PayNo,")
			.append("PrpJxplanFee.ContractNo,")
			.append("PrpJxplanFee.Currency1,")
			.append("PrpJxplanFee.PlanFee,")
			.append("PrpJxplanFee.PayRefFee,")
			.append("PrpJxplanFee.RealPayRefFee,")
			.append("PrpJxplanFee.OthFlag,")
			.append("PrpJxplanFee.CoinsFlag,")
			.append("PrpJxplanFee.CoinsName,")
			.append("B.PlanFee AS PlanFeeCNY,")
			.append("B.RealPayRefFee AS ExchangeRate ")
			.append("FROM PrpJxplanFee,PrpJxplanFee B WHERE ")
			.append("PrpJxplanFee.CertiNo=B.CertiNo ")
			.append("AND PrpJxplanFee.SerialNo=B.SerialNo ")
			.append("AND SUBSTR(PrpJxplanFee.Payrefreason,3,1)=SUBSTR(B.Payrefreason,3,1)  ")
			.append("AND B.CertiType IN ('P','E') AND B.RealPayRefFee!=0  AND ")
			.append(iWherePart)
			.toString();

		ResultSet rs = dbpool.query(strSQL);

		PrpJXplanFeeSchema schema = null;

		// Recomputed for every row and used only to decide whether that row is kept.
		double dblThisFee = 0;
		while (rs.next()){
			schema = new PrpJXplanFeeSchema();

			schema.setCertiType(rs.getString("CertiType"));
			schema.setCertiNo(rs.getString("CertiNo"));
			schema.setPolicyNo(rs.getString("PolicyNo"));
			// getInt returns 0 for SQL NULL, so a missing SerialNo or PayNo becomes "0" instead of
			// an empty string.
			schema.setSerialNo(new StringBuilder().append(rs.getInt("SerialNo")).toString());
			schema.setPayRefReason(rs.getString("PayRefReason"));
			schema.setBusinessNature(rs.getString("BusinessNature"));
			schema.setAgentCode(rs.getString("AgentCode"));
			schema.setRiskCode(rs.getString("RiskCode"));
			schema.setAppliName(rs.getString("AppliName"));
			schema.setHandler1Code(rs.getString("Handler1Code"));
			// getDate returns null for SQL NULL, and appending null gives the text "null";
			// otherwise java.sql.Date prints as yyyy-mm-dd.
			schema.setStartDate(new StringBuilder().append(rs.getDate("StartDate")).toString());
			schema.setPayNo(new StringBuilder().append(rs.getInt("PayNo")).toString());
			schema.setContractNo(rs.getString("ContractNo"));
			schema.setCurrency1(rs.getString("Currency1"));
			schema.setPlanFee(new StringBuilder().append(rs.getDouble("PlanFee")).toString());
			schema.setPayRefFee(new StringBuilder().append(rs.getDouble("PayRefFee")).toString());
			schema.setRealPayRefFee(new StringBuilder().append(rs.getDouble("RealPayRefFee")).toString());
			schema.setOthFlag(rs.getString("OthFlag"));
			schema.setCoinsFlag(rs.getString("CoinsFlag"));
			schema.setCoinsName(rs.getString("CoinsName")); 
			schema.setPlanFeeCNY(new StringBuilder().append(rs.getDouble("PlanFeeCNY")).toString());
			schema.setExchangeRate(new StringBuilder().append(rs.getDouble("ExchangeRate")).toString());

			// 此处再次计算真实应赔款
			dblThisFee = (rs.getDouble("ExchangeRate") / rs.getDouble("PlanFeeCNY")) * rs.getDouble("PlanFee") - rs.getDouble("PayRefFee");

			// 如果还是有非0的，则查询出来
			if (Str.round(dblThisFee, 2) != 0){
				setArr(schema);
			}
		}

		// 释放连接
		rs.close();
	}

	/**
     * 根据查询条件处理计划应收款打印。
     *
     * @param iWherePart SQL查询语句的条件部分。
     * @param iLimitCount 查询的最大允许的个数。
     * @exception UserException 用户可以处理的异常时抛出
     * @exception Exception 其他无法预知的异常信息
     */
    public void queryFeePrint(String iWherePart, String iRecWherePart,
                              String iOthWherePart, int iLimitCount)
        throws UserException, Exception{
        String              strSqlStatement = "";
        DBPrpJXplanFee            dbPrpJXplanFee = new DBPrpJXplanFee();
        
        // The limit is checked against iWherePart alone, before the joins with PrpCmain and
        // PrpJxpayRefRec and before the two extra condition fragments are added.
        if (iLimitCount > 0 && dbPrpJXplanFee.getCount(iWherePart) > iLimitCount){           
            throw new UserException(-98, -1003, "BLPrpJxpayRefMain.queryPrint");
        }
        
        initArr();
        // Policies whose PrpCmain OthFlag has '1' as its fourth character are excluded. The
        // payment records are outer-joined on CertiNo only, and DISTINCT collapses the repeats
        // that join produces.
        strSqlStatement =
            new StringBuilder(" SELECT DISTINCT PrpJxplanFee.* FROM PrpJxplanFee ,PrpCmain ,PrpJxpayRefRec WHERE ")
            .append("PrpJxplanFee.PolicyNo=PrpCmain.PolicyNo ")
            .append("AND SUBSTR(PrpCmain.OthFlag,4,1)!='1' ")
            .append("AND ").append(iWherePart)
            .append(" AND PrpJxplanFee.CertiNo=PrpJxPayRefRec.Certino(+) ")
            .toString();
        // iRecWherePart must not be null; pass "" to skip it. When it is given, it is appended
        // with no separator, so it must begin with AND. The CertiType filter carries no (+), so
        // plan rows that have no matching payment record are dropped in that case.
        if (!iRecWherePart.equals("")) {
            strSqlStatement = new StringBuilder(strSqlStatement)
                .append("AND PrpJxpayRefRec.CertiType IN ('P','E') ")
                .append(iRecWherePart).toString();
        }
        // iOthWherePart is appended as-is at the very end, so it must start with AND, ORDER BY or
        // a similar clause, or be empty.
        strSqlStatement = new StringBuilder(strSqlStatement)
            .append(iOthWherePart).toString();
        schemas = dbPrpJXplanFee.findByConditions(strSqlStatement);
    }
    
    /**
     * 根据查询条件查询收件标识信息表，返回多条收件标识信息记录。
     *
     * @param dbpool //DbPoo对象
     * @param iWherePart SQL查询语句的条件部分。
     *
     * @exception UserException 用户可以处理的异常时抛出
     * @exception Exception 其他无法预知的异常信息
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception{
        // A limit of 0 skips the count check.
        query(dbpool, iWherePart, 0);
    }
    
    /**
     * 根据查询条件查询收件标识信息表，返回多条收件标识信息记录。
     *
     * @param dbpool //DbPoo对象
     * @param iWherePart SQL查询语句的条件部分。
	   @param iLimitCount   查询结果限制
     * @exception UserException 用户可以处理的异常时抛出
     * @exception Exception 其他无法预知的异常信息
     */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception{
        String                strSqlStatement="";
        DBPrpJXplanFee               dbPrpJXplanFee = new DBPrpJXplanFee();
        
        // The count runs on the caller's pool, the same connection the rows are then read from.
        if (iLimitCount > 0 && dbPrpJXplanFee.getCount(dbpool, iWherePart) > iLimitCount){           
            throw new UserException(-98, -1003, "BLPrpJxplanFee.query");
        }
        
        // The list is reset only after the limit check passes, so a rejected query keeps the
        // earlier results.
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpJxplanFee WHERE ").append(iWherePart).toString();
        schemas=dbPrpJXplanFee.findByConditions(dbpool,strSqlStatement );
    }

    /**
     * 根据查询条件查询收件标识信息表，返回多条收件标识信息记录。
     *
     * @param iWherePart SQL查询语句的条件部分。
     * @param intPageNum 当前页码
     * @param intPageCount 每页记录数
     * @exception UserException 用户可以处理的异常时抛出
     * @exception Exception 其他无法预知的异常信息
     */
	public void query(String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception{
		DbPool dbpool  = new DbPool();
	     
	     // As in queryComm, open runs outside the try, so an open failure skips the finally close.
	     dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      
	    try{
		    query(dbpool, iWherePart, intPageNum, intPageCount);
	    }catch (Exception e) {
		    throw e;
	    } finally{
		    dbpool.close();
	    }
    }
    
    /**
     * 根据查询条件查询收件标识信息表，返回多条收件标识信息记录。
     *
     * @param iWherePart SQL查询语句的条件部分。
     * @param intPageNum 当前页码
     * @param intPageCount 每页记录数
     * @exception UserException 用户可以处理的异常时抛出
     * @exception Exception 其他无法预知的异常信息
     */
    public void query(DbPool dbpool, String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception{
        String                strSqlStatement="";
        int                   intStartNum=0;
        int                   intEndNum=0;
        
        // Page numbers start at 1. For example page 3 with 20 rows per page gives start 40 and end
        // 60; page 0 gives a negative start.
        intStartNum = (intPageNum - 1) * intPageCount ;
        intEndNum = intPageNum * intPageCount ;
        
        DBPrpJXplanFee          dbPrpJXplanFee = new DBPrpJXplanFee();
        
        initArr();
        strSqlStatement=new StringBuilder("Select * From PrpJxplanFee Where ").append(iWherePart).toString();
        // Paging is always ordered by PolicyNo, so any ORDER BY inside iWherePart competes with
        // that ordering.
        strSqlStatement = PagedStatementFactory.getInstance().getPagedStatementWithOrderBy(strSqlStatement, intStartNum, intEndNum, "PolicyNo");
        schemas=dbPrpJXplanFee.findByConditions(dbpool, strSqlStatement );
    }
    
    /**
     * 往数据库插入一条或多条收件标识信息记录。
     *
     * @param dbpool //DbPoo对象
     * @exception Exception 其他无法预知的异常信息
     */	 
    public void save(DbPool dbpool) throws Exception{
		// One helper object is reused: each element is set as its schema and inserted in list
		// order. No transaction is opened here, so the caller's pool decides whether a failure
		// halfway undoes the rows already inserted. An empty list inserts nothing.
		DBPrpJXplanFee dbPrpJXplanFee = new DBPrpJXplanFee();
		for (int i = 0; i < schemas.size(); i++){
			dbPrpJXplanFee.setSchema((PrpJXplanFeeSchema)schemas.get(i));
			dbPrpJXplanFee.insert(dbpool);
		}
    }

    /**
     * 往数据库插入一条或多条收件标识信息记录。
     *
     * @exception Exception 其他无法预知的异常信息
     */ 
    public void save() throws Exception{
        DbPool dbpool  = new DbPool();
        
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      
        try{
            // All inserts happen in one transaction: any exception rolls back every row of this
            // call before it is rethrown, and the pool is closed whether or not the commit
            // succeeded.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e){
            // 如果无法插入，需要回滚
            dbpool.rollbackTransaction();
            throw e;
        } finally{
            dbpool.close();
        }
    }
    
    /**
     * 核心库、费用库转销案数据入查询库中
     *
     * @param iCertiType PrpJXplanFee表中的CertiType字段代码
     * @param iCertiNo PrpJXplanFee表中的CertiNo字段代码
     * @exception UserException 用户可以处理的异常时抛出
     * @exception Exception 其他无法预知的异常信息
     */
    public void transData(String iCertiType, String iCertiNo) throws UserException, Exception{
        // open runs before the try; once inside it, each failure is logged, rolled back and
        // rethrown, so the transfer either commits completely or not at all.
        DbPool dbpool  = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try{
            dbpool.beginTransaction();
            transData(dbpool, iCertiType, iCertiNo);
            dbpool.commitTransaction();
        } catch (UserException ue){
            logger.error("transData(String, String)", ue);
            dbpool.rollbackTransaction();
            throw ue;
        } catch (Exception e) {
            logger.error("transData(String, String)", e);
            dbpool.rollbackTransaction();
            throw e;
        } finally{
            dbpool.close();
        }
    }
    
    /**
     * 核心库、费用库转销案数据入查询库中
     *
     * @param iCertiType PrpJXplanFee表中的CertiType字段代码
     * @param iCertiNo PrpJXplanFee表中的CertiNo字段代码
     * @exception UserException 用户可以处理的异常时抛出
     * @exception Exception 其他无法预知的异常信息
     */
    public void transData(DbPool dbpool, String iCertiType, String iCertiNo)
    		throws UserException, Exception{
        // Hands the transfer to PrpTransSff on the caller's pool and transaction; the list of this
        // instance is neither read nor changed.
        PrpTransSff prpTransSff = new PrpTransSff();

        prpTransSff.transData(dbpool, iCertiType, iCertiNo);
    }
 
    /**
     * 取得会计主面信息对象。
     *
     * @exception Exception 获取过程中发生的异常信息
     */
    public BLAccMainVoucher getBLAccMainVoucher() throws Exception{
    	return blAccMainVoucher;
    }
                
    /**
     * 取得实缴金额
     *
     * @param iPolicyNo 保单号
     *
     * @exception SQLException 取得查询记录过程中发生的数据库异常信息
     * @exception Exception 取得查询记录过程中发生的异常信息
     */
    public double getRealPayRefFee(String iPolicyNo) throws SQLException, Exception{
        // Single quotes in the policy number are doubled so it fits inside the SQL string literal,
        // for example AB'C becomes 'AB''C'. A null policy number is appended as the text null, so
        // it matches the literal 'null'.
        String strSQL = new StringBuilder(
        		" SELECT SUM(RealPayRefFee) AS RealPayRefFee FROM PrpJxplanFee " +
        		" WHERE CertiType='W'" +
        		" AND PolicyNo='")
        	.append(iPolicyNo == null ? null : iPolicyNo.replace("'", "''")).append("' ").toString();
        
        double dblRealPayRefFee = 0.00;
        // Resets the shared list even though the result is returned as a number, so rows loaded
        // earlier on this instance are discarded.
        initArr();
        DbPool dbpool = new DbPool();
       
        try{
            // Open the specified database connection.
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        
            ResultSet resultSet = dbpool.query(strSQL);
            // The aggregate returns one row; getDouble gives 0 when no W rows match, so the method
            // then returns 0.0.
            while (resultSet.next()){
                dblRealPayRefFee = resultSet.getDouble("RealPayRefFee");
            }
        
            // 释放连接
            resultSet.close();
            // If no exception is thrown, close the database connection
            dbpool.close();
        } catch (SQLException sqlException){
            // 如果有异常，要关闭数据库连接
            dbpool.close();
            throw sqlException;
        } catch (Exception e) {
            // 如果有异常，要关闭数据库连接
            dbpool.close();
            throw e;
        } finally {
            // Close the specified database connection if it is not closed.
            // If the connection is from a connection pool, we must close it, 
            // otherwise there is a connection lost in the pool.
            dbpool.close();
        }
        
        return dblRealPayRefFee;
    }
        
    /**
     * 取得实缴金额
     *
     * @param iCertiNo 立案号
     *
     * @exception SQLException 取得查询记录过程中发生的数据库异常信息
     * @exception Exception 取得查询记录过程中发生的异常信息
     */
    public double getRealPayRefFeePE(String iCertiNo) throws SQLException, Exception{
        // Same quote doubling as getRealPayRefFee, filtering rows of CertiType P or E by CertiNo
        // instead of by policy number.
        String strSQL = new StringBuilder(
			" SELECT SUM(RealPayRefFee) AS RealPayRefFee FROM PrpJxplanFee ")
			.append(" WHERE CertiType IN ('P','E') AND CertiNo='")
			.append(iCertiNo == null ? null : iCertiNo.replace("'", "''")).append("' ").toString();
        
        double dblRealPayRefFee = 0.00;
        // Also discards any rows loaded earlier on this instance.
        initArr();
        DbPool dbpool = new DbPool();
       
        try{
            // Open the specified database connection.
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        
            ResultSet resultSet = dbpool.query(strSQL);
            
            while (resultSet.next()){
                dblRealPayRefFee = resultSet.getDouble("RealPayRefFee");
            }
        
            // 释放连接
            resultSet.close();
            // If no exception is thrown, close the database connection
            dbpool.close();
        } catch (SQLException sqlException){
            // 如果有异常，要关闭数据库连接
            dbpool.close();
            throw sqlException;
        } catch (Exception e) {
            // 如果有异常，要关闭数据库连接
            dbpool.close();
            throw e;
        } finally {
            // Close the specified database connection if it is not closed.
            // If the connection is from a connection pool, we must close it, 
            // otherwise there is a connection lost in the pool.
            dbpool.close();
        }
        
        return dblRealPayRefFee;
    }
    
    /**
     * 根据查询条件查询总条数
     *
     * @param iWherePart SQL查询语句的条件部分。
     *
     * @exception UserException 用户可以处理的异常时抛出
     * @exception Exception 其他无法预知的异常信息
     */
    public int getBasicInfoListCount(String iWherePart) throws ClassNotFoundException, UserException, Exception {
		String               strSQL = "";

		// The eleven non-aggregated columns are repeated in the GROUP BY, so each group is one
		// distinct combination of them. iWherePart is followed by GROUP BY and ORDER BY, so it
		// must not contain either clause.
		strSQL = " SELECT DISTINCT CertiNo,RiskCode,ContractNo,AppliName,InsuredName, "
		+ "ComCode,AgentCode,Handler1Code,CoinsFlag,BusinessNature,StartDate,SUM(RealPayRefFee),SUM(PlanFee) FROM PrpJxplanFee "
		+ "WHERE " + iWherePart;

		strSQL = strSQL + " GROUP BY CertiNo,RiskCode,ContractNo,AppliName,InsuredName, "
		+ "ComCode,AgentCode,Handler1Code,CoinsFlag,BusinessNature,StartDate ORDER BY CertiNo ";

        PageQuery pageQuery = new PageQuery();
        // The grouped statement goes to PageQuery.getCount, and its answer is returned unchanged;
        // the list is not touched.
        int count = pageQuery.getCount(strSQL);
        
        return (count);
    }

    /**
     * 依据查询条件查询实收总金额
     *
     * @param iWherePart SQL查询语句的条件部分。
     */
    public PrpJXplanFeeSchema getSumPlanFee(String iWherePart){
        // Never throws to the caller: failures are logged and an empty schema, or the one filled
        // so far, is returned. The list is not touched.
        DbPool dbpool = new DbPool();
        PrpJXplanFeeSchema schema = new PrpJXplanFeeSchema();
        
		try{
			// Open the specified database connection.
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

            // The sums are read with getString, so when nothing matches the SQL NULL results reach
            // the setters as null rather than "0".
            String strSQL =
				new StringBuilder("SELECT SUM(PlanFee) as PlanFee,SUM(RealPayRefFee) as RealPayRefFee " +
								  "FROM PrpJxplanFee WHERE ").append(iWherePart).toString();
            // Appended after iWherePart with AND, so iWherePart must be a bare condition without
            // ORDER BY or GROUP BY; this correlated NOT EXISTS drops rows of policies whose
            // PrpCmain OthFlag has '1' as its fourth character.
            strSQL = strSQL + " AND Not Exists(Select 1 From PrpCmain Where Policyno = PrpJxplanFee.Policyno AND SUBSTR(OthFlag,4,1)='1')";
			ResultSet rs = dbpool.query(strSQL);

            if (rs.next()){
                schema.setPlanFee(rs.getString("PlanFee"));
                schema.setRealPayRefFee(rs.getString("RealPayRefFee"));
            }

			rs.close();
		} catch (Exception e){
            logger.error("getSumPlanFee(String)", e);
		} finally{
			// close gets its own try so a close failure is logged rather than replacing the
			// returned schema with an exception.
			try{
				// Close the specified database connection if it is not closed.
				dbpool.close();
			} catch (SQLException e) {
                logger.error("getSumPlanFee(String)", e);
			}
		}

        return schema;
    }
 
    /**
     * 取得基本信息
     *
     * @param iPolicyNo 保单号
     *
     * @exception UserException 用户可以处理的异常时抛出
     * @exception Exception 取得查询记录过程中发生的异常信息
     */
    public PrpJXplanFeeSchema getBasicInformation(String iPolicyNo) throws UserException, Exception{
        String strWherePart = "";
        
        String strRiskCode  = "";
        String strAppliName = "";  
        String strInsuredName = "";  
        String strStartDate = "";  
        String strEndDate   = "";  
        String strPayCount  = "";  
        String strBusinessNautre  = "";  
        String strAgentCode = "";  
        double dblPremium   = 0.00;
        double dblEndorse   = 0.00;
        double dblCompensate= 0.00;
        double dblCommission= 0.00;
        String strHandler1Code = "";        
        String strComCode   = "";
        String strCurrency  = "";
        String strContractNo = "";
        String strClaimNo = "";
        String strCoinsFlag = "";
        String strMakeCom   = "";
        
        try{
            initArr();
            // Ordering travels inside the where fragment, after the quoted and escaped policy
            // number, so rows arrive sorted by CertiType and then CertiNo.
            strWherePart = new StringBuilder(" PolicyNo='")
                .append(iPolicyNo == null ? null : iPolicyNo.replace("'", "''")).append("' ORDER BY CertiType,CertiNo ").toString();
            // No limit is applied, and the loaded rows replace the list, so after this method
            // returns getArr gives every row of the policy.
            query(strWherePart);
            for( int i=0; i< getSize(); i++){
                // For P rows the descriptive fields are overwritten each time, so the last P row
                // in CertiType, CertiNo order supplies them.
                if( getArr(i).getCertiType().equals("P")){
                    strRiskCode = getArr(i).getRiskCode();
                    strAppliName= getArr(i).getAppliName();
                    strInsuredName= getArr(i).getInsuredName();
                    if( getArr(i).getOthFlag().length() > 0){
                        // The first two characters of OthFlag are parsed as a number, so "05"
                        // becomes "5" and can match a PayNo such as "5". An OthFlag shorter than
                        // two characters or not numeric throws; an empty one gives a count of "1".
                        strPayCount = String.valueOf(Integer.parseInt(getArr(i).getOthFlag().substring(0,2)));
                    }
                    else
                    {
                        strPayCount = "1";
                    }
                    // StartDate comes from the instalment with PayNo "1" and EndDate from the
                    // instalment whose PayNo equals the count, so for a count of 3 the dates come
                    // from PayNo "1" and PayNo "3".
                    if( getArr(i).getPayNo().equals("1")){
                        strStartDate= getArr(i).getStartDate();
                    }
                    if( getArr(i).getPayNo().equals(strPayCount)){
                        strEndDate  = getArr(i).getEndDate();
                    }
                    
                    strBusinessNautre = getArr(i).getBusinessNature();
                    strAgentCode = getArr(i).getAgentCode();
                    strHandler1Code = getArr(i).getHandler1Code();
                    strComCode  = getArr(i).getComCode();
                    strCurrency = getArr(i).getCurrency1();
                    strContractNo = getArr(i).getContractNo();
                    strCoinsFlag = getArr(i).getCoinsFlag();
                    strMakeCom = getArr(i).getMakeCom(); 
                    
                    // Rows with CoinsType "2" or "3" are left out of every total in this loop, but
                    // still set the descriptive fields above.
                    if( !getArr(i).getCoinsType().equals("2") && !getArr(i).getCoinsType().equals("3") )            
                        dblPremium += Double.parseDouble(Str.chgStrZero(getArr(i).getPlanFee()));    
                }
                else 
                    if( getArr(i).getCertiType().equals("E")){
                        if( !getArr(i).getCoinsType().equals("2") && !getArr(i).getCoinsType().equals("3") )             
                            dblEndorse += Double.parseDouble(Str.chgStrZero(getArr(i).getPlanFee()));
                    }
                    else
                        if(getArr(i).getCertiType().equals("C") || getArr(i).getCertiType().equals("Y") ){
                    		// Rows with PayRefReason P5A are skipped entirely, both from the
                    		// compensation total and from the ClaimNo choice.
                    		if (getArr(i).getPayRefReason().equals("P5A")) {
                    			// P5A 不计入赔款
                    		} else {
                    			// The ClaimNo of the last C or Y row that passes the filter wins.
                    			strClaimNo = getArr(i).getClaimNo();
                    			if( !getArr(i).getCoinsType().equals("2") && !getArr(i).getCoinsType().equals("3") ) 
                    				dblCompensate += Double.parseDouble(Str.chgStrZero(getArr(i).getPlanFee()));
                    		}
                        }
                        else    
                            if(getArr(i).getCertiType().equals("S")) {
                                if( !getArr(i).getCoinsType().equals("2") && !getArr(i).getCoinsType().equals("3") )                         
                                    dblCommission += Double.parseDouble(Str.chgStrZero(getArr(i).getPlanFee()));
                            }                              
            }
            
            // The summary reuses fields of the schema for other totals: PlanFee holds the P total,
            // PlanFeeCNY the E total, PayRefFee the C and Y total, RealPayRefFee the S total, and
            // PayNo the instalment count.
            PrpJXplanFeeSchema schema = new PrpJXplanFeeSchema();
            
            schema.setPolicyNo(iPolicyNo);
            schema.setRiskCode(strRiskCode);
            schema.setAppliName(strAppliName);
            schema.setInsuredName(strInsuredName);
            schema.setStartDate(strStartDate);
            schema.setEndDate(strEndDate);
            schema.setPayNo(strPayCount);
            schema.setBusinessNature(strBusinessNautre);
            schema.setAgentCode(strAgentCode);
            schema.setPlanFee(new StringBuilder().append(dblPremium).toString());
            schema.setPlanFeeCNY(new StringBuilder().append(dblEndorse).toString());
            schema.setPayRefFee(new StringBuilder().append(dblCompensate).toString());
            schema.setRealPayRefFee(new StringBuilder().append(dblCommission).toString());
            schema.setHandler1Code(strHandler1Code);
            schema.setComCode(strComCode);
            schema.setCurrency1(strCurrency);
            schema.setContractNo(strContractNo);
            schema.setClaimNo(strClaimNo);
            schema.setCoinsFlag(strCoinsFlag);
       
            schema.setMakeCom(strMakeCom);
        
            return schema;
        } catch (UserException ue) {
            throw ue;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 取得下一个SerialNo
     *
     * @param dbpool Dbpool对象
     * @param iSchema PrpJxplanFeeSchema对象
     *
     * @return int 下一个SerialNo
     * @exception Exception 取得SerialNo的过程中发生的异常信息
     */
    public int getNextSerialNo(DbPool dbpool, PrpJXplanFeeSchema iSchema)
    		throws Exception{
        DBPrpJXplanFee dbPrpJXplanFee = new DBPrpJXplanFee();
        
        // Delegates to the helper with the caller's pool, so the lookup runs on the caller's
        // connection and transaction.
        return dbPrpJXplanFee.getNextSerialNo(dbpool, iSchema);
    }
	
	//由实收记录生成计划应收记录
	public static PrpJXplanFeeSchema genSchema(PrpJXpayRefRecSchema iPrpJXpayRefRecSchema){
		PrpJXplanFeeSchema iPrpJXplanFeeSchema = null;  
       
		iPrpJXplanFeeSchema = new PrpJXplanFeeSchema();
		iPrpJXplanFeeSchema.setCertiType( iPrpJXpayRefRecSchema.getCertiType() );
		iPrpJXplanFeeSchema.setCertiNo( iPrpJXpayRefRecSchema.getCertiNo() );
       
		iPrpJXplanFeeSchema.setPolicyNo( iPrpJXpayRefRecSchema.getPolicyNo() );
		iPrpJXplanFeeSchema.setSerialNo( iPrpJXpayRefRecSchema.getSerialNo() );
       
		iPrpJXplanFeeSchema.setPayRefReason( iPrpJXpayRefRecSchema.getPayRefReason());
		iPrpJXplanFeeSchema.setClaimNo( iPrpJXpayRefRecSchema.getClaimNo());

		iPrpJXplanFeeSchema.setClassCode( iPrpJXpayRefRecSchema.getClassCode() );
		iPrpJXplanFeeSchema.setRiskCode( iPrpJXpayRefRecSchema.getRiskCode() );
		iPrpJXplanFeeSchema.setAppliCode( iPrpJXpayRefRecSchema.getAppliCode() );
       
		iPrpJXplanFeeSchema.setAppliName( iPrpJXpayRefRecSchema.getAppliName() );
		iPrpJXplanFeeSchema.setInsuredCode( iPrpJXpayRefRecSchema.getInsuredCode() );
		iPrpJXplanFeeSchema.setInsuredName( iPrpJXpayRefRecSchema.getInsuredName() );
       
		iPrpJXplanFeeSchema.setStartDate( iPrpJXpayRefRecSchema.getStartDate() );
		iPrpJXplanFeeSchema.setEndDate( iPrpJXpayRefRecSchema.getEndDate() );
		iPrpJXplanFeeSchema.setValidDate( iPrpJXpayRefRecSchema.getValidDate() );
       
		iPrpJXplanFeeSchema.setPayNo( iPrpJXpayRefRecSchema.getPayNo() );
		iPrpJXplanFeeSchema.setCurrency1( iPrpJXpayRefRecSchema.getCurrency1() );
		iPrpJXplanFeeSchema.setPlanFee( iPrpJXpayRefRecSchema.getPlanFee() );
       
		iPrpJXplanFeeSchema.setPlanDate( iPrpJXpayRefRecSchema.getPlanDate() );
       
		iPrpJXplanFeeSchema.setComCode( iPrpJXpayRefRecSchema.getComCode() );
		iPrpJXplanFeeSchema.setMakeCom( iPrpJXpayRefRecSchema.getMakeCom() );
       
		iPrpJXplanFeeSchema.setAgentCode( iPrpJXpayRefRecSchema.getAgentCode() );
		iPrpJXplanFeeSchema.setHandler1Code( iPrpJXpayRefRecSchema.getHandler1Code());
		iPrpJXplanFeeSchema.setHandlerCode( iPrpJXpayRefRecSchema.getHandlerCode() );
		iPrpJXplanFeeSchema.setUnderWriteDate( iPrpJXpayRefRecSchema.getUnderWriteDate() );
       
		iPrpJXplanFeeSchema.setCoinsFlag( iPrpJXpayRefRecSchema.getCoinsFlag() );
		iPrpJXplanFeeSchema.setCoinsCode( iPrpJXpayRefRecSchema.getCoinsCode() );
		iPrpJXplanFeeSchema.setCoinsName( iPrpJXpayRefRecSchema.getCoinsName() );
       
		iPrpJXplanFeeSchema.setCoinsType( iPrpJXpayRefRecSchema.getCoinsType() );
       
		iPrpJXplanFeeSchema.setBusinessNature( iPrpJXpayRefRecSchema.getBusinessNature() );
       
		iPrpJXplanFeeSchema.setOthFlag( iPrpJXpayRefRecSchema.getOthFlag() );
       
		iPrpJXplanFeeSchema.setCarNatureCode( iPrpJXpayRefRecSchema.getCarNatureCode() );
		iPrpJXplanFeeSchema.setUseNatureCode( iPrpJXpayRefRecSchema.getUseNatureCode() );
		iPrpJXplanFeeSchema.setCarProperty( iPrpJXpayRefRecSchema.getCarProperty() );
       
		iPrpJXplanFeeSchema.setBusinessType( iPrpJXpayRefRecSchema.getBusinessType() );
       
		iPrpJXplanFeeSchema.setBusinessType1(iPrpJXpayRefRecSchema.getBusinessType1());
       
		return iPrpJXplanFeeSchema;
	}
	
    /**
     * 根据查询条件处理计划应收款打印。
     *
     * @param iWherePart SQL查询语句的条件部分。
     *
     * @exception UserException 用户可以处理的异常时抛出
     * @exception Exception 其他无法预知的异常信息
     */
	public void queryInversePrint(String iWherePart, int iLimitCount) throws UserException, Exception{
		// Loads rows through the limited query, then rewrites them in place.
		query(iWherePart, iLimitCount);

		for (int i = 0; i < getSize(); i++){
			// The test is on PayRefFee, but the new PlanFee is RealPayRefFee minus PlanFee, for
			// example RealPayRefFee 300 and PlanFee 1000 give "-700.0"; rows with PayRefFee 0 keep
			// their PlanFee.
			if (Double.parseDouble(getArr(i).getPayRefFee())!=0){
				getArr(i).setPlanFee( new StringBuilder().append( Double.parseDouble(getArr(i).getRealPayRefFee()) -
						 	  				  Double.parseDouble(getArr(i).getPlanFee())).toString() );
			}
		}
    }

	/**
     * 根据查询条件处理计划应收款打印。
     *
     * @param iWherePart SQL查询语句的条件部分。
     * @param iLimitCount 查询的最大允许的个数。
     * @exception UserException 用户可以处理的异常时抛出
     * @exception Exception 其他无法预知的异常信息
     */
	public void queryPrint(String iWherePart, String OrderByWherePart, int iLimitCount) throws UserException, Exception{
       
		DbPool dbpool = new DbPool();
		
		// Opened before the try, so an open failure propagates without reaching the finally close.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		
		try{
			// The fourth argument of this overload is the limit; the ordering text goes into the
			// statement but not into the count.
			query(dbpool, iWherePart, OrderByWherePart , iLimitCount);
	
			for (int i = 0; i < getSize(); i++){
				// Each fee is passed through Str.round at scale 2 before the zero test and the
				// subtraction, and the difference is rounded again before it is stored back as a
				// string.
				if (Str.round(Double.parseDouble(getArr(i).getPayRefFee()),2) != 0){
					getArr(i).setPlanFee( new StringBuilder().append( Str.round(Str.round(Double.parseDouble(getArr(i).getPlanFee()),2) -
										 					  Str.round(Double.parseDouble(getArr(i).getPayRefFee()),2),2)).toString());
				}
			}
		} catch (Exception e){
			throw e;
		} finally{
			dbpool.close();
		}
    }
/**
     * 根据查询条件查询收件标识信息表，返回多条收件标识信息记录。
     *
     * @param dbpool //DbPoo对象
     * @param iWherePart SQL查询语句的条件部分。
	   @param iLimitCount   查询结果限制
     * @exception UserException 用户可以处理的异常时抛出
     * @exception Exception 其他无法预知的异常信息
     */
	public void query(DbPool dbpool, String iWherePart, String OrderByWherePart, int iLimitCount) throws UserException, Exception{
        String                strSqlStatement = "";
        DBPrpJXplanFee               dbPrpJXplanFee = new DBPrpJXplanFee();
        
        // Only iWherePart is counted, so the ordering fragment never reaches getCount.
        if (iLimitCount > 0 && dbPrpJXplanFee.getCount(dbpool, iWherePart) > iLimitCount){           
            throw new UserException(-98, -1003, "BLPrpJxplanFee.query");
        }
        
        initArr();        
        // OrderByWherePart follows iWherePart after one space, so it must hold complete SQL such
        // as an ORDER BY clause, or be empty.
        strSqlStatement =
            new StringBuilder(" SELECT * FROM PrpJxplanFee WHERE ").append(iWherePart).append(" ").append(OrderByWherePart).toString();
        schemas=dbPrpJXplanFee.findByConditions(dbpool,strSqlStatement );
    }

    /**
     * 更新一条收件标识信息记录
     *
     * @param dbpool //DbPoo对象
     * @exception Exception 其他无法预知的异常信息
     */
     public void update(DbPool dbpool) throws Exception{
         // Each element is set on one reused helper object and updated in list order on the
         // caller's pool, with no transaction of its own.
         DBPrpJXplanFee dbPrpJXplanFee = new DBPrpJXplanFee();
         int i=0;
         for (i=0;i<schemas.size();i++){
        	 dbPrpJXplanFee.setSchema((PrpJXplanFeeSchema)schemas.get(i));
	         dbPrpJXplanFee.update(dbpool);
         }
     }
     
    /**
     * 更新一条收件标识信息记录
     *
     * @exception Exception 其他无法预知的异常信息
     */
     public void update() throws Exception{
         DbPool dbpool  = new DbPool();
         
         dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
         try{
             // All updates run in one transaction; any exception rolls all of them back before
             // being rethrown, and the pool is closed in every case.
             dbpool.beginTransaction();
             update(dbpool);
             dbpool.commitTransaction();
         }
         catch (Exception e){
             // 如果无法更新，需要回滚
             dbpool.rollbackTransaction();
             throw e;
         } finally {
             dbpool.close();
         }
     }
     
    /**
	 * 计划应收款核销ID转换成暂收ID
	 *
     * @param iSchema 计划应收款表对象
     * @exception Exception 其他无法预知的异常信息
     */
	public PrpJplanFeeSchema convertToPayRefRec(PrpJXplanFeeSchema iSchema) throws Exception {
        // Copies each field into a new PrpJplanFeeSchema; PlanFeeCNY and RealPayRefFee are both
        // filled from the source PayRefFee, not from the source fields of those names.
        PrpJplanFeeSchema iPlanFeeschema = new PrpJplanFeeSchema();
        
        iPlanFeeschema.setCertiType(iSchema.getCertiType());
        iPlanFeeschema.setCertiNo(iSchema.getCertiNo());
        iPlanFeeschema.setPolicyNo(iSchema.getPolicyNo());
        iPlanFeeschema.setSerialNo(iSchema.getSerialNo());
        iPlanFeeschema.setPayRefReason(iSchema.getPayRefReason());
        iPlanFeeschema.setClaimNo(iSchema.getClaimNo());
        iPlanFeeschema.setClassCode(iSchema.getClassCode());
        iPlanFeeschema.setRiskCode(iSchema.getRiskCode());
        iPlanFeeschema.setContractNo(iSchema.getContractNo());
        iPlanFeeschema.setAppliCode(iSchema.getAppliCode());
        iPlanFeeschema.setAppliName(iSchema.getAppliName());
        iPlanFeeschema.setInsuredCode(iSchema.getInsuredCode());
        iPlanFeeschema.setInsuredName(iSchema.getInsuredName());
        iPlanFeeschema.setStartDate(iSchema.getStartDate());
        iPlanFeeschema.setEndDate(iSchema.getEndDate());
        iPlanFeeschema.setValidDate(iSchema.getValidDate());
        iPlanFeeschema.setPayNo(iSchema.getPayNo());
        iPlanFeeschema.setCurrency1(iSchema.getCurrency1());
        iPlanFeeschema.setPlanFee(iSchema.getPlanFee());
        iPlanFeeschema.setPlanDate(iSchema.getPlanDate());
        iPlanFeeschema.setComCode(iSchema.getComCode());
        iPlanFeeschema.setMakeCom(iSchema.getMakeCom());
        iPlanFeeschema.setAgentCode(iSchema.getAgentCode());
        iPlanFeeschema.setHandler1Code(iSchema.getHandler1Code());
        iPlanFeeschema.setHandlerCode(iSchema.getHandlerCode());
        iPlanFeeschema.setUnderWriteDate(iSchema.getUnderWriteDate());
        iPlanFeeschema.setCoinsFlag(iSchema.getCoinsFlag());
        iPlanFeeschema.setCoinsCode(iSchema.getCoinsCode());
        iPlanFeeschema.setCoinsName(iSchema.getCoinsName());
        iPlanFeeschema.setCoinsType(iSchema.getCoinsType());
        iPlanFeeschema.setExchangeRate(iSchema.getExchangeRate());
        iPlanFeeschema.setPayRefFee(iSchema.getPayRefFee());
        iPlanFeeschema.setFlag(iSchema.getFlag());
        iPlanFeeschema.setBusinessNature(iSchema.getBusinessNature());
        iPlanFeeschema.setOthFlag(iSchema.getOthFlag());
        iPlanFeeschema.setCarNatureCode(iSchema.getCarNatureCode());
        iPlanFeeschema.setCarProperty(iSchema.getCarProperty());
        iPlanFeeschema.setUseNatureCode(iSchema.getUseNatureCode());
        iPlanFeeschema.setAccBookCode(iSchema.getAccBookCode());
        iPlanFeeschema.setAccBookType(iSchema.getAccBookType());
        iPlanFeeschema.setCenterCode(iSchema.getCenterCode());
        iPlanFeeschema.setBranchCode(iSchema.getBranchCode());
        iPlanFeeschema.setYearMonth(iSchema.getYearMonth());
        iPlanFeeschema.setVoucherNo(iSchema.getVoucherNo());
        iPlanFeeschema.setPayComCode(iSchema.getPayComCode());
        iPlanFeeschema.setBusinessType(iSchema.getBusinessType());
        iPlanFeeschema.setBusinessType1(iSchema.getBusinessType1());
        iPlanFeeschema.setRecoverySerialNo(iSchema.getRecoverySerialNo());
        iPlanFeeschema.setPayrefState(iSchema.getPayrefState());
        iPlanFeeschema.setPlanFeeCNY(iSchema.getPayRefFee());
        iPlanFeeschema.setRealPayRefFee(iSchema.getPayRefFee());

        //银行账号信息
        iPlanFeeschema.setBank(iSchema.getBank());
        iPlanFeeschema.setReceiverfullname(iSchema.getReceiverfullname());
        iPlanFeeschema.setBankCity(iSchema.getBankCity());
        iPlanFeeschema.setBankProv(iSchema.getBankProv());
        iPlanFeeschema.setPayAmount(iSchema.getPayAmount());
        iPlanFeeschema.setBankType(iSchema.getBankType());
        iPlanFeeschema.setBankAccount(iSchema.getBankAccount());
        
        return iPlanFeeschema;
    }

 	/**
 	 * Has no body, so running the class directly does nothing.
 	 */
 	public static void main(String[] args) {
 	}
}
