/*
 * Moves PrpCmainOrigin rows to and from PrpCmainOriginDto on a DBManager that the caller hands in
 * and that is never committed or closed here. The keyed calls insert, delete, update and
 * findByPrimaryKey always run in one order on that manager: prepareStatement, then one bind per
 * placeholder numbered from 1, then executePreparedUpdate or executePreparedQuery. The
 * condition-based calls add the caller's where text to a plain statement, log it at debug level
 * and run it with executeQuery or executeUpdate. Both select paths use COLUMNS and read, so the 70
 * column positions are fixed in one place for reading and repeated by hand in the insert and
 * update binds.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpCmainOriginDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Database operations of table PrpCmainOrigin on the caller's DBManager: insert, update and the key's
 * delete and find bind their values as parameters; findByConditions, getCount and
 * deleteByConditions take a where part that the caller builds.
 */
public class DBPrpCmainOriginBase {
	/**
	 * Shared with subclasses and set only in the constructor; each method uses it, so a null
	 * manager fails with a NullPointerException on the first call that touches it.
	 */
	protected DBManager dbManager = null;

	/**
	 * Only the condition-based methods log, each writing its whole statement at debug level before
	 * running it; the keyed methods log nothing.
	 */
	private static Logger logger = Logger.getLogger(DBPrpCmainOriginBase.class);

	/** The columns of PrpCmainOrigin, in the order the statements bind and read them. */
	private static final String COLUMNS = "PolicyNo,ClassCode,RiskCode,ProposalNo,ContractNo,PolicySort,PrintNo,BusinessNature,"
			+ "Language,PolicyType,AppliCode,AppliName,AppliAddress,InsuredCode,InsuredName,InsuredAddress,"
			+ "OperateDate,StartDate,StartHour,EndDate,EndHour,PureRate,DisRate,Discount,Currency,SumValue,"
			+ "SumAmount,SumDiscount,SumPremium,SumSubPrem,SumQuantity,JUDICALCODE,JudicalScope,"
			+ "AutoTransRenewFlag,ArgueSolution,ArbitBoardName,PayTimes,EndorseTimes,ClaimTimes,MakeCom,"
			+ "OperateSite,ComCode,HandlerCode,Handler1Code,ApproverCode,UnderWriteCode,UnderWriteName,"
			+ "OperatorCode,InputDate,InputHour,UnderWriteEndDate,StatisticsYM,AgentCode,CoinsFlag,"
			+ "ReinsFlag,AllinsFlag,UnderWriteFlag,OthFlag,Flag,DisRate1,BusinessFlag,PayMode,UpdaterCode,"
			+ "UpdateDate,UpdateHour,SignDate,ShareHolderFlag,AgreementNo,InquiryNo,Remark";

	/**
	 * Stores the caller's manager as given; nothing is opened, checked or closed by this class.
	 */
	public DBPrpCmainOriginBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * Inserts the row of the dto.
	 */
	public void insert(PrpCmainOriginDto prpCmainOriginDto) throws Exception {
		// One placeholder per column of COLUMNS, so bind n fills column n, from 1 for PolicyNo to
		// 70 for Remark; a new column needs matching edits in COLUMNS, here, in update's Set list
		// and binds, and in read.
		dbManager.prepareStatement("Insert Into PrpCmainOrigin (" + COLUMNS + ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// PolicyNo is the key that delete, update and findByPrimaryKey select on.
		dbManager.setString(1, prpCmainOriginDto.getPolicyNo());
		dbManager.setString(2, prpCmainOriginDto.getClassCode());
		dbManager.setString(3, prpCmainOriginDto.getRiskCode());
		dbManager.setString(4, prpCmainOriginDto.getProposalNo());
		dbManager.setString(5, prpCmainOriginDto.getContractNo());
		dbManager.setString(6, prpCmainOriginDto.getPolicySort());
		dbManager.setString(7, prpCmainOriginDto.getPrintNo());
		dbManager.setString(8, prpCmainOriginDto.getBusinessNature());
		dbManager.setString(9, prpCmainOriginDto.getLanguage());
		dbManager.setString(10, prpCmainOriginDto.getPolicyType());
		dbManager.setString(11, prpCmainOriginDto.getAppliCode());
		dbManager.setString(12, prpCmainOriginDto.getAppliName());
		dbManager.setString(13, prpCmainOriginDto.getAppliAddress());
		dbManager.setString(14, prpCmainOriginDto.getInsuredCode());
		dbManager.setString(15, prpCmainOriginDto.getInsuredName());
		dbManager.setString(16, prpCmainOriginDto.getInsuredAddress());
		// Date columns are bound with setDateTime and come back in read with DateTime.YEAR_TO_DAY.
		dbManager.setDateTime(17, prpCmainOriginDto.getOperateDate());
		dbManager.setDateTime(18, prpCmainOriginDto.getStartDate());
		// StartHour is a long bound separately from StartDate, and EndHour likewise from EndDate.
		dbManager.setLong(19, prpCmainOriginDto.getStartHour());
		dbManager.setDateTime(20, prpCmainOriginDto.getEndDate());
		dbManager.setLong(21, prpCmainOriginDto.getEndHour());
		dbManager.setDouble(22, prpCmainOriginDto.getPureRate());
		dbManager.setDouble(23, prpCmainOriginDto.getDisRate());
		// Rates and amounts such as PureRate, DisRate, Discount and the Sum columns go through
		// setDouble, except SumQuantity, which is a long.
		dbManager.setDouble(24, prpCmainOriginDto.getDiscount());
		dbManager.setString(25, prpCmainOriginDto.getCurrency());
		dbManager.setDouble(26, prpCmainOriginDto.getSumValue());
		dbManager.setDouble(27, prpCmainOriginDto.getSumAmount());
		dbManager.setDouble(28, prpCmainOriginDto.getSumDiscount());
		dbManager.setDouble(29, prpCmainOriginDto.getSumPremium());
		dbManager.setDouble(30, prpCmainOriginDto.getSumSubPrem());
		dbManager.setLong(31, prpCmainOriginDto.getSumQuantity());
		dbManager.setString(32, prpCmainOriginDto.getJUDICALCODE());
		dbManager.setString(33, prpCmainOriginDto.getJudicalScope());
		dbManager.setString(34, prpCmainOriginDto.getAutoTransRenewFlag());
		dbManager.setString(35, prpCmainOriginDto.getArgueSolution());
		dbManager.setString(36, prpCmainOriginDto.getArbitBoardName());
		// PayTimes, EndorseTimes and ClaimTimes are bound as longs.
		dbManager.setLong(37, prpCmainOriginDto.getPayTimes());
		dbManager.setLong(38, prpCmainOriginDto.getEndorseTimes());
		dbManager.setLong(39, prpCmainOriginDto.getClaimTimes());
		dbManager.setString(40, prpCmainOriginDto.getMakeCom());
		dbManager.setString(41, prpCmainOriginDto.getOperateSite());
		dbManager.setString(42, prpCmainOriginDto.getComCode());
		dbManager.setString(43, prpCmainOriginDto.getHandlerCode());
		dbManager.setString(44, prpCmainOriginDto.getHandler1Code());
		dbManager.setString(45, prpCmainOriginDto.getApproverCode());
		dbManager.setString(46, prpCmainOriginDto.getUnderWriteCode());
		dbManager.setString(47, prpCmainOriginDto.getUnderWriteName());
		dbManager.setString(48, prpCmainOriginDto.getOperatorCode());
		dbManager.setDateTime(49, prpCmainOriginDto.getInputDate());
		// InputHour is a long like StartHour, while UpdateHour at bind 65 is a string.
		dbManager.setLong(50, prpCmainOriginDto.getInputHour());
		dbManager.setDateTime(51, prpCmainOriginDto.getUnderWriteEndDate());
		// StatisticsYM is bound as a DateTime like the other date columns and read back the same
		// way.
		dbManager.setDateTime(52, prpCmainOriginDto.getStatisticsYM());
		dbManager.setString(53, prpCmainOriginDto.getAgentCode());
		dbManager.setString(54, prpCmainOriginDto.getCoinsFlag());
		dbManager.setString(55, prpCmainOriginDto.getReinsFlag());
		dbManager.setString(56, prpCmainOriginDto.getAllinsFlag());
		dbManager.setString(57, prpCmainOriginDto.getUnderWriteFlag());
		dbManager.setString(58, prpCmainOriginDto.getOthFlag());
		dbManager.setString(59, prpCmainOriginDto.getFlag());
		// DisRate1 is its own double column, bound apart from DisRate at 23.
		dbManager.setDouble(60, prpCmainOriginDto.getDisRate1());
		dbManager.setString(61, prpCmainOriginDto.getBusinessFlag());
		dbManager.setString(62, prpCmainOriginDto.getPayMode());
		dbManager.setString(63, prpCmainOriginDto.getUpdaterCode());
		dbManager.setDateTime(64, prpCmainOriginDto.getUpdateDate());
		// UpdateHour goes through setString, and read gets it back with getString, unlike the
		// long-valued hour columns.
		dbManager.setString(65, prpCmainOriginDto.getUpdateHour());
		dbManager.setDateTime(66, prpCmainOriginDto.getSignDate());
		dbManager.setString(67, prpCmainOriginDto.getShareHolderFlag());
		dbManager.setString(68, prpCmainOriginDto.getAgreementNo());
		dbManager.setString(69, prpCmainOriginDto.getInquiryNo());
		dbManager.setString(70, prpCmainOriginDto.getRemark());
		// Runs the insert; nothing here catches a database error, so it reaches the caller.
		dbManager.executePreparedUpdate();
	}

	/**
	 * Deletes the row of the key.
	 */
	public void delete(String policyNo) throws Exception {
		// The key is bound, not pasted into the text; a policyNo with no row deletes nothing and
		// raises no error here.
		dbManager.prepareStatement("Delete From PrpCmainOrigin Where PolicyNo = ?");
		dbManager.setString(1, policyNo);
		// The number of rows removed is not returned, so the caller cannot tell from this call
		// whether the row existed.
		dbManager.executePreparedUpdate();
	}

	/**
	 * Writes the dto's values into the row of its key.
	 */
	public void update(PrpCmainOriginDto prpCmainOriginDto) throws Exception {
		// The Set list is the 69 columns after PolicyNo, in COLUMNS order, so each bind here is
		// one lower than in insert: ClassCode moves from 2 to 1 and Remark from 70 to 69.
		dbManager.prepareStatement("Update PrpCmainOrigin Set ClassCode = ?, RiskCode = ?, ProposalNo = ?, ContractNo = ?, PolicySort = ?,"
				+ " PrintNo = ?, BusinessNature = ?, Language = ?, PolicyType = ?, AppliCode = ?,"
				+ " AppliName = ?, AppliAddress = ?, InsuredCode = ?, InsuredName = ?,"
				+ " InsuredAddress = ?, OperateDate = ?, StartDate = ?, StartHour = ?, EndDate = ?,"
				+ " EndHour = ?, PureRate = ?, DisRate = ?, Discount = ?, Currency = ?, SumValue = ?,"
				+ " SumAmount = ?, SumDiscount = ?, SumPremium = ?, SumSubPrem = ?, SumQuantity = ?,"
				+ " JUDICALCODE = ?, JudicalScope = ?, AutoTransRenewFlag = ?, ArgueSolution = ?,"
				+ " ArbitBoardName = ?, PayTimes = ?, EndorseTimes = ?, ClaimTimes = ?, MakeCom = ?,"
				+ " OperateSite = ?, ComCode = ?, HandlerCode = ?, Handler1Code = ?, ApproverCode = ?,"
				+ " UnderWriteCode = ?, UnderWriteName = ?, OperatorCode = ?, InputDate = ?,"
				+ " InputHour = ?, UnderWriteEndDate = ?, StatisticsYM = ?, AgentCode = ?,"
				+ " CoinsFlag = ?, ReinsFlag = ?, AllinsFlag = ?, UnderWriteFlag = ?, OthFlag = ?,"
				+ " Flag = ?, DisRate1 = ?, BusinessFlag = ?, PayMode = ?, UpdaterCode = ?,"
				+ " UpdateDate = ?, UpdateHour = ?, SignDate = ?, ShareHolderFlag = ?, AgreementNo = ?,"
				+ " InquiryNo = ?, Remark = ?"
				+ " Where PolicyNo = ?");
		dbManager.setString(1, prpCmainOriginDto.getClassCode());
		dbManager.setString(2, prpCmainOriginDto.getRiskCode());
		dbManager.setString(3, prpCmainOriginDto.getProposalNo());
		dbManager.setString(4, prpCmainOriginDto.getContractNo());
		dbManager.setString(5, prpCmainOriginDto.getPolicySort());
		dbManager.setString(6, prpCmainOriginDto.getPrintNo());
		dbManager.setString(7, prpCmainOriginDto.getBusinessNature());
		dbManager.setString(8, prpCmainOriginDto.getLanguage());
		dbManager.setString(9, prpCmainOriginDto.getPolicyType());
		dbManager.setString(10, prpCmainOriginDto.getAppliCode());
		dbManager.setString(11, prpCmainOriginDto.getAppliName());
		dbManager.setString(12, prpCmainOriginDto.getAppliAddress());
		dbManager.setString(13, prpCmainOriginDto.getInsuredCode());
		dbManager.setString(14, prpCmainOriginDto.getInsuredName());
		dbManager.setString(15, prpCmainOriginDto.getInsuredAddress());
		// OperateDate sits at bind 16 here against 17 in insert; every column keeps that offset of
		// one.
		dbManager.setDateTime(16, prpCmainOriginDto.getOperateDate());
		dbManager.setDateTime(17, prpCmainOriginDto.getStartDate());
		dbManager.setLong(18, prpCmainOriginDto.getStartHour());
		dbManager.setDateTime(19, prpCmainOriginDto.getEndDate());
		dbManager.setLong(20, prpCmainOriginDto.getEndHour());
		dbManager.setDouble(21, prpCmainOriginDto.getPureRate());
		dbManager.setDouble(22, prpCmainOriginDto.getDisRate());
		dbManager.setDouble(23, prpCmainOriginDto.getDiscount());
		dbManager.setString(24, prpCmainOriginDto.getCurrency());
		dbManager.setDouble(25, prpCmainOriginDto.getSumValue());
		dbManager.setDouble(26, prpCmainOriginDto.getSumAmount());
		dbManager.setDouble(27, prpCmainOriginDto.getSumDiscount());
		dbManager.setDouble(28, prpCmainOriginDto.getSumPremium());
		dbManager.setDouble(29, prpCmainOriginDto.getSumSubPrem());
		dbManager.setLong(30, prpCmainOriginDto.getSumQuantity());
		dbManager.setString(31, prpCmainOriginDto.getJUDICALCODE());
		dbManager.setString(32, prpCmainOriginDto.getJudicalScope());
		dbManager.setString(33, prpCmainOriginDto.getAutoTransRenewFlag());
		dbManager.setString(34, prpCmainOriginDto.getArgueSolution());
		dbManager.setString(35, prpCmainOriginDto.getArbitBoardName());
		dbManager.setLong(36, prpCmainOriginDto.getPayTimes());
		dbManager.setLong(37, prpCmainOriginDto.getEndorseTimes());
		dbManager.setLong(38, prpCmainOriginDto.getClaimTimes());
		dbManager.setString(39, prpCmainOriginDto.getMakeCom());
		dbManager.setString(40, prpCmainOriginDto.getOperateSite());
		dbManager.setString(41, prpCmainOriginDto.getComCode());
		dbManager.setString(42, prpCmainOriginDto.getHandlerCode());
		dbManager.setString(43, prpCmainOriginDto.getHandler1Code());
		dbManager.setString(44, prpCmainOriginDto.getApproverCode());
		dbManager.setString(45, prpCmainOriginDto.getUnderWriteCode());
		dbManager.setString(46, prpCmainOriginDto.getUnderWriteName());
		dbManager.setString(47, prpCmainOriginDto.getOperatorCode());
		dbManager.setDateTime(48, prpCmainOriginDto.getInputDate());
		// InputHour stays a long here, the same type insert and read use for this column.
		dbManager.setLong(49, prpCmainOriginDto.getInputHour());
		dbManager.setDateTime(50, prpCmainOriginDto.getUnderWriteEndDate());
		dbManager.setDateTime(51, prpCmainOriginDto.getStatisticsYM());
		dbManager.setString(52, prpCmainOriginDto.getAgentCode());
		dbManager.setString(53, prpCmainOriginDto.getCoinsFlag());
		dbManager.setString(54, prpCmainOriginDto.getReinsFlag());
		dbManager.setString(55, prpCmainOriginDto.getAllinsFlag());
		dbManager.setString(56, prpCmainOriginDto.getUnderWriteFlag());
		dbManager.setString(57, prpCmainOriginDto.getOthFlag());
		dbManager.setString(58, prpCmainOriginDto.getFlag());
		dbManager.setDouble(59, prpCmainOriginDto.getDisRate1());
		dbManager.setString(60, prpCmainOriginDto.getBusinessFlag());
		dbManager.setString(61, prpCmainOriginDto.getPayMode());
		dbManager.setString(62, prpCmainOriginDto.getUpdaterCode());
		dbManager.setDateTime(63, prpCmainOriginDto.getUpdateDate());
		// UpdateHour is bound as a string here too, matching insert and read.
		dbManager.setString(64, prpCmainOriginDto.getUpdateHour());
		dbManager.setDateTime(65, prpCmainOriginDto.getSignDate());
		dbManager.setString(66, prpCmainOriginDto.getShareHolderFlag());
		dbManager.setString(67, prpCmainOriginDto.getAgreementNo());
		dbManager.setString(68, prpCmainOriginDto.getInquiryNo());
		dbManager.setString(69, prpCmainOriginDto.getRemark());
		// PolicyNo fills the placeholder in Where, after the 69 Set placeholders, and is itself
		// never changed by update.
		dbManager.setString(70, prpCmainOriginDto.getPolicyNo());
		// A PolicyNo with no row changes nothing and raises no error here; on a match all 69 Set
		// columns take the dto's values, so fields left unset in the dto replace the stored ones.
		dbManager.executePreparedUpdate();
	}

	/**
	 * The row of the key, null when there is none.
	 */
	public PrpCmainOriginDto findByPrimaryKey(String policyNo) throws Exception {
		// Selects COLUMNS so read can take each field by position; the key is bound as a
		// parameter.
		dbManager.prepareStatement("Select " + COLUMNS + " From PrpCmainOrigin Where PolicyNo = ?");
		dbManager.setString(1, policyNo);
		ResultSet resultSet = dbManager.executePreparedQuery();
		PrpCmainOriginDto prpCmainOriginDto = null;
		// Only the first row is turned into a dto; further rows with the same key would be
		// ignored.
		if (resultSet.next()) {
			prpCmainOriginDto = read(resultSet);
		}
		resultSet.close();
		return prpCmainOriginDto;
	}

	/**
	 * The rows that match the conditions (a where part), page pageNo of rowsPerPage rows;
	 * all of them when pageNo is 0.
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		// conditions is added verbatim after Where, so it must be a complete SQL condition and may
		// end in an order by; to list every row pass one that is always true, such as 1=1.
		String statement = "Select " + COLUMNS + " From PrpCmainOrigin Where " + conditions;
		logger.debug(statement);
		Collection collection = new ArrayList();
		// The order of rows, and so which rows land on each page, comes only from the conditions;
		// without an order by SQL does not fix it.
		ResultSet resultSet = dbManager.executeQuery(statement);
		// Page 1 begins at the first row, so locate only gets the rows of earlier pages: pageNo 4
		// with rowsPerPage 25 gives 25 * 3 = 75.
		if (pageNo > 1) {
			dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
		}
		// count includes the row just fetched, so with rowsPerPage 25 rows 1 to 25 are added and
		// row 26 ends the loop; a short last page ends when the rows run out.
		int count = 0;
		while (resultSet.next()) {
			count++;
			// With pageNo 0 or below this test never holds and every remaining row is added; with
			// pageNo above 0 and rowsPerPage 0 the first row already breaks, giving an empty
			// collection.
			if (pageNo > 0 && count > rowsPerPage) {
				break;
			}
			collection.add(read(resultSet));
		}
		resultSet.close();
		// A raw ArrayList of PrpCmainOriginDto, empty rather than null when nothing matches.
		return collection;
	}

	/**
	 * All matching rows: pageNo 0 turns paging off, so the rowsPerPage of 0 is never used.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		return findByConditions(conditions, 0, 0);
	}

	/**
	 * Deletes the rows that match the conditions; the number of rows deleted.
	 */
	public int deleteByConditions(String conditions) throws Exception {
		// Uses the same verbatim where part as the selects; an always-true condition removes every
		// row of the table.
		String statement = "Delete From PrpCmainOrigin Where " + conditions;
		logger.debug(statement);
		return dbManager.executeUpdate(statement);
	}

	/**
	 * The number of rows that match the conditions.
	 */
	public int getCount(String conditions) throws Exception {
		// With the same conditions this counts the rows findByConditions pages through: 60 rows at
		// 25 per page give pages 1 to 3, the third holding 10 rows.
		String statement = "Select count(*) From PrpCmainOrigin Where " + conditions;
		logger.debug(statement);
		ResultSet resultSet = dbManager.executeQuery(statement);
		// count(*) without a group by always returns exactly one row, so the result of next is not
		// checked.
		resultSet.next();
		// Column 1 holds the count, read here as an int.
		int count = dbManager.getInt(resultSet, 1);
		resultSet.close();
		return count;
	}

	/**
	 * The dto of the current row of a select of COLUMNS.
	 */
	private PrpCmainOriginDto read(ResultSet resultSet) throws Exception {
		// Positions 1 to 70 must match COLUMNS; both selects use that list, so this is the single
		// mapping from a row to a dto.
		PrpCmainOriginDto prpCmainOriginDto = new PrpCmainOriginDto();
		prpCmainOriginDto.setPolicyNo(dbManager.getString(resultSet, 1));
		prpCmainOriginDto.setClassCode(dbManager.getString(resultSet, 2));
		prpCmainOriginDto.setRiskCode(dbManager.getString(resultSet, 3));
		prpCmainOriginDto.setProposalNo(dbManager.getString(resultSet, 4));
		prpCmainOriginDto.setContractNo(dbManager.getString(resultSet, 5));
		prpCmainOriginDto.setPolicySort(dbManager.getString(resultSet, 6));
		prpCmainOriginDto.setPrintNo(dbManager.getString(resultSet, 7));
		prpCmainOriginDto.setBusinessNature(dbManager.getString(resultSet, 8));
		prpCmainOriginDto.setLanguage(dbManager.getString(resultSet, 9));
		prpCmainOriginDto.setPolicyType(dbManager.getString(resultSet, 10));
		prpCmainOriginDto.setAppliCode(dbManager.getString(resultSet, 11));
		prpCmainOriginDto.setAppliName(dbManager.getString(resultSet, 12));
		prpCmainOriginDto.setAppliAddress(dbManager.getString(resultSet, 13));
		prpCmainOriginDto.setInsuredCode(dbManager.getString(resultSet, 14));
		prpCmainOriginDto.setInsuredName(dbManager.getString(resultSet, 15));
		prpCmainOriginDto.setInsuredAddress(dbManager.getString(resultSet, 16));
		// Every date column, StatisticsYM included, is read with DateTime.YEAR_TO_DAY.
		prpCmainOriginDto.setOperateDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 17));
		prpCmainOriginDto.setStartDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 18));
		// Hour, count and quantity columns are read with getLong, and rates and amounts with
		// getDouble, at the positions insert binds them.
		prpCmainOriginDto.setStartHour(dbManager.getLong(resultSet, 19));
		prpCmainOriginDto.setEndDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 20));
		prpCmainOriginDto.setEndHour(dbManager.getLong(resultSet, 21));
		prpCmainOriginDto.setPureRate(dbManager.getDouble(resultSet, 22));
		prpCmainOriginDto.setDisRate(dbManager.getDouble(resultSet, 23));
		prpCmainOriginDto.setDiscount(dbManager.getDouble(resultSet, 24));
		prpCmainOriginDto.setCurrency(dbManager.getString(resultSet, 25));
		prpCmainOriginDto.setSumValue(dbManager.getDouble(resultSet, 26));
		prpCmainOriginDto.setSumAmount(dbManager.getDouble(resultSet, 27));
		prpCmainOriginDto.setSumDiscount(dbManager.getDouble(resultSet, 28));
		prpCmainOriginDto.setSumPremium(dbManager.getDouble(resultSet, 29));
		prpCmainOriginDto.setSumSubPrem(dbManager.getDouble(resultSet, 30));
		prpCmainOriginDto.setSumQuantity(dbManager.getLong(resultSet, 31));
		prpCmainOriginDto.setJUDICALCODE(dbManager.getString(resultSet, 32));
		prpCmainOriginDto.setJudicalScope(dbManager.getString(resultSet, 33));
		prpCmainOriginDto.setAutoTransRenewFlag(dbManager.getString(resultSet, 34));
		prpCmainOriginDto.setArgueSolution(dbManager.getString(resultSet, 35));
		prpCmainOriginDto.setArbitBoardName(dbManager.getString(resultSet, 36));
		prpCmainOriginDto.setPayTimes(dbManager.getLong(resultSet, 37));
		prpCmainOriginDto.setEndorseTimes(dbManager.getLong(resultSet, 38));
		prpCmainOriginDto.setClaimTimes(dbManager.getLong(resultSet, 39));
		prpCmainOriginDto.setMakeCom(dbManager.getString(resultSet, 40));
		prpCmainOriginDto.setOperateSite(dbManager.getString(resultSet, 41));
		prpCmainOriginDto.setComCode(dbManager.getString(resultSet, 42));
		prpCmainOriginDto.setHandlerCode(dbManager.getString(resultSet, 43));
		prpCmainOriginDto.setHandler1Code(dbManager.getString(resultSet, 44));
		prpCmainOriginDto.setApproverCode(dbManager.getString(resultSet, 45));
		prpCmainOriginDto.setUnderWriteCode(dbManager.getString(resultSet, 46));
		prpCmainOriginDto.setUnderWriteName(dbManager.getString(resultSet, 47));
		prpCmainOriginDto.setOperatorCode(dbManager.getString(resultSet, 48));
		prpCmainOriginDto.setInputDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 49));
		prpCmainOriginDto.setInputHour(dbManager.getLong(resultSet, 50));
		prpCmainOriginDto.setUnderWriteEndDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 51));
		prpCmainOriginDto.setStatisticsYM(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 52));
		prpCmainOriginDto.setAgentCode(dbManager.getString(resultSet, 53));
		prpCmainOriginDto.setCoinsFlag(dbManager.getString(resultSet, 54));
		prpCmainOriginDto.setReinsFlag(dbManager.getString(resultSet, 55));
		prpCmainOriginDto.setAllinsFlag(dbManager.getString(resultSet, 56));
		prpCmainOriginDto.setUnderWriteFlag(dbManager.getString(resultSet, 57));
		prpCmainOriginDto.setOthFlag(dbManager.getString(resultSet, 58));
		prpCmainOriginDto.setFlag(dbManager.getString(resultSet, 59));
		prpCmainOriginDto.setDisRate1(dbManager.getDouble(resultSet, 60));
		prpCmainOriginDto.setBusinessFlag(dbManager.getString(resultSet, 61));
		prpCmainOriginDto.setPayMode(dbManager.getString(resultSet, 62));
		prpCmainOriginDto.setUpdaterCode(dbManager.getString(resultSet, 63));
		prpCmainOriginDto.setUpdateDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 64));
		// UpdateHour is the one hour column read as a string.
		prpCmainOriginDto.setUpdateHour(dbManager.getString(resultSet, 65));
		prpCmainOriginDto.setSignDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 66));
		prpCmainOriginDto.setShareHolderFlag(dbManager.getString(resultSet, 67));
		prpCmainOriginDto.setAgreementNo(dbManager.getString(resultSet, 68));
		prpCmainOriginDto.setInquiryNo(dbManager.getString(resultSet, 69));
		prpCmainOriginDto.setRemark(dbManager.getString(resultSet, 70));
		// The dto holds only what was read; no field is defaulted or checked here.
		return prpCmainOriginDto;
	}
}
