/*
 * Holds one record of string-valued plane item fields (policy, risk, airframe, airline, amounts
 * and period dates) as a serializable holder. Each setter turns null or empty input into "" so
 * that the class's own setters and initializers never store null; the four date setters also cut
 * their input to its first 10 characters. Getters return the stored value unchanged. setSchema
 * copies every field from another instance through its getters, so the copy reflects whatever that
 * instance's getters return rather than re-running these setters' checks.
 */
package com.sylarix.prpall.schema;

import java.io.Serializable;

/**
 * <p>ClassName: PrpCPitemPlaneSchema </p>
 */

public class PrpCPitemPlaneSchema implements Serializable {

	/**
	 * Every field starts as "" rather than null, so a freshly built instance answers each getter
	 * with an empty string before any setter runs.
	 */
	private String PolicyNo = "";
	private String RiskCode = "";
	private String ItemNo = "";
	private String RiskKind = "";
	private String LicenceNo = "";
	private String ItemStatus = "";
	private String PlaneType = "";
	private String Model = "";
	private String FactoryNo = "";
	private String FactoryDate = "";
	private String MakeYear = "";
	private String AirLineCName = "";
	private String AirLineEName = "";
	private String Range = "";
	private String SeatCount = "";
	private String LoanStatus = "";
	private String PlaneUsage = "";
	private String StopDays = "";
	private String StartDate = "";
	private String EndDate = "";
	private String ImportDate = "";
	private String USDAmount = "";
	private String JPYAmount = "";
	private String Remark = "";
	private String Flag = "";

	/**
	 * Same rule as every non-date setter here: a null or zero-length argument is stored as "", and
	 * any other value is kept exactly, with no trimming; a value of only spaces stays as spaces.
	 */
	public void setPolicyNo(String PolicyNo) {
		if (PolicyNo == null || PolicyNo.length() == 0) {
			this.PolicyNo = "";
		} else {
			this.PolicyNo = PolicyNo;
		}
	}

	public String getPolicyNo() {
		return this.PolicyNo;
	}

	public void setRiskCode(String RiskCode) {
		if (RiskCode == null || RiskCode.length() == 0) {
			this.RiskCode = "";
		} else {
			this.RiskCode = RiskCode;
		}
	}

	public String getRiskCode() {
		return this.RiskCode;
	}

	public void setItemNo(String ItemNo) {
		if (ItemNo == null || ItemNo.length() == 0) {
			this.ItemNo = "";
		} else {
			this.ItemNo = ItemNo;
		}
	}

	public String getItemNo() {
		return this.ItemNo;
	}

	public void setRiskKind(String RiskKind) {
		if (RiskKind == null || RiskKind.length() == 0) {
			this.RiskKind = "";
		} else {
			this.RiskKind = RiskKind;
		}
	}

	public String getRiskKind() {
		return this.RiskKind;
	}

	public void setLicenceNo(String LicenceNo) {
		if (LicenceNo == null || LicenceNo.length() == 0) {
			this.LicenceNo = "";
		} else {
			this.LicenceNo = LicenceNo;
		}
	}

	public String getLicenceNo() {
		return this.LicenceNo;
	}

	public void setItemStatus(String ItemStatus) {
		if (ItemStatus == null || ItemStatus.length() == 0) {
			this.ItemStatus = "";
		} else {
			this.ItemStatus = ItemStatus;
		}
	}

	public String getItemStatus() {
		return this.ItemStatus;
	}

	public void setPlaneType(String PlaneType) {
		if (PlaneType == null || PlaneType.length() == 0) {
			this.PlaneType = "";
		} else {
			this.PlaneType = PlaneType;
		}
	}

	public String getPlaneType() {
		return this.PlaneType;
	}

	public void setModel(String Model) {
		if (Model == null || Model.length() == 0) {
			this.Model = "";
		} else {
			this.Model = Model;
		}
	}

	public String getModel() {
		return this.Model;
	}

	public void setFactoryNo(String FactoryNo) {
		if (FactoryNo == null || FactoryNo.length() == 0) {
			this.FactoryNo = "";
		} else {
			this.FactoryNo = FactoryNo;
		}
	}

	public String getFactoryNo() {
		return this.FactoryNo;
	}

	/**
	 * Only non-empty input reaches substring(0, 10), which keeps the first 10 characters; a
	 * 19-character value keeps characters 0 through 9 and drops the other 9. Non-empty input
	 * shorter than 10 characters makes substring throw StringIndexOutOfBoundsException, and the
	 * field keeps its earlier value.
	 */
	public void setFactoryDate(String FactoryDate) {
		if (FactoryDate == null || FactoryDate.length() == 0) {
			this.FactoryDate = "";
		} else {
			this.FactoryDate = FactoryDate.substring(0, 10);
		}
	}

	public String getFactoryDate() {
		return this.FactoryDate;
	}

	/**
	 * Stored as given, unlike the date fields: no cut to 10 characters is applied here.
	 */
	public void setMakeYear(String MakeYear) {
		if (MakeYear == null || MakeYear.length() == 0) {
			this.MakeYear = "";
		} else {
			this.MakeYear = MakeYear;
		}
	}

	public String getMakeYear() {
		return this.MakeYear;
	}

	public void setAirLineCName(String AirLineCName) {
		if (AirLineCName == null || AirLineCName.length() == 0) {
			this.AirLineCName = "";
		} else {
			this.AirLineCName = AirLineCName;
		}
	}

	public String getAirLineCName() {
		return this.AirLineCName;
	}

	public void setAirLineEName(String AirLineEName) {
		if (AirLineEName == null || AirLineEName.length() == 0) {
			this.AirLineEName = "";
		} else {
			this.AirLineEName = AirLineEName;
		}
	}

	public String getAirLineEName() {
		return this.AirLineEName;
	}

	public void setRange(String Range) {
		if (Range == null || Range.length() == 0) {
			this.Range = "";
		} else {
			this.Range = Range;
		}
	}

	public String getRange() {
		return this.Range;
	}

	public void setSeatCount(String SeatCount) {
		if (SeatCount == null || SeatCount.length() == 0) {
			this.SeatCount = "";
		} else {
			this.SeatCount = SeatCount;
		}
	}

	public String getSeatCount() {
		return this.SeatCount;
	}

	public void setLoanStatus(String LoanStatus) {
		if (LoanStatus == null || LoanStatus.length() == 0) {
			this.LoanStatus = "";
		} else {
			this.LoanStatus = LoanStatus;
		}
	}

	public String getLoanStatus() {
		return this.LoanStatus;
	}

	public void setPlaneUsage(String PlaneUsage) {
		if (PlaneUsage == null || PlaneUsage.length() == 0) {
			this.PlaneUsage = "";
		} else {
			this.PlaneUsage = PlaneUsage;
		}
	}

	public String getPlaneUsage() {
		return this.PlaneUsage;
	}

	public void setStopDays(String StopDays) {
		if (StopDays == null || StopDays.length() == 0) {
			this.StopDays = "";
		} else {
			this.StopDays = StopDays;
		}
	}

	public String getStopDays() {
		return this.StopDays;
	}

	/**
	 * Same 10-character cut as setFactoryDate: a non-empty argument needs at least 10 characters,
	 * or substring throws and the old value stays.
	 */
	public void setStartDate(String StartDate) {
		if (StartDate == null || StartDate.length() == 0) {
			this.StartDate = "";
		} else {
			this.StartDate = StartDate.substring(0, 10);
		}
	}

	public String getStartDate() {
		return this.StartDate;
	}

	/**
	 * Follows the setStartDate rule: empty or null becomes "", else the first 10 characters are
	 * kept.
	 */
	public void setEndDate(String EndDate) {
		if (EndDate == null || EndDate.length() == 0) {
			this.EndDate = "";
		} else {
			this.EndDate = EndDate.substring(0, 10);
		}
	}

	public String getEndDate() {
		return this.EndDate;
	}

	/**
	 * Same first-10-characters cut and the same at-least-10-characters precondition for non-empty
	 * input as the other three date setters.
	 */
	public void setImportDate(String ImportDate) {
		if (ImportDate == null || ImportDate.length() == 0) {
			this.ImportDate = "";
		} else {
			this.ImportDate = ImportDate.substring(0, 10);
		}
	}

	public String getImportDate() {
		return this.ImportDate;
	}

	public void setUSDAmount(String USDAmount) {
		if (USDAmount == null || USDAmount.length() == 0) {
			this.USDAmount = "";
		} else {
			this.USDAmount = USDAmount;
		}
	}

	public String getUSDAmount() {
		return this.USDAmount;
	}

	public void setJPYAmount(String JPYAmount) {
		if (JPYAmount == null || JPYAmount.length() == 0) {
			this.JPYAmount = "";
		} else {
			this.JPYAmount = JPYAmount;
		}
	}

	public String getJPYAmount() {
		return this.JPYAmount;
	}

	public void setRemark(String Remark) {
		if (Remark == null || Remark.length() == 0) {
			this.Remark = "";
		} else {
			this.Remark = Remark;
		}
	}

	public String getRemark() {
		return this.Remark;
	}

	public void setFlag(String Flag) {
		if (Flag == null || Flag.length() == 0) {
			this.Flag = "";
		} else {
			this.Flag = Flag;
		}
	}

	public String getFlag() {
		return this.Flag;
	}

	/**
	 * Assigns fields directly from iSchema's getters instead of calling this class's setters, so
	 * null checks and the 10-character date cut are not re-applied to the copied values. All 25
	 * fields are overwritten, with nothing merged. A null iSchema throws NullPointerException on
	 * the first getter call, before any field changes.
	 */
	public void setSchema(PrpCPitemPlaneSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ItemNo = iSchema.getItemNo();
		this.RiskKind = iSchema.getRiskKind();
		this.LicenceNo = iSchema.getLicenceNo();
		this.ItemStatus = iSchema.getItemStatus();
		this.PlaneType = iSchema.getPlaneType();
		this.Model = iSchema.getModel();
		this.FactoryNo = iSchema.getFactoryNo();
		this.FactoryDate = iSchema.getFactoryDate();
		this.MakeYear = iSchema.getMakeYear();
		this.AirLineCName = iSchema.getAirLineCName();
		this.AirLineEName = iSchema.getAirLineEName();
		this.Range = iSchema.getRange();
		this.SeatCount = iSchema.getSeatCount();
		this.LoanStatus = iSchema.getLoanStatus();
		this.PlaneUsage = iSchema.getPlaneUsage();
		this.StopDays = iSchema.getStopDays();
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
		this.ImportDate = iSchema.getImportDate();
		this.USDAmount = iSchema.getUSDAmount();
		this.JPYAmount = iSchema.getJPYAmount();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
	}

}
