/*
 * Maps one row of the CICarShipTaxTransaction table onto the inherited schema fields and moves it
 * to and from the database with hand-built SQL text. Each operation comes in two forms. One takes
 * a DbPool the caller has already opened and runs a single statement on it without touching
 * transactions. The other opens its own DbPool on the data source named by the DDCCDATASOURCE
 * property, calls the first form and closes the pool; the write forms also begin, commit or roll
 * back a transaction around the call. Delete, update and single reads are keyed by ProposalNo,
 * while getCount and findByConditions take caller-written SQL.
 */
package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CICarShipTaxTransactionSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>
 * ClassName:DBCICarShipTaxTransaction.java
 * </p>
 * <p>
 * Description: 车船税交易信息表 CICarShipTaxTransaction 的数据库访问
 * </p>
 */
public class DBCICarShipTaxTransaction extends CICarShipTaxTransactionSchema
{

	/**
	 * 单引号转义，null 原样返回
	 */
	private static String escapeSql(String value)
	{
		// Doubles each single quote so the value can sit inside a quoted SQL literal; for example
		// a'b becomes a''b, so the literal ends only at the closing quote that the callers append.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * DBCICarShipTaxTransaction 插入一条车船税交易信息
	 * 
	 * @param dbpool
	 *            DbPool
	 * @return void
	 */
	public void insert(DbPool dbpool) throws Exception
	{
		// Every value is wrapped in single quotes, so numeric and date columns are also sent as
		// string literals and any conversion is left to the database.
		StringBuilder buf = new StringBuilder(
				" Insert Into CICarShipTaxTransaction( ");
		// The 27 column names here must stay in the same order as the 27 values appended below;
		// adding or moving a column means changing both lists together.
		buf
				.append("ProposalNo, PolicyNo, EndorseNo, TransactionNo, OldTransactionNo, TransactionTime, WorkDate, SuccessDeal, SuccessFee, PacketNo, OldPacketNo, ReturnCode, PaidFreeCertificate, TaxActual, PreviousPay, LateFee, SumTax, ReturnInfo, ExtendChar1, ExtendChar2, ExtendNum1, ExtendNum2, ExtendDate1, ExtendDate2, PacketNoInfo, OldPacketNoInfo, Flag) values(");
		buf.append("'").append(escapeSql(this.getProposalNo())).append("'").append(",");
		buf.append("'").append(escapeSql(this.getPolicyNo())).append("'").append(",");
		buf.append("'").append(escapeSql(this.getEndorseNo())).append("'").append(",");
		buf.append("'").append(escapeSql(this.getTransactionNo())).append("'").append(",");
		buf.append("'").append(escapeSql(this.getOldTransactionNo())).append("'").append(
				",");
		buf.append("'").append(escapeSql(this.getTransactionTime())).append("'").append(
				",");
		buf.append("'").append(escapeSql(this.getWorkDate())).append("'").append(",");
		buf.append("'").append(escapeSql(this.getSuccessDeal())).append("'").append(",");
		buf.append("'").append(escapeSql(this.getSuccessFee())).append("'").append(",");
		buf.append("'").append(escapeSql(this.getPacketNo())).append("'").append(",");
		buf.append("'").append(escapeSql(this.getOldPacketNo())).append("'").append(",");
		buf.append("'").append(escapeSql(this.getReturnCode())).append("'").append(",");
		buf.append("'").append(escapeSql(this.getPaidFreeCertificate())).append("'")
				.append(",");
		buf.append("'").append(escapeSql(this.getTaxActual())).append("'").append(",");
		buf.append("'").append(escapeSql(this.getPreviousPay())).append("'").append(",");
		buf.append("'").append(escapeSql(this.getLateFee())).append("'").append(",");
		buf.append("'").append(escapeSql(this.getSumTax())).append("'").append(",");
		buf.append("'").append(escapeSql(this.getReturnInfo())).append("'").append(",");
		buf.append("'").append(escapeSql(this.getExtendChar1())).append("'").append(",");
		buf.append("'").append(escapeSql(this.getExtendChar2())).append("'").append(",");
		buf.append("'").append(escapeSql(this.getExtendNum1())).append("'").append(",");
		buf.append("'").append(escapeSql(this.getExtendNum2())).append("'").append(",");
		buf.append("'").append(escapeSql(this.getExtendDate1())).append("'").append(",");
		buf.append("'").append(escapeSql(this.getExtendDate2())).append("'").append(",");
		buf.append("'").append(escapeSql(this.getPacketNoInfo())).append("'").append(",");
		buf.append("'").append(escapeSql(this.getOldPacketNoInfo())).append("'").append(
				",");
		// The last value closes the values list with a parenthesis instead of a comma.
		buf.append("'").append(escapeSql(this.getFlag())).append("'").append(")");
		// Runs on the caller's connection without beginning or committing a transaction, so the
		// caller decides when the insert becomes permanent and can group it with other statements.
		dbpool.insert(buf.toString());
		System.out.println(buf.toString());
	}

	/**
	 * DBCICarShipTaxTransaction 插入一条车船税交易信息
	 * 
	 * @return void
	 */
	public void insert() throws Exception
	{
		// A private pool is opened for each call, so this form cannot share a transaction with
		// other work.
		DbPool dbconn = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbconn.open(strDataSource);
		try
		{
			// The insert is committed only if it returns normally; any exception rolls it back in
			// the handler below and is rethrown to the caller unchanged.
			dbconn.beginTransaction();
			insert(dbconn);
			dbconn.commitTransaction();
			dbconn.close();
		} catch (Exception ex)
		{
			dbconn.rollbackTransaction();
			dbconn.close();
			throw ex;
		} finally
		{
			dbconn.close();
		}
	}

	/**
	 * DBCICarShipTaxTransaction_Delete 按投保单号删除车船税交易信息
	 * 
	 * @param dbconn
	 *            DbPool
	 * @param strCertifyCode
	 *            String 投保单号
	 * @return void
	 */
	public void delete(DbPool dbconn, String strCertifyCode) throws Exception
	{
		// Removes every row whose ProposalNo equals the given value; when no row matches, nothing
		// is deleted and this code raises no error.
		StringBuilder buf = new StringBuilder(
				" Delete From CICarShipTaxTransaction Where ProposalNo = ");
		buf.append("'").append(escapeSql(strCertifyCode)).append("'");
		dbconn.delete(buf.toString());
	}

	/**
	 * Opens its own pool on the DDCCDATASOURCE data source so the delete runs and commits on its
	 * own.
	 */
	public void delete(String strCertifyCode) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			// Same pattern as the no-argument insert: commit on success, roll back and rethrow on
			// any exception.
			dbpool.beginTransaction();
			delete(dbpool, strCertifyCode);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally
		{
			dbpool.close();
		}
	}

	/**
	 * DBCICarShipTaxTransaction_Update 用当前对象的数据按投保单号更新车船税交易信息
	 * 
	 * @param dbpool
	 *            DbPool
	 * @return void
	 */
	public void update(DbPool dbpool) throws Exception
	{
		StringBuilder buf = new StringBuilder(
				" Update CICarShipTaxTransaction Set");
		// ProposalNo is written back with the same value the Where clause matches, so this method
		// cannot change a row's ProposalNo; in effect it only rewrites the other 26 columns.
		buf.append(" ProposalNo = ").append("'").append(escapeSql(this.getProposalNo()))
				.append("'").append(",");
		buf.append(" PolicyNo = ").append("'").append(escapeSql(this.getPolicyNo()))
				.append("'").append(",");
		buf.append(" EndorseNo = ").append("'").append(escapeSql(this.getEndorseNo()))
				.append("'").append(",");
		buf.append(" TransactionNo = ").append("'").append(
				escapeSql(this.getTransactionNo())).append("'").append(",");
		buf.append(" OldTransactionNo = ").append("'").append(
				escapeSql(this.getOldTransactionNo())).append("'").append(",");
		buf.append(" TransactionTime = ").append("'").append(
				escapeSql(this.getTransactionTime())).append("'").append(",");
		buf.append(" WorkDate = ").append("'").append(escapeSql(this.getWorkDate()))
				.append("'").append(",");
		buf.append(" SuccessDeal = ").append("'").append(escapeSql(this.getSuccessDeal()))
				.append("'").append(",");
		buf.append(" SuccessFee = ").append("'").append(escapeSql(this.getSuccessFee()))
				.append("'").append(",");
		buf.append(" PacketNo = ").append("'").append(escapeSql(this.getPacketNo()))
				.append("'").append(",");
		buf.append(" OldPacketNo = ").append("'").append(escapeSql(this.getOldPacketNo()))
				.append("'").append(",");
		buf.append(" ReturnCode = ").append("'").append(escapeSql(this.getReturnCode()))
				.append("'").append(",");
		buf.append(" PaidFreeCertificate = ").append("'").append(
				escapeSql(this.getPaidFreeCertificate())).append("'").append(",");
		buf.append(" TaxActual = ").append("'").append(escapeSql(this.getTaxActual()))
				.append("'").append(",");
		buf.append(" PreviousPay = ").append("'").append(escapeSql(this.getPreviousPay()))
				.append("'").append(",");
		buf.append(" LateFee = ").append("'").append(escapeSql(this.getLateFee())).append(
				"'").append(",");
		buf.append(" SumTax = ").append("'").append(escapeSql(this.getSumTax())).append(
				"'").append(",");
		buf.append(" ReturnInfo = ").append("'").append(escapeSql(this.getReturnInfo()))
				.append("'").append(",");
		buf.append(" ExtendChar1 = ").append("'").append(escapeSql(this.getExtendChar1()))
				.append("'").append(",");
		buf.append(" ExtendChar2 = ").append("'").append(escapeSql(this.getExtendChar2()))
				.append("'").append(",");
		buf.append(" ExtendNum1 = ").append("'").append(escapeSql(this.getExtendNum1()))
				.append("'").append(",");
		buf.append(" ExtendNum2 = ").append("'").append(escapeSql(this.getExtendNum2()))
				.append("'").append(",");
		buf.append(" ExtendDate1 = ").append("'").append(escapeSql(this.getExtendDate1()))
				.append("'").append(",");
		buf.append(" ExtendDate2 = ").append("'").append(escapeSql(this.getExtendDate2()))
				.append("'").append(",");
		buf.append(" PacketNoInfo = ").append("'").append(
				escapeSql(this.getPacketNoInfo())).append("'").append(",");
		buf.append(" OldPacketNoInfo = ").append("'").append(
				escapeSql(this.getOldPacketNoInfo())).append("'").append(",");
		// Flag is the last assignment and has no trailing comma, since the Where clause follows
		// directly.
		buf.append(" Flag = ").append("'").append(escapeSql(this.getFlag())).append("'");
		buf.append(" Where");
		// Every row with this ProposalNo receives the same values, so if several rows share it
		// they all end up identical.
		buf.append(" ProposalNo = ").append("'").append(escapeSql(this.getProposalNo()))
				.append("'");
		dbpool.update(buf.toString());
	}

	/**
	 * DBCICarShipTaxTransaction 用当前对象的数据按投保单号更新车船税交易信息
	 * 
	 * @return void
	 */
	public void update() throws Exception
	{
		DbPool dbconn = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		// open is called before the try block, so a failure there leaves without reaching the
		// rollback or close in the handlers.
		dbconn.open(strDataSource);
		try
		{
			// Wraps the single update in its own transaction, committed on success and rolled back
			// before the rethrow on failure.
			dbconn.beginTransaction();
			update(dbconn);
			dbconn.commitTransaction();
			dbconn.close();
		} catch (Exception ex)
		{
			dbconn.rollbackTransaction();
			dbconn.close();
			throw ex;
		} finally
		{
			dbconn.close();
		}
	}

	/**
	 * DBCICarShipTaxTransaction 按投保单号读取车船税交易信息到当前对象
	 *
	 * @param dbconn
	 *            DbPool
	 * @param strCertifyCode
	 *            String 投保单号
	 * @return int 找到返回0，否则返回100
	 */
	public int getInfo(DbPool dbconn, String strCertifyCode) throws Exception
	{
		int intReturn = 0;
		StringBuilder builder = new StringBuilder(
				" Select * From CICarShipTaxTransaction Where ProposalNo = ");
		builder.append("'").append(escapeSql(strCertifyCode)).append("'");
		ResultSet result = dbconn.query(builder.toString());
		// Only the first row is read even if several share the ProposalNo; which one comes first
		// is up to the database, since the query has no ordering.
		if (result.next())
		{
			this.setProposalNo(result.getString("proposalNo"));
			this.setPolicyNo(result.getString("policyNo"));
			this.setEndorseNo(result.getString("endorseNo"));
			this.setTransactionNo(result.getString("transactionNo"));
			this.setOldTransactionNo(result.getString("oldTransactionNo"));
			// Date columns are read with getDate and turned into text by string concatenation,
			// which uses the yyyy-mm-dd form of java.sql.Date.
			this.setTransactionTime(result.getDate("transactionTime") + "");
			this.setWorkDate(result.getDate("workDate") + "");
			this.setSuccessDeal(result.getString("successDeal"));
			this.setSuccessFee(result.getString("successFee"));
			this.setPacketNo(result.getString("packetNo"));
			this.setOldPacketNo(result.getString("oldPacketNo"));
			this.setReturnCode(result.getString("returnCode"));
			this.setPaidFreeCertificate(result.getString("paidFreeCertificate"));
			this.setTaxActual(result.getString("taxActual"));
			this.setPreviousPay(result.getString("previousPay"));
			this.setLateFee(result.getString("lateFee"));
			this.setSumTax(result.getString("sumTax"));
			this.setReturnInfo(result.getString("returnInfo"));
			this.setExtendChar1(result.getString("extendChar1"));
			this.setExtendChar2(result.getString("extendChar2"));
			this.setExtendNum1(result.getString("extendNum1"));
			this.setExtendNum2(result.getString("extendNum2"));
			this.setExtendDate1(result.getDate("extendDate1") + "");
			this.setExtendDate2(result.getDate("extendDate2") + "");
			this.setPacketNoInfo(result.getString("packetNoInfo"));
			this.setOldPacketNoInfo(result.getString("oldPacketNoInfo"));
			this.setFlag(result.getString("flag"));
			intReturn = 0;
		} else
		{
			// When no row matches, the object's fields keep whatever values they held before the
			// call, so callers should check for 100 before using them.
			intReturn = 100;
		}
		result.close();
		return intReturn;
	}

	/**
	 * Opens its own pool and passes the 0 or 100 result of the pool-taking form straight through.
	 */
	public int getInfo(String strCertifyCode) throws Exception
	{
		int intReturn = 0;
		DbPool dbconn = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbconn.open(strDataSource);
		try
		{
			// No transaction is begun here because the call only reads.
			intReturn = getInfo(dbconn, strCertifyCode);
			dbconn.close();
		} catch (Exception ex)
		{
			dbconn.close();
			throw ex;
		} finally
		{
			dbconn.close();
		}
		return intReturn;
	}

	public void open(String strCondition)
	{
	}

	public void fetch(int start)
	{
	}

	public void close()
	{
	}

	public int getCount(DbPool dbconn, String strWhereCondition)
			throws Exception
	{
		int intReturn = 0;
		StringBuilder builder = new StringBuilder(
				" SELECT COUNT(*) FROM CICarShipTaxTransaction WHERE ");
		// The condition is appended as given, so it must be a complete, non-empty predicate with
		// its own quoting, such as ProposalNo = 'P1'; an empty string leaves the statement ending
		// in WHERE.
		builder.append(strWhereCondition);
		ResultSet result = dbconn.query(builder.toString());
		if (result.next())
		{
			// COUNT(*) is the only column, so it is read by position 1.
			intReturn = result.getInt(1);
			result.close();
		}
		return intReturn;
	}

	public int getCount(String strWhereCondition) throws Exception
	{
		int intReturn = 0;
		DbPool dbconn = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbconn.open(strDataSource);
		try
		{
			// Read-only, so the pool is opened and closed without a transaction.
			intReturn = getCount(dbconn, strWhereCondition);
			dbconn.close();
		} catch (Exception ex)
		{
			dbconn.close();
			throw ex;
		} finally
		{
			dbconn.close();
		}
		return intReturn;
	}

	/**
	 * 执行查询语句，返回车船税交易信息列表
	 * 
	 * @param strCondition
	 *            String 完整的查询语句
	 */
	public Vector findByConditions(String strCondition) throws Exception,
			SQLException, NamingException
	{
		// Starts empty, so an empty Vector comes back when the query finds no rows.
		Vector vector = new Vector();

		DbPool dbconn = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbconn.open(strDataSource);
		try
		{
			// Only SQLException and NamingException are caught by name; other exceptions still
			// propagate, and the finally block closes the pool in every case.
			vector = findByConditions(dbconn, strCondition);
			dbconn.close();
		} catch (SQLException ex)
		{
			dbconn.close();
			throw ex;
		} catch (NamingException ex)
		{
			dbconn.close();
			throw ex;
		} finally
		{
			dbconn.close();
		}
		return vector;
	}

	/**
	 * Builds one schema object per result row, copying the same 27 columns that insert writes.
	 */
	public Vector findByConditions(DbPool dbconn, String strCondition)
			throws SQLException, NamingException
	{

		Vector vector = new Vector();
		CICarShipTaxTransactionSchema tCICarShipTaxTransactionSchema = null;
		// strCondition is the whole statement, not just a Where clause, and its result must
		// include every column named below, since each getString or getDate call looks a column up
		// by name.
		ResultSet result = dbconn.query(strCondition);
		while (result.next())
		{
			// A fresh schema object is created for each row so the Vector entries share no state;
			// they are plain schema objects, not instances of this class.
			tCICarShipTaxTransactionSchema = new CICarShipTaxTransactionSchema();
			tCICarShipTaxTransactionSchema
					.setProposalNo(result.getString("proposalNo"));
			tCICarShipTaxTransactionSchema
					.setPolicyNo(result.getString("policyNo"));
			tCICarShipTaxTransactionSchema.setEndorseNo(result
					.getString("endorseNo"));
			tCICarShipTaxTransactionSchema.setTransactionNo(result
					.getString("transactionNo"));
			tCICarShipTaxTransactionSchema.setOldTransactionNo(result
					.getString("oldTransactionNo"));
			tCICarShipTaxTransactionSchema.setTransactionTime(result.getDate(
					"transactionTime") + "");
			tCICarShipTaxTransactionSchema.setWorkDate(result
					.getDate("workDate") + "");
			tCICarShipTaxTransactionSchema.setSuccessDeal(result
					.getString("successDeal"));
			tCICarShipTaxTransactionSchema.setSuccessFee(result
					.getString("successFee"));
			tCICarShipTaxTransactionSchema.setPacketNo(result
					.getString("packetNo"));
			tCICarShipTaxTransactionSchema.setOldPacketNo(result
					.getString("oldPacketNo"));
			tCICarShipTaxTransactionSchema.setReturnCode(result
					.getString("returnCode"));
			tCICarShipTaxTransactionSchema.setPaidFreeCertificate(result
					.getString("paidFreeCertificate"));
			tCICarShipTaxTransactionSchema.setTaxActual(result
					.getString("taxActual"));
			tCICarShipTaxTransactionSchema.setPreviousPay(result
					.getString("previousPay"));
			tCICarShipTaxTransactionSchema.setLateFee(result
					.getString("lateFee"));
			tCICarShipTaxTransactionSchema.setSumTax(result.getString("sumTax"));
			tCICarShipTaxTransactionSchema.setReturnInfo(result
					.getString("returnInfo"));
			tCICarShipTaxTransactionSchema.setExtendChar1(result
					.getString("extendChar1"));
			tCICarShipTaxTransactionSchema.setExtendChar2(result
					.getString("extendChar2"));
			tCICarShipTaxTransactionSchema.setExtendNum1(result
					.getString("extendNum1"));
			tCICarShipTaxTransactionSchema.setExtendNum2(result
					.getString("extendNum2"));
			tCICarShipTaxTransactionSchema.setExtendDate1(result.getDate(
					"extendDate1") + "");
			tCICarShipTaxTransactionSchema.setExtendDate2(result.getDate(
					"extendDate2") + "");
			tCICarShipTaxTransactionSchema.setPacketNoInfo(result
					.getString("packetNoInfo"));
			tCICarShipTaxTransactionSchema.setOldPacketNoInfo(result
					.getString("oldPacketNoInfo"));
			tCICarShipTaxTransactionSchema.setFlag(result.getString("flag"));
			// Rows are added in the order the result set returns them.
			vector.add(tCICarShipTaxTransactionSchema);
		}
		result.close();
		return vector;
	}

	public static void main(String[] args)
	{
	}
}
