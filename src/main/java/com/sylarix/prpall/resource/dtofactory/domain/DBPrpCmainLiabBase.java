/*
 * Moves PrpCmainLiab rows to and from PrpCmainLiabDto through a DBManager that the caller supplies
 * and that this class never commits or closes. The keyed methods insert, delete, update and
 * findByPrimaryKey always work in the same order: prepareStatement, then one bind per placeholder
 * numbered from 1, then executePreparedUpdate or executePreparedQuery. The condition methods
 * instead add the caller's where text to a plain statement, log it at debug level and run it with
 * executeQuery or executeUpdate. Both select paths share COLUMNS and read, so a row becomes a dto
 * by the same column positions wherever it is fetched.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpCmainLiabDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Database operations of table PrpCmainLiab on the caller's DBManager: insert, update and the key's
 * delete and find bind their values as parameters; findByConditions, getCount and
 * deleteByConditions take a where part that the caller builds.
 */
public class DBPrpCmainLiabBase {
	/**
	 * Shared with subclasses and set only by the constructor; every method uses it, so a null
	 * manager fails with a NullPointerException on the first call that touches it.
	 */
	protected DBManager dbManager = null;

	/**
	 * Only findByConditions, deleteByConditions and getCount write to this logger, each logging
	 * its full statement at debug level before running it.
	 */
	private static Logger logger = Logger.getLogger(DBPrpCmainLiabBase.class);

	/** The columns of PrpCmainLiab, in the order the statements bind and read them. */
	private static final String COLUMNS = "PolicyNo,RiskCode,CertificateNo,CertificateDate,CertificateDepart,PracticeDate,BusinessCode,"
			+ "BusinessDetail,BusinessSite,InsureArea,SaleArea,OfficeType,OfficeGrade,BkWardStartDate,"
			+ "BkWardEndDate,StaffCount,PreTurnOver,NowTurnOver,ElectricPower,Remark,RiskKind,Flag,"
			+ "TransportAreaCode,BusinessSource,PersonLimitRate,MedicalLimitRate,ReduceRate,GoveRate,"
			+ "ReneRate,LimitedStaffCount,ListedCompanyFlag,FinancingMode,InsuredCount,ClaimFlag";

	/**
	 * Keeps a reference to the manager without opening or checking anything; the connection and
	 * any transaction stay with the caller.
	 */
	public DBPrpCmainLiabBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * Inserts the row of the dto.
	 */
	public void insert(PrpCmainLiabDto prpCmainLiabDto) throws Exception {
		// Placeholders follow COLUMNS, so bind n fills the n-th listed column, from 1 for PolicyNo
		// to 34 for ClaimFlag; adding a column means changing COLUMNS, this values list, the binds
		// here and in update, and read together.
		dbManager.prepareStatement("Insert Into PrpCmainLiab (" + COLUMNS + ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		dbManager.setString(1, prpCmainLiabDto.getPolicyNo());
		dbManager.setString(2, prpCmainLiabDto.getRiskCode());
		dbManager.setString(3, prpCmainLiabDto.getCertificateNo());
		// Date columns go through setDateTime; read gets them back with DateTime.YEAR_TO_DAY.
		dbManager.setDateTime(4, prpCmainLiabDto.getCertificateDate());
		dbManager.setString(5, prpCmainLiabDto.getCertificateDepart());
		dbManager.setDateTime(6, prpCmainLiabDto.getPracticeDate());
		dbManager.setString(7, prpCmainLiabDto.getBusinessCode());
		dbManager.setString(8, prpCmainLiabDto.getBusinessDetail());
		dbManager.setString(9, prpCmainLiabDto.getBusinessSite());
		dbManager.setString(10, prpCmainLiabDto.getInsureArea());
		dbManager.setString(11, prpCmainLiabDto.getSaleArea());
		dbManager.setString(12, prpCmainLiabDto.getOfficeType());
		dbManager.setString(13, prpCmainLiabDto.getOfficeGrade());
		dbManager.setDateTime(14, prpCmainLiabDto.getBkWardStartDate());
		dbManager.setDateTime(15, prpCmainLiabDto.getBkWardEndDate());
		// Counts are bound with setLong and amounts and rates with setDouble, and read uses
		// getLong and getDouble at the same positions.
		dbManager.setLong(16, prpCmainLiabDto.getStaffCount());
		dbManager.setDouble(17, prpCmainLiabDto.getPreTurnOver());
		dbManager.setDouble(18, prpCmainLiabDto.getNowTurnOver());
		dbManager.setDouble(19, prpCmainLiabDto.getElectricPower());
		dbManager.setString(20, prpCmainLiabDto.getRemark());
		dbManager.setString(21, prpCmainLiabDto.getRiskKind());
		dbManager.setString(22, prpCmainLiabDto.getFlag());
		dbManager.setString(23, prpCmainLiabDto.getTransportAreaCode());
		dbManager.setString(24, prpCmainLiabDto.getBusinessSource());
		dbManager.setDouble(25, prpCmainLiabDto.getPersonLimitRate());
		dbManager.setDouble(26, prpCmainLiabDto.getMedicalLimitRate());
		dbManager.setDouble(27, prpCmainLiabDto.getReduceRate());
		dbManager.setDouble(28, prpCmainLiabDto.getGoveRate());
		dbManager.setDouble(29, prpCmainLiabDto.getReneRate());
		dbManager.setLong(30, prpCmainLiabDto.getLimitedStaffCount());
		dbManager.setString(31, prpCmainLiabDto.getListedCompanyFlag());
		dbManager.setString(32, prpCmainLiabDto.getFinancingMode());
		// InsuredCount is bound and read as a string, unlike StaffCount and LimitedStaffCount,
		// which are longs.
		dbManager.setString(33, prpCmainLiabDto.getInsuredCount());
		dbManager.setString(34, prpCmainLiabDto.getClaimFlag());
		// Runs the insert; nothing here catches a database error, so it passes to the caller.
		dbManager.executePreparedUpdate();
	}

	/**
	 * Deletes the row of the key.
	 */
	public void delete(String policyNo) throws Exception {
		// The key is bound as a parameter, not pasted into the text; a policyNo with no row
		// deletes nothing and raises no error here.
		dbManager.prepareStatement("Delete From PrpCmainLiab Where PolicyNo = ?");
		dbManager.setString(1, policyNo);
		// The affected-row count is not returned, so the caller cannot tell from this call whether
		// a row existed.
		dbManager.executePreparedUpdate();
	}

	/**
	 * Writes the dto's values into the row of its key.
	 */
	public void update(PrpCmainLiabDto prpCmainLiabDto) throws Exception {
		// Sets every column except PolicyNo, which only picks the row; the Set list is COLUMNS
		// without its first entry, so each bind sits one lower than in insert.
		dbManager.prepareStatement("Update PrpCmainLiab Set RiskCode = ?, CertificateNo = ?, CertificateDate = ?, CertificateDepart = ?,"
				+ " PracticeDate = ?, BusinessCode = ?, BusinessDetail = ?, BusinessSite = ?,"
				+ " InsureArea = ?, SaleArea = ?, OfficeType = ?, OfficeGrade = ?, BkWardStartDate = ?,"
				+ " BkWardEndDate = ?, StaffCount = ?, PreTurnOver = ?, NowTurnOver = ?,"
				+ " ElectricPower = ?, Remark = ?, RiskKind = ?, Flag = ?, TransportAreaCode = ?,"
				+ " BusinessSource = ?, PersonLimitRate = ?, MedicalLimitRate = ?, ReduceRate = ?,"
				+ " GoveRate = ?, ReneRate = ?, LimitedStaffCount = ?, ListedCompanyFlag = ?,"
				+ " FinancingMode = ?, InsuredCount = ?, ClaimFlag = ?"
				+ " Where PolicyNo = ?");
		// Example of the shift: RiskCode is bind 2 in insert but bind 1 here, and ClaimFlag moves
		// from 34 to 33.
		dbManager.setString(1, prpCmainLiabDto.getRiskCode());
		dbManager.setString(2, prpCmainLiabDto.getCertificateNo());
		dbManager.setDateTime(3, prpCmainLiabDto.getCertificateDate());
		dbManager.setString(4, prpCmainLiabDto.getCertificateDepart());
		dbManager.setDateTime(5, prpCmainLiabDto.getPracticeDate());
		dbManager.setString(6, prpCmainLiabDto.getBusinessCode());
		dbManager.setString(7, prpCmainLiabDto.getBusinessDetail());
		dbManager.setString(8, prpCmainLiabDto.getBusinessSite());
		dbManager.setString(9, prpCmainLiabDto.getInsureArea());
		dbManager.setString(10, prpCmainLiabDto.getSaleArea());
		dbManager.setString(11, prpCmainLiabDto.getOfficeType());
		dbManager.setString(12, prpCmainLiabDto.getOfficeGrade());
		dbManager.setDateTime(13, prpCmainLiabDto.getBkWardStartDate());
		dbManager.setDateTime(14, prpCmainLiabDto.getBkWardEndDate());
		dbManager.setLong(15, prpCmainLiabDto.getStaffCount());
		dbManager.setDouble(16, prpCmainLiabDto.getPreTurnOver());
		dbManager.setDouble(17, prpCmainLiabDto.getNowTurnOver());
		dbManager.setDouble(18, prpCmainLiabDto.getElectricPower());
		dbManager.setString(19, prpCmainLiabDto.getRemark());
		dbManager.setString(20, prpCmainLiabDto.getRiskKind());
		dbManager.setString(21, prpCmainLiabDto.getFlag());
		dbManager.setString(22, prpCmainLiabDto.getTransportAreaCode());
		dbManager.setString(23, prpCmainLiabDto.getBusinessSource());
		dbManager.setDouble(24, prpCmainLiabDto.getPersonLimitRate());
		dbManager.setDouble(25, prpCmainLiabDto.getMedicalLimitRate());
		dbManager.setDouble(26, prpCmainLiabDto.getReduceRate());
		dbManager.setDouble(27, prpCmainLiabDto.getGoveRate());
		dbManager.setDouble(28, prpCmainLiabDto.getReneRate());
		dbManager.setLong(29, prpCmainLiabDto.getLimitedStaffCount());
		dbManager.setString(30, prpCmainLiabDto.getListedCompanyFlag());
		dbManager.setString(31, prpCmainLiabDto.getFinancingMode());
		dbManager.setString(32, prpCmainLiabDto.getInsuredCount());
		dbManager.setString(33, prpCmainLiabDto.getClaimFlag());
		// PolicyNo is bound last because its placeholder is in the Where clause, after the 33 Set
		// placeholders.
		dbManager.setString(34, prpCmainLiabDto.getPolicyNo());
		// A PolicyNo with no row changes nothing and raises no error here; on a match every listed
		// column takes the dto's value, so fields left unset in the dto replace the stored ones.
		dbManager.executePreparedUpdate();
	}

	/**
	 * The row of the key, null when there is none.
	 */
	public PrpCmainLiabDto findByPrimaryKey(String policyNo) throws Exception {
		// Selects COLUMNS so read can take each field by position; the key is bound as a
		// parameter.
		dbManager.prepareStatement("Select " + COLUMNS + " From PrpCmainLiab Where PolicyNo = ?");
		dbManager.setString(1, policyNo);
		ResultSet resultSet = dbManager.executePreparedQuery();
		PrpCmainLiabDto prpCmainLiabDto = null;
		// Only the first row is turned into a dto; any further rows with the same key are ignored.
		if (resultSet.next()) {
			prpCmainLiabDto = read(resultSet);
		}
		resultSet.close();
		return prpCmainLiabDto;
	}

	/**
	 * The rows that match the conditions (a where part), page pageNo of rowsPerPage rows;
	 * all of them when pageNo is 0.
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		// conditions is added verbatim after Where, so it must be a complete SQL condition and may
		// end in an order by; to fetch every row pass one that is always true, such as 1=1.
		String statement = "Select " + COLUMNS + " From PrpCmainLiab Where " + conditions;
		logger.debug(statement);
		Collection collection = new ArrayList();
		// The rows of a page follow whatever order the conditions set; without an order by, SQL
		// does not fix which rows fall on which page.
		ResultSet resultSet = dbManager.executeQuery(statement);
		// Page 1 starts at the first row, so locate is only given the rows of earlier pages to
		// pass: for pageNo 3 and rowsPerPage 10 it gets 10 * 2 = 20.
		if (pageNo > 1) {
			dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
		}
		// count includes the row just fetched, so the test below stops on row rowsPerPage + 1 of
		// the page: with rowsPerPage 10, rows 1 to 10 are added and row 11 ends the loop.
		int count = 0;
		while (resultSet.next()) {
			count++;
			// A pageNo of 0 or below turns the limit off and adds every remaining row; with pageNo
			// above 0 and rowsPerPage 0 the first row already breaks, giving an empty collection.
			if (pageNo > 0 && count > rowsPerPage) {
				break;
			}
			collection.add(read(resultSet));
		}
		resultSet.close();
		// A raw ArrayList of PrpCmainLiabDto, empty rather than null when nothing matches.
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
		// Uses the same verbatim where part as findByConditions; an always-true condition deletes
		// every row of the table.
		String statement = "Delete From PrpCmainLiab Where " + conditions;
		logger.debug(statement);
		return dbManager.executeUpdate(statement);
	}

	/**
	 * The number of rows that match the conditions.
	 */
	public int getCount(String conditions) throws Exception {
		// With the same conditions this counts the rows findByConditions pages through: 45 rows at
		// 10 per page give pages 1 to 5, the fifth holding 5 rows.
		String statement = "Select count(*) From PrpCmainLiab Where " + conditions;
		logger.debug(statement);
		ResultSet resultSet = dbManager.executeQuery(statement);
		// count(*) without a group by always yields exactly one row, so the result of next is not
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
	private PrpCmainLiabDto read(ResultSet resultSet) throws Exception {
		// Positions 1 to 34 must match COLUMNS; both selects use that list, so this is the single
		// mapping from a row to a dto.
		PrpCmainLiabDto prpCmainLiabDto = new PrpCmainLiabDto();
		prpCmainLiabDto.setPolicyNo(dbManager.getString(resultSet, 1));
		prpCmainLiabDto.setRiskCode(dbManager.getString(resultSet, 2));
		prpCmainLiabDto.setCertificateNo(dbManager.getString(resultSet, 3));
		// Every date column is read with DateTime.YEAR_TO_DAY.
		prpCmainLiabDto.setCertificateDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 4));
		prpCmainLiabDto.setCertificateDepart(dbManager.getString(resultSet, 5));
		prpCmainLiabDto.setPracticeDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 6));
		prpCmainLiabDto.setBusinessCode(dbManager.getString(resultSet, 7));
		prpCmainLiabDto.setBusinessDetail(dbManager.getString(resultSet, 8));
		prpCmainLiabDto.setBusinessSite(dbManager.getString(resultSet, 9));
		prpCmainLiabDto.setInsureArea(dbManager.getString(resultSet, 10));
		prpCmainLiabDto.setSaleArea(dbManager.getString(resultSet, 11));
		prpCmainLiabDto.setOfficeType(dbManager.getString(resultSet, 12));
		prpCmainLiabDto.setOfficeGrade(dbManager.getString(resultSet, 13));
		prpCmainLiabDto.setBkWardStartDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 14));
		prpCmainLiabDto.setBkWardEndDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 15));
		// Numeric columns come back with getLong and getDouble at the positions insert and update
		// bind them.
		prpCmainLiabDto.setStaffCount(dbManager.getLong(resultSet, 16));
		prpCmainLiabDto.setPreTurnOver(dbManager.getDouble(resultSet, 17));
		prpCmainLiabDto.setNowTurnOver(dbManager.getDouble(resultSet, 18));
		prpCmainLiabDto.setElectricPower(dbManager.getDouble(resultSet, 19));
		prpCmainLiabDto.setRemark(dbManager.getString(resultSet, 20));
		prpCmainLiabDto.setRiskKind(dbManager.getString(resultSet, 21));
		prpCmainLiabDto.setFlag(dbManager.getString(resultSet, 22));
		prpCmainLiabDto.setTransportAreaCode(dbManager.getString(resultSet, 23));
		prpCmainLiabDto.setBusinessSource(dbManager.getString(resultSet, 24));
		prpCmainLiabDto.setPersonLimitRate(dbManager.getDouble(resultSet, 25));
		prpCmainLiabDto.setMedicalLimitRate(dbManager.getDouble(resultSet, 26));
		prpCmainLiabDto.setReduceRate(dbManager.getDouble(resultSet, 27));
		prpCmainLiabDto.setGoveRate(dbManager.getDouble(resultSet, 28));
		prpCmainLiabDto.setReneRate(dbManager.getDouble(resultSet, 29));
		prpCmainLiabDto.setLimitedStaffCount(dbManager.getLong(resultSet, 30));
		prpCmainLiabDto.setListedCompanyFlag(dbManager.getString(resultSet, 31));
		prpCmainLiabDto.setFinancingMode(dbManager.getString(resultSet, 32));
		prpCmainLiabDto.setInsuredCount(dbManager.getString(resultSet, 33));
		prpCmainLiabDto.setClaimFlag(dbManager.getString(resultSet, 34));
		// The dto holds only what was read; no field is defaulted or checked here.
		return prpCmainLiabDto;
	}
}
