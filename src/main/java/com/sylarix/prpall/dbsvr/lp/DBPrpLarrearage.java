/*
 * Maps rows of the PrpLarrearage table to the inherited schema fields and back. Delete, update and
 * single-row lookup find rows by PolicyNo together with ArrearageEndDate. Each operation comes in
 * two forms. One takes a caller's DbPool and only prepares, binds, runs and closes its own
 * statement. The other opens a pool on the data source named by the DDCCDATASOURCE setting, wraps
 * writes in a transaction, and closes the pool. Every schema field is handled as text, so reads
 * turn numeric and date columns into strings, and row lists come back as a Vector of new schema
 * objects rather than in this one.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLarrearageSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: PrpLarrearage数据库操作类</p>
 */
public class DBPrpLarrearage extends PrpLarrearageSchema{

    /**
     * 使用指定连接插入数据到数据库
     */
    public void insert(DbPool dbpool) throws Exception{
        // The 25 column names fix the order of the 25 placeholders, and the setString calls below
        // must follow that same order, so adding a column means changing the list, the placeholder
        // count and the bindings together.
        String strSQL = " Insert Into PrpLarrearage( RiskCode, PolicyNo, AutomobileDealer, SumLoan, LoanStartDate, LoanTerm, SumRepaidTimes, SumRePaid, SumNoRePaid, ArrearageCorpus, ArrearageDate, LastRepaidDate, ArrearageEndDate, ArrearageTimes, SumArrearage, ArrearageReason, GuaranteeName, Cautioner, CautionMoney, DunStep, ReportUnitProposal, HandlerCode, Manager, InputDate, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)" ;

        dbpool.prepareStatement(strSQL);

        int index = 1;

        // Every field is bound as a string, numeric and date ones included, which leaves type
        // conversion to the database; index runs from 1 to 25.
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getAutomobileDealer());
        dbpool.setString(index++, this.getSumLoan());
        dbpool.setString(index++, this.getLoanStartDate());
        dbpool.setString(index++, this.getLoanTerm());
        dbpool.setString(index++, this.getSumRepaidTimes());
        dbpool.setString(index++, this.getSumRePaid());
        dbpool.setString(index++, this.getSumNoRePaid());
        dbpool.setString(index++, this.getArrearageCorpus());
        dbpool.setString(index++, this.getArrearageDate());
        dbpool.setString(index++, this.getLastRepaidDate());
        dbpool.setString(index++, this.getArrearageEndDate());
        dbpool.setString(index++, this.getArrearageTimes());
        dbpool.setString(index++, this.getSumArrearage());
        dbpool.setString(index++, this.getArrearageReason());
        dbpool.setString(index++, this.getGuaranteeName());
        dbpool.setString(index++, this.getCautioner());
        dbpool.setString(index++, this.getCautionMoney());
        dbpool.setString(index++, this.getDunStep());
        dbpool.setString(index++, this.getReportUnitProposal());
        dbpool.setString(index++, this.getHandlerCode());
        dbpool.setString(index++, this.getManager());
        dbpool.setString(index++, this.getInputDate());
        dbpool.setString(index++, this.getFlag());
        // Runs inside whatever transaction the caller began on dbpool and commits nothing, so the
        // caller owns commit, rollback and closing the pool.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    /**
     * 插入数据到数据库
     * @throws Exception
     */
    public void insert() throws Exception{
       DbPool dbpool = new DbPool();
       // The connection comes from the data source whose name is read from the DDCCDATASOURCE
       // configuration property.
       dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
       try {
           // The transaction makes the single insert commit or roll back as a unit.
           dbpool.beginTransaction();
           this.insert(dbpool) ;
           dbpool.commitTransaction();
           dbpool.close();
       }
       catch(Exception exception) {
           // 事务回滚
           dbpool.rollbackTransaction();
           dbpool.close();
           throw exception; // 抛出异常
       }finally{
           // The finally block closes the pool whether the body returned normally or threw.
           dbpool.close();
       }
    }

    /**
     * 从数据库删除
     */
    public void delete(DbPool dbpool,     String policyNo, String arrearageEndDate )  throws Exception{
        // Every row matching both key values is removed, and a key that matches nothing is not
        // treated as an error.
        String strSQL = " Delete From PrpLarrearage Where PolicyNo = ? And ArrearageEndDate = ?" ;
        dbpool.prepareStatement(strSQL);

        int index = 1;

        dbpool.setString(index++,policyNo);
        dbpool.setString(index++,arrearageEndDate);

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    /**
     * 从数据库删除
     */
    public void delete(     String policyNo,  String arrearageEndDate ) throws Exception{
        // Same open, begin, commit-or-rollback and close pattern as insert(), wrapped around the
        // pooled delete.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.delete(dbpool, policyNo, arrearageEndDate);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception exception) {
            // 事务回滚
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception; // 抛出异常
        }finally{
            dbpool.close();
        }

    }

    /**
     * 更新数据库
     */
    public void update(DbPool dbpool) throws Exception{
        // There are 25 SET placeholders followed by the two key placeholders, 27 in all, and the
        // bindings below must keep that order.
        String strSQL = " Update PrpLarrearage Set RiskCode = ?, PolicyNo = ?, AutomobileDealer = ?, SumLoan = ?, LoanStartDate = ?, LoanTerm = ?, SumRepaidTimes = ?, SumRePaid = ?, SumNoRePaid = ?, ArrearageCorpus = ?, ArrearageDate = ?, LastRepaidDate = ?, ArrearageEndDate = ?, ArrearageTimes = ?, SumArrearage = ?, ArrearageReason = ?, GuaranteeName = ?, Cautioner = ?, CautionMoney = ?, DunStep = ?, ReportUnitProposal = ?, HandlerCode = ?, Manager = ?,InputDate = ?,Flag = ? Where PolicyNo = ? And ArrearageEndDate = ?" ;
        dbpool.prepareStatement(strSQL);

        int index = 1;

        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getAutomobileDealer());
        dbpool.setString(index++, this.getSumLoan());
        dbpool.setString(index++, this.getLoanStartDate());
        dbpool.setString(index++, this.getLoanTerm());
        dbpool.setString(index++, this.getSumRepaidTimes());
        dbpool.setString(index++, this.getSumRePaid());
        dbpool.setString(index++, this.getSumNoRePaid());
        dbpool.setString(index++, this.getArrearageCorpus());
        dbpool.setString(index++, this.getArrearageDate());
        dbpool.setString(index++, this.getLastRepaidDate());
        dbpool.setString(index++, this.getArrearageEndDate());
        dbpool.setString(index++, this.getArrearageTimes());
        dbpool.setString(index++, this.getSumArrearage());
        dbpool.setString(index++, this.getArrearageReason());
        dbpool.setString(index++, this.getGuaranteeName());
        dbpool.setString(index++, this.getCautioner());
        dbpool.setString(index++, this.getCautionMoney());
        dbpool.setString(index++, this.getDunStep());
        dbpool.setString(index++, this.getReportUnitProposal());
        dbpool.setString(index++, this.getHandlerCode());
        dbpool.setString(index++, this.getManager());
        dbpool.setString(index++, this.getInputDate());
        dbpool.setString(index++, this.getFlag());
        // The WHERE key is read from the same fields just written into PolicyNo and
        // ArrearageEndDate, so this cannot move a row to a new key. For example, after the policy
        // number on this object is changed, the statement looks for a row with the new number and
        // changes nothing if none exists.
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getArrearageEndDate());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    /**
     * 更新数据到数据库
     * @throws Exception
     */
    public void update() throws Exception{
		// Same transactional wrapper as insert() and delete(), around the pooled update.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
		    dbpool.beginTransaction();

		    this.update(dbpool) ;

		    dbpool.commitTransaction();
		    dbpool.close();
		}
		catch(Exception exception) {
		    // 事务回滚
		    dbpool.rollbackTransaction();
		    dbpool.close();
		    throw exception; // 抛出异常
		}
		finally{
			dbpool.close();
		}
    }
	/**
	 * Copies the first row matching the key into this object's own fields and returns 0. When no
	 * row matches, it returns 100 and leaves the fields as they were.
	 */
	public int getInfo(DbPool dbpool, String policyNo, String arrearageEndDate) throws Exception{
		int intResult = 0 ;

		String strSQL = " Select * From PrpLarrearage Where PolicyNo = ? And ArrearageEndDate = ?";
		dbpool.prepareStatement(strSQL);

		dbpool.setString(1,policyNo);
		dbpool.setString(2,arrearageEndDate);
		ResultSet resultSet = dbpool.executePreparedQuery();
		if(resultSet.next())
		{

			this.setRiskCode(resultSet.getString("riskCode"));
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setAutomobileDealer(resultSet.getString("automobileDealer"));
			// Numeric columns are read as numbers and joined with "" to fit the string fields. A
			// stored 1500 becomes "1500.0", and SQL NULL becomes "0.0" because getDouble returns 0
			// for NULL.
			this.setSumLoan(resultSet.getDouble("sumLoan")+"");
			// Dates take java.sql.Date's year-month-day text form. A NULL date makes getDate
			// return null, and string concatenation then stores the text "null".
			this.setLoanStartDate(resultSet.getDate("loanStartDate")+"");
			this.setLoanTerm(resultSet.getString("loanTerm"));
			// getInt likewise turns a stored count into plain digits and a NULL into "0".
			this.setSumRepaidTimes(resultSet.getInt("sumRepaidTimes")+"");
			this.setSumRePaid(resultSet.getDouble("sumRePaid")+"");
			this.setSumNoRePaid(resultSet.getDouble("sumNoRePaid")+"");
			this.setArrearageCorpus(resultSet.getDouble("arrearageCorpus")+"");
			this.setArrearageDate(resultSet.getDate("arrearageDate")+"");
			this.setLastRepaidDate(resultSet.getDate("lastRepaidDate")+"");
			this.setArrearageEndDate(resultSet.getDate("arrearageEndDate")+"");
			this.setArrearageTimes(resultSet.getInt("arrearageTimes")+"");
			this.setSumArrearage(resultSet.getDouble("sumArrearage")+"");
			this.setArrearageReason(resultSet.getString("arrearageReason"));
			this.setGuaranteeName(resultSet.getString("guaranteeName"));
			this.setCautioner(resultSet.getString("cautioner"));
			this.setCautionMoney(resultSet.getDouble("cautionMoney")+"");
			this.setDunStep(resultSet.getString("dunStep"));
			this.setReportUnitProposal(resultSet.getString("reportUnitProposal"));
			this.setHandlerCode(resultSet.getString("handlerCode"));
			this.setManager(resultSet.getString("manager"));
			this.setInputDate(resultSet.getDate("inputDate")+"");
			this.setFlag(resultSet.getString("flag"));

			// Callers tell found from not found by this return code, not by an exception.
			intResult = 0 ;
		}
		else{
			intResult = 100 ;
		}

		// The result set and statement are closed here, but dbpool stays open for the caller.
		resultSet.close();
		dbpool.closePreparedStatement();

		return intResult;
	}
	/**
	 * Opens its own pool without a transaction, since it only reads, and passes back the 0 or 100
	 * code from the pooled getInfo.
	 */
	public int getInfo(  String policyNo,  String arrearageEndDate) throws Exception{
	    int intResult = 0 ;
	    DbPool dbpool = new DbPool();

	    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

	    // 打开数据源
	    dbpool.open(strDataSource);
	    try {

	        intResult = this.getInfo( dbpool, policyNo, arrearageEndDate);

	        dbpool.close();
	    }catch(Exception exception) {
	        dbpool.close();  // 关闭数据源
	        throw exception; // 抛出异常
	    }finally{
	        dbpool.close();
	    }

	    return intResult ;
	}
	public void open(String strCondition) {
	}

	public void fetch(int Position) {
	}
	
	public void close() {
	}
	
    /**
     * strWhere is appended verbatim after WHERE, so it must be a complete SQL condition. Returns
     * the COUNT(*) value from the first row, or 0 if no row comes back.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception{
        int intCount = 0 ;

        String strSQL = " SELECT COUNT(*) FROM PrpLarrearage WHERE " + strWhere ;
        // A plain query rather than a prepared statement, so any values in strWhere must already
        // be written as SQL literals.
        ResultSet resultSet = dbpool.query(strSQL);

        if(resultSet.next())  {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }

        return intCount ;
    }
    /**
     * Opens its own pool without a transaction and returns the pooled count.
     */
    public int getCount(String strWhere) throws Exception{
        int intCount = 0 ;

        DbPool dbpool = new DbPool() ;
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            intCount = this.getCount(dbpool,strWhere);

            dbpool.close();
        }
        catch(Exception exception) {
            dbpool.close();
            throw exception ;
        }
        finally{
            dbpool.close();

        }

        return intCount ;
    }
	/**
	 * strSQL is a full query run as given, not just a condition. It must return every column read
	 * by name in the pooled overload, for example a Select * on PrpLarrearage.
	 */
	public Vector findByConditions(String strSQL) throws Exception,java.sql.SQLException, javax.naming.NamingException {
		Vector vector = new Vector() ;

		// 创建数据库连接池对象
		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
		    vector = this.findByConditions(dbpool,strSQL) ;

		    dbpool.close();
		}
		catch(java.sql.SQLException exception) {
		    dbpool.close();
		    throw exception ;
		}catch(javax.naming.NamingException exception) {// 捕获指定的异常
		    dbpool.close();
		    throw exception ;
		}finally{
			dbpool.close();
		}

		return vector ;
	}

	/**
	 * Each result row becomes a new PrpLarrearageSchema appended in result order. This object's
	 * own fields are not touched, and a query with no rows yields an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws java.sql.SQLException, javax.naming.NamingException {
		Vector vector = new Vector() ;
		PrpLarrearageSchema prpLarrearageSchema = null ;
	    
		ResultSet resultSet = dbpool.query(strSQL);
		while(resultSet.next()) // 循环体
		{
			// A fresh object per row is needed because the Vector keeps references; reusing one
			// instance would leave every element holding the last row.
			prpLarrearageSchema = new PrpLarrearageSchema();

			prpLarrearageSchema.setRiskCode(resultSet.getString("riskCode"));
			prpLarrearageSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpLarrearageSchema.setAutomobileDealer(resultSet.getString("automobileDealer"));
			// Numbers and dates are converted to text exactly as in getInfo, with the same "0.0",
			// "0" and "null" results for NULL columns.
			prpLarrearageSchema.setSumLoan(resultSet.getDouble("sumLoan")+"");
			prpLarrearageSchema.setLoanStartDate(resultSet.getDate("loanStartDate")+"");
			prpLarrearageSchema.setLoanTerm(resultSet.getString("loanTerm"));
			prpLarrearageSchema.setSumRepaidTimes(resultSet.getInt("sumRepaidTimes")+"");
			prpLarrearageSchema.setSumRePaid(resultSet.getDouble("sumRePaid")+"");
			prpLarrearageSchema.setSumNoRePaid(resultSet.getDouble("sumNoRePaid")+"");
			prpLarrearageSchema.setArrearageCorpus(resultSet.getDouble("arrearageCorpus")+"");
			prpLarrearageSchema.setArrearageDate(resultSet.getDate("arrearageDate")+"");
			prpLarrearageSchema.setLastRepaidDate(resultSet.getDate("lastRepaidDate")+"");
			prpLarrearageSchema.setArrearageEndDate(resultSet.getDate("arrearageEndDate")+"");
			prpLarrearageSchema.setArrearageTimes(resultSet.getInt("arrearageTimes")+"");
			prpLarrearageSchema.setSumArrearage(resultSet.getDouble("sumArrearage")+"");
			prpLarrearageSchema.setArrearageReason(resultSet.getString("arrearageReason"));
			prpLarrearageSchema.setGuaranteeName(resultSet.getString("guaranteeName"));
			prpLarrearageSchema.setCautioner(resultSet.getString("cautioner"));
			prpLarrearageSchema.setCautionMoney(resultSet.getDouble("cautionMoney")+"");
			prpLarrearageSchema.setDunStep(resultSet.getString("dunStep"));
			prpLarrearageSchema.setReportUnitProposal(resultSet.getString("reportUnitProposal"));
			prpLarrearageSchema.setHandlerCode(resultSet.getString("handlerCode"));
			prpLarrearageSchema.setManager(resultSet.getString("manager"));
			prpLarrearageSchema.setInputDate(resultSet.getDate("inputDate")+"");
			prpLarrearageSchema.setFlag(resultSet.getString("flag"));	
			
			vector.add(prpLarrearageSchema);
		} // 循环体结束

		// Only the result set is closed here; the pool stays open and belongs to the caller.
		resultSet.close();

		return vector ;
	}

	public static void main(String[] args) {
	}
}
