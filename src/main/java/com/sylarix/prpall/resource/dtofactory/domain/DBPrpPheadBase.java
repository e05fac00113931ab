/*
 * Reads and updates rows of PrpPhead through a DBManager that the caller supplies, converting
 * between a row and a PrpPheadDto. Both statements go through the manager's own prepared
 * statement: prepareStatement, then the numbered setters, then the execute call, in that order.
 * findByPrimaryKey selects the columns in COLUMNS order and hands the first row to read, which
 * fills the dto by position. update binds the same columns, except EndorseNo, in the same order
 * and puts EndorseNo last as the key, so both methods depend on one column order.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpPheadDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

/**
 * Database operations of table PrpPhead on the caller's DBManager, with parameters bound.
 */
public class DBPrpPheadBase {
	/**
	 * The manager that every statement here runs on; subclasses share it through this protected
	 * field.
	 */
	protected DBManager dbManager = null;

	/** The columns of PrpPhead, in the order the statements bind and read them. */
	private static final String COLUMNS = "UnderWriteFlag,EndorseNo,PolicyNo,PrintNo,ClassCode,RiskCode,EndorseTimes,MakeCom,"
			+ "CompensateNo,InsuredCode,InsuredName,Language,PolicyType,EndorType,EndorDate,ValidDate,"
			+ "ValidHour,HandlerCode,Handler1Code,ApproverCode,UnderWriteCode,UnderWriteName,OperatorCode,"
			+ "InputDate,InputHour,ComCode,AgentCode,StatisticsYM,UnderWriteEndDate,Underwritestartdate,"
			+ "Flag,UpdaterCode,UpdateDate,UpdateHour,PrintDate,PayDate,EndorseType,EndorseMessage,"
			+ "ValidCountDate,IsSeeFeeFlag,AppliName,Ownerchgtype,VersionNo,JFeeFlag,PreCheckDate,"
			+ "HandlerName,Handler1Name,PayRefCode,PayRefName,Reinsflag";

	/**
	 * Only stores the given manager; opening, committing and closing it stay with the caller.
	 */
	public DBPrpPheadBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * Writes the dto's values into the row of its key.
	 */
	public void update(PrpPheadDto prpPheadDto) throws Exception {
		// The Set list is COLUMNS without EndorseNo, so update never changes a row's key;
		// EndorseNo is bound separately as parameter 50 for the Where clause.
		dbManager.prepareStatement("Update PrpPhead Set UnderWriteFlag = ?, PolicyNo = ?, PrintNo = ?, ClassCode = ?, RiskCode = ?,"
				+ " EndorseTimes = ?, MakeCom = ?, CompensateNo = ?, InsuredCode = ?, InsuredName = ?,"
				+ " Language = ?, PolicyType = ?, EndorType = ?, EndorDate = ?, ValidDate = ?,"
				+ " ValidHour = ?, HandlerCode = ?, Handler1Code = ?, ApproverCode = ?,"
				+ " UnderWriteCode = ?, UnderWriteName = ?, OperatorCode = ?, InputDate = ?,"
				+ " InputHour = ?, ComCode = ?, AgentCode = ?, StatisticsYM = ?, UnderWriteEndDate = ?,"
				+ " Underwritestartdate = ?, Flag = ?, UpdaterCode = ?, UpdateDate = ?, UpdateHour = ?,"
				+ " PrintDate = ?, PayDate = ?, EndorseType = ?, EndorseMessage = ?,"
				+ " ValidCountDate = ?, IsSeeFeeFlag = ?, AppliName = ?, Ownerchgtype = ?,"
				+ " VersionNo = ?, JFeeFlag = ?, PreCheckDate = ?, HandlerName = ?, Handler1Name = ?,"
				+ " PayRefCode = ?, PayRefName = ?, Reinsflag = ?"
				+ " Where EndorseNo = ?");
		// Because EndorseNo is left out of the Set list, every column after it is bound one index
		// lower than read reads it: ValidDate is parameter 15 here but column 16 in read, and
		// Reinsflag is 49 here but 50 there.
		dbManager.setString(1, prpPheadDto.getUnderWriteFlag());
		dbManager.setString(2, prpPheadDto.getPolicyNo());
		dbManager.setString(3, prpPheadDto.getPrintNo());
		dbManager.setString(4, prpPheadDto.getClassCode());
		dbManager.setString(5, prpPheadDto.getRiskCode());
		// EndorseTimes is bound with setDouble and read back with getDouble, so the dto carries it
		// as a double in both directions.
		dbManager.setDouble(6, prpPheadDto.getEndorseTimes());
		dbManager.setString(7, prpPheadDto.getMakeCom());
		dbManager.setString(8, prpPheadDto.getCompensateNo());
		dbManager.setString(9, prpPheadDto.getInsuredCode());
		dbManager.setString(10, prpPheadDto.getInsuredName());
		dbManager.setString(11, prpPheadDto.getLanguage());
		dbManager.setString(12, prpPheadDto.getPolicyType());
		dbManager.setString(13, prpPheadDto.getEndorType());
		// Date columns go through setDateTime with the dto's DateTime values; read gets them back
		// with DateTime.YEAR_TO_DAY.
		dbManager.setDateTime(14, prpPheadDto.getEndorDate());
		dbManager.setDateTime(15, prpPheadDto.getValidDate());
		dbManager.setDouble(16, prpPheadDto.getValidHour());
		dbManager.setString(17, prpPheadDto.getHandlerCode());
		dbManager.setString(18, prpPheadDto.getHandler1Code());
		dbManager.setString(19, prpPheadDto.getApproverCode());
		dbManager.setString(20, prpPheadDto.getUnderWriteCode());
		dbManager.setString(21, prpPheadDto.getUnderWriteName());
		dbManager.setString(22, prpPheadDto.getOperatorCode());
		dbManager.setDateTime(23, prpPheadDto.getInputDate());
		dbManager.setDouble(24, prpPheadDto.getInputHour());
		dbManager.setString(25, prpPheadDto.getComCode());
		dbManager.setString(26, prpPheadDto.getAgentCode());
		dbManager.setDateTime(27, prpPheadDto.getStatisticsYM());
		dbManager.setDateTime(28, prpPheadDto.getUnderWriteEndDate());
		dbManager.setDateTime(29, prpPheadDto.getUnderwritestartdate());
		dbManager.setString(30, prpPheadDto.getFlag());
		dbManager.setString(31, prpPheadDto.getUpdaterCode());
		dbManager.setDateTime(32, prpPheadDto.getUpdateDate());
		// UpdateHour is bound as a string, unlike ValidHour and InputHour, which are bound as
		// doubles; read keeps the same types.
		dbManager.setString(33, prpPheadDto.getUpdateHour());
		dbManager.setDateTime(34, prpPheadDto.getPrintDate());
		dbManager.setDateTime(35, prpPheadDto.getPayDate());
		dbManager.setString(36, prpPheadDto.getEndorseType());
		dbManager.setString(37, prpPheadDto.getEndorseMessage());
		dbManager.setDateTime(38, prpPheadDto.getValidCountDate());
		dbManager.setString(39, prpPheadDto.getIsSeeFeeFlag());
		dbManager.setString(40, prpPheadDto.getAppliName());
		dbManager.setString(41, prpPheadDto.getOwnerchgtype());
		dbManager.setString(42, prpPheadDto.getVersionNo());
		dbManager.setString(43, prpPheadDto.getJFeeFlag());
		dbManager.setDateTime(44, prpPheadDto.getPreCheckDate());
		dbManager.setString(45, prpPheadDto.getHandlerName());
		dbManager.setString(46, prpPheadDto.getHandler1Name());
		dbManager.setString(47, prpPheadDto.getPayRefCode());
		dbManager.setString(48, prpPheadDto.getPayRefName());
		dbManager.setString(49, prpPheadDto.getReinsflag());
		// The key is bound last so that it fills the single placeholder in the Where clause after
		// the 49 Set placeholders.
		dbManager.setString(50, prpPheadDto.getEndorseNo());
		// Under standard SQL, an EndorseNo that matches no row updates zero rows, and this method
		// does not report that case.
		dbManager.executePreparedUpdate();
	}

	/**
	 * The row of the key, null when there is none.
	 */
	public PrpPheadDto findByPrimaryKey(String endorseNo) throws Exception {
		// The select uses COLUMNS, so column n of the result is the nth name in that list, which
		// read depends on.
		dbManager.prepareStatement("Select " + COLUMNS + " From PrpPhead Where EndorseNo = ?");
		dbManager.setString(1, endorseNo);
		ResultSet resultSet = dbManager.executePreparedQuery();
		PrpPheadDto prpPheadDto = null;
		// Only the first row is turned into a dto; if none matches, the method returns null.
		if (resultSet.next()) {
			prpPheadDto = read(resultSet);
		}
		// The result set is closed before returning, after read has finished taking the values
		// from the current row.
		resultSet.close();
		return prpPheadDto;
	}

	/**
	 * The dto of the current row of a select of COLUMNS.
	 */
	private PrpPheadDto read(ResultSet resultSet) throws Exception {
		// Each value is taken by its position in COLUMNS, so adding or moving a column means
		// changing COLUMNS, this method and the bindings in update together.
		PrpPheadDto prpPheadDto = new PrpPheadDto();
		prpPheadDto.setUnderWriteFlag(dbManager.getString(resultSet, 1));
		// EndorseNo is the second column in COLUMNS, which is why update binds every later column
		// one position lower.
		prpPheadDto.setEndorseNo(dbManager.getString(resultSet, 2));
		prpPheadDto.setPolicyNo(dbManager.getString(resultSet, 3));
		prpPheadDto.setPrintNo(dbManager.getString(resultSet, 4));
		prpPheadDto.setClassCode(dbManager.getString(resultSet, 5));
		prpPheadDto.setRiskCode(dbManager.getString(resultSet, 6));
		prpPheadDto.setEndorseTimes(dbManager.getDouble(resultSet, 7));
		prpPheadDto.setMakeCom(dbManager.getString(resultSet, 8));
		prpPheadDto.setCompensateNo(dbManager.getString(resultSet, 9));
		prpPheadDto.setInsuredCode(dbManager.getString(resultSet, 10));
		prpPheadDto.setInsuredName(dbManager.getString(resultSet, 11));
		prpPheadDto.setLanguage(dbManager.getString(resultSet, 12));
		prpPheadDto.setPolicyType(dbManager.getString(resultSet, 13));
		prpPheadDto.setEndorType(dbManager.getString(resultSet, 14));
		// Every date column is read with DateTime.YEAR_TO_DAY, the same argument each time.
		prpPheadDto.setEndorDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 15));
		prpPheadDto.setValidDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 16));
		prpPheadDto.setValidHour(dbManager.getDouble(resultSet, 17));
		prpPheadDto.setHandlerCode(dbManager.getString(resultSet, 18));
		prpPheadDto.setHandler1Code(dbManager.getString(resultSet, 19));
		prpPheadDto.setApproverCode(dbManager.getString(resultSet, 20));
		prpPheadDto.setUnderWriteCode(dbManager.getString(resultSet, 21));
		prpPheadDto.setUnderWriteName(dbManager.getString(resultSet, 22));
		prpPheadDto.setOperatorCode(dbManager.getString(resultSet, 23));
		prpPheadDto.setInputDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 24));
		prpPheadDto.setInputHour(dbManager.getDouble(resultSet, 25));
		prpPheadDto.setComCode(dbManager.getString(resultSet, 26));
		prpPheadDto.setAgentCode(dbManager.getString(resultSet, 27));
		prpPheadDto.setStatisticsYM(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 28));
		prpPheadDto.setUnderWriteEndDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 29));
		prpPheadDto.setUnderwritestartdate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 30));
		prpPheadDto.setFlag(dbManager.getString(resultSet, 31));
		prpPheadDto.setUpdaterCode(dbManager.getString(resultSet, 32));
		prpPheadDto.setUpdateDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 33));
		// UpdateHour is read as a string to match how update binds it.
		prpPheadDto.setUpdateHour(dbManager.getString(resultSet, 34));
		prpPheadDto.setPrintDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 35));
		prpPheadDto.setPayDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 36));
		prpPheadDto.setEndorseType(dbManager.getString(resultSet, 37));
		prpPheadDto.setEndorseMessage(dbManager.getString(resultSet, 38));
		prpPheadDto.setValidCountDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 39));
		prpPheadDto.setIsSeeFeeFlag(dbManager.getString(resultSet, 40));
		prpPheadDto.setAppliName(dbManager.getString(resultSet, 41));
		prpPheadDto.setOwnerchgtype(dbManager.getString(resultSet, 42));
		prpPheadDto.setVersionNo(dbManager.getString(resultSet, 43));
		prpPheadDto.setJFeeFlag(dbManager.getString(resultSet, 44));
		prpPheadDto.setPreCheckDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 45));
		prpPheadDto.setHandlerName(dbManager.getString(resultSet, 46));
		prpPheadDto.setHandler1Name(dbManager.getString(resultSet, 47));
		prpPheadDto.setPayRefCode(dbManager.getString(resultSet, 48));
		prpPheadDto.setPayRefName(dbManager.getString(resultSet, 49));
		// Reinsflag, the 50th and last column, completes the COLUMNS list; the read index matches
		// its position in that list.
		prpPheadDto.setReinsflag(dbManager.getString(resultSet, 50));
		return prpPheadDto;
	}
}
