package com.sylarix.sff.blsvr;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.xbt.dto.BankConfigDto;

/**
 * <p>Title: BLPrpJpayRefMain</p>
 * <p>Description: 收付核销 of the finance layer for business that a bank sold and collected (银保通):
 * autoPayRefVerify books the premium the bank took for the unpaid plan items of a policy, and
 * reverseVerify pays back what was booked for its paid items when the policy is withdrawn. Each
 * run writes one PrpJpayRefRec row for each plan item, under one new receipt number (PayRefNo)
 * with its PrpJpayRefMain head (the bank's collector and company), and sets the items' paid fee
 * (PrpJplanFee.RealPayRefFee and PayRefFee) to their plan fee or back to 0. A policy without such
 * items is left as it is.</p>
 */
public class BLPrpJpayRefMain {
	/**
	 * A null RealPayRefFee counts as 0, so an item with no paid fee is unpaid.
	 */
	private static final String UNPAID = " AND NVL(RealPayRefFee, 0) + 0 = 0";
	private static final String PAID = " AND NVL(RealPayRefFee, 0) + 0 <> 0";

	/**
	 * Books the bank's collection of the policy's unpaid plan items (PayRefNoType 1).
	 */
	public void autoPayRefVerify(String iPolicyNo, BankConfigDto iBankConfigDto) throws Exception {
		// The items' paid fees become their PlanFee.
		verify(iPolicyNo, iBankConfigDto, UNPAID, 1, "PlanFee");
	}

	/**
	 * Books the refund of the policy's paid plan items (PayRefNoType 2, negative fees).
	 */
	public void reverseVerify(String iPolicyNo, BankConfigDto iBankConfigDto) throws Exception {
		// The items' paid fees go back to 0.
		verify(iPolicyNo, iBankConfigDto, PAID, -1, "0");
	}

	private void verify(String iPolicyNo, BankConfigDto iBankConfigDto, String iItems, int iSign, String iPaidFee)
			throws Exception {
		ChgDate chgDate = new ChgDate();
		String strPayRefDate = chgDate.getCurrentTime("yyyy-MM-dd");
		// The receipt number is the policy number plus the time to the second, so two runs on one
		// policy within the same second get the same PayRefNo.
		String strPayRefNo = iPolicyNo + chgDate.getCurrentTime("yyyyMMddHHmmss");
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The three statements run in one transaction; any failure rolls all of them back.
			dbpool.beginTransaction();
			// Copies each chosen plan item. Currency1 fills both currencies, and PayRefFee is sign
			// times PlanFee: a PlanFee of 500 gives 500 when verifying and -500 when reversing.
			dbpool.prepareStatement("INSERT INTO PrpJpayRefRec (PayRefNo, CertiType, CertiNo, PolicyNo, SerialNo,"
					+ " PayRefReason, ClassCode, RiskCode, AppliCode, AppliName, Currency1, PlanFee, Currency2, PayRefFee,"
					+ " PayRefDate, ComCode, MakeCom, AgentCode, Handler1Code, OperatorCode, Flag)"
					+ " SELECT ?, CertiType, CertiNo, PolicyNo, SerialNo, PayRefReason, ClassCode, RiskCode, AppliCode,"
					+ " AppliName, Currency1, PlanFee, Currency1, ? * PlanFee, ?, ComCode, MakeCom, AgentCode,"
					+ " Handler1Code, ?, '1' FROM PrpJplanFee WHERE PolicyNo = ?" + iItems);
			dbpool.setString(1, strPayRefNo);
			dbpool.setInt(2, iSign);
			dbpool.setString(3, strPayRefDate);
			dbpool.setString(4, iBankConfigDto.getPayUserCode());
			dbpool.setString(5, iPolicyNo);
			int intItems = dbpool.executePreparedUpdate();
			dbpool.closePreparedStatement();
			// With no matching items no head is written and PrpJplanFee is left unchanged.
			if (intItems > 0) {
				// The head sums the PayRefFee of the rows just written under this PayRefNo, and
				// MIN picks one AppliName and one currency among them.
				dbpool.prepareStatement("INSERT INTO PrpJpayRefMain (PayRefNo, SerialNo, PayRefNoType, PayRefName,"
						+ " PayRefCode, PayRefUnit, PayRefDate, Currency2, PayRefFee, Flag)"
						+ " SELECT ?, '1', ?, MIN(AppliName), ?, ?, ?, MIN(Currency2), SUM(PayRefFee), '1'"
						+ " FROM PrpJpayRefRec WHERE PayRefNo = ?");
				dbpool.setString(1, strPayRefNo);
				// PayRefNoType is 1 for a collection and 2 for a refund.
				dbpool.setString(2, iSign > 0 ? "1" : "2");
				dbpool.setString(3, iBankConfigDto.getPayUserCode());
				dbpool.setString(4, iBankConfigDto.getComCode());
				dbpool.setDateTime(5, strPayRefDate);
				dbpool.setString(6, strPayRefNo);
				dbpool.executePreparedUpdate();
				dbpool.closePreparedStatement();
				// iPaidFee goes into the SQL as text, either the column PlanFee or the literal 0.
				// This must run after the inserts: the iItems filter picks the same items only
				// before their fee flips.
				dbpool.prepareStatement("UPDATE PrpJplanFee SET RealPayRefFee = " + iPaidFee + ", PayRefFee = "
						+ iPaidFee + " WHERE PolicyNo = ?" + iItems);
				dbpool.setString(1, iPolicyNo);
				dbpool.executePreparedUpdate();
				dbpool.closePreparedStatement();
			}
			dbpool.commitTransaction();
		} catch (Exception e) {
			// Undoes the rows written so far, then rethrows.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}
}
