package com.sylarix.sff.interf;

import com.sylarix.utility.database.DbPool;

/**
 * <p>Title: PrpTransSff</p>
 * <p>Description: 核心库、费用库转销案数据入查询库: copies the receivable and payable plan of a
 * business (its PrpJplanFee rows) into the finance query table PrpJXplanFee, in place of the copy
 * made before.</p>
 */
public class PrpTransSff {
	/**
	 * One list serves both the INSERT and the SELECT, so column order matches by construction; a
	 * name added here must exist in both tables.
	 */
	private static final String COLUMNS = "CertiType, CertiNo, PolicyNo, SerialNo, PayRefReason, ClaimNo, ClassCode,"
			+ " RiskCode, ContractNo, AppliCode, AppliName, InsuredCode, InsuredName, StartDate, EndDate, ValidDate,"
			+ " PayNo, Currency1, PlanFee, PlanDate, ComCode, MakeCom, AgentCode, Handler1Code, HandlerCode,"
			+ " UnderWriteDate, CoinsFlag, CoinsCode, CoinsName, CoinsType, CenterCode, Flag, BranchCode, AccBookType,"
			+ " AccBookCode, YearMonth, VoucherNo, ExchangeRate, PlanFeeCNY, PayRefFee, RealPayRefFee, OthFlag";

	/**
	 * Copies the plan rows of the business (CertiType, CertiNo) into PrpJXplanFee.
	 */
	public void transData(DbPool dbpool, String iCertiType, String iCertiNo) throws Exception {
		// The old copy is deleted first, so running again for the same business does not double
		// its rows; with no plan rows the copy ends up empty.
		dbpool.prepareStatement("DELETE FROM PrpJXplanFee WHERE CertiType = ? AND CertiNo = ?");
		dbpool.setString(1, iCertiType);
		dbpool.setString(2, iCertiNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
		// The last column is read from PrpJplanFee's BusinessNautre and written to PrpJXplanFee's
		// BusinessNature; each name must stay as its table has it.
		dbpool.prepareStatement("INSERT INTO PrpJXplanFee (" + COLUMNS + ", BusinessNature) SELECT " + COLUMNS
				+ ", BusinessNautre FROM PrpJplanFee WHERE CertiType = ? AND CertiNo = ?");
		dbpool.setString(1, iCertiType);
		dbpool.setString(2, iCertiNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
}
