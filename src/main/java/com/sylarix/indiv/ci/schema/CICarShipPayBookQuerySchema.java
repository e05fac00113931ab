/*
 * Holds one query row of a payment notice as eighteen String fields, each starting as the empty
 * string. Nine fields, PayNo through OverDueDate, pass through Str.rightTrim in both setter and
 * getter; the other nine, DeclareNo plus the fee, agent, date and paging fields, are stored and
 * returned exactly as given. setSchema copies all eighteen from another instance through its
 * getters, so each copied value keeps whichever handling its own field has.
 */
package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 车船管理部门缴款书查询通知书子节点表(CICarShipPayBookQuery)
 */
public class CICarShipPayBookQuerySchema implements Serializable {
	
	/**
	 * DeclareNo has no Str.rightTrim on either side, so a null or trailing spaces passed in are
	 * kept and returned unchanged.
	 */
	private String DeclareNo = "";
	/**
	 * 缴款书编号 String
	 */
	private String PayNo = "";
	/**
	 * 纳税人 String
	 */
	private String Owner = "";
	/**
	 * 车牌号或者登记号 String
	 */
	private String CarMark = "";
	/**
	 * 车辆类型 String
	 */
	private String VehicleType = "";
	/**
	 * 车辆类别 String
	 */
	private String VehicleCategory = "";
	/**
	 * 征税开始时间 String
	 */
	private String TaxStartDate = "";
	/**
	 * 征税截止时间 String
	 */
	private String TaxEndDate = "";
	/**
	 * 当期应纳税 String
	 */
	private String CurrentTax = "";
	/**
	 * 滞纳金起算日期 String
	 */
	private String OverDueDate = "";
	/**
	 * 应征滞纳金 String
	 */
	private String LateFee = "";
	/**
	 * 填发人 String
	 */
	private String Agent = "";
	/**
	 * 填发日期 String
	 */
	private String FillDate = "";
	/**
	 * 总页数 String
	 */
	private String TotalPage = "";
	/**
	 * 缴款书总数量 String
	 */
	private String TotalPayNo = "";
	/**
	 * 页序号 String
	 */
	private String PageNumber = "";
	/**
	 * 表块总数 String
	 */
	private String PageLength = "";
	/**
	 * 分表缴款书总数量 String
	 */
	private String SheetPayNo = "";

    public String getDeclareNo() {
        return DeclareNo;
    }

    public void setDeclareNo(String declareNo) {
        DeclareNo = declareNo;
    }

    /**
	 * 缴款书编号
	 */
	public void setPayNo(String PayNo) {
		// From PayNo through OverDueDate each setter stores, and each getter returns, the result
		// of Str.rightTrim on the value.
		this.PayNo = Str.rightTrim(PayNo);
	}

	/**
	 * 缴款书编号
	 */
	public String getPayNo() {
		return Str.rightTrim(PayNo);
	}

	/**
	 * 纳税人
	 */
	public void setOwner(String Owner) {
		this.Owner = Str.rightTrim(Owner);
	}

	/**
	 * 纳税人
	 */
	public String getOwner() {
		return Str.rightTrim(Owner);
	}

	/**
	 * 车牌号或者登记号
	 */
	public void setCarMark(String CarMark) {
		this.CarMark = Str.rightTrim(CarMark);
	}

	/**
	 * 车牌号或者登记号
	 */
	public String getCarMark() {
		return Str.rightTrim(CarMark);
	}

	/**
	 * 车辆类型
	 */
	public void setVehicleType(String VehicleType) {
		this.VehicleType = Str.rightTrim(VehicleType);
	}

	/**
	 * 车辆类型
	 */
	public String getVehicleType() {
		return Str.rightTrim(VehicleType);
	}

	/**
	 * 车辆类别
	 */
	public void setVehicleCategory(String VehicleCategory) {
		this.VehicleCategory = Str.rightTrim(VehicleCategory);
	}

	/**
	 * 车辆类别
	 */
	public String getVehicleCategory() {
		return Str.rightTrim(VehicleCategory);
	}

	/**
	 * 征税开始时间
	 */
	public void setTaxStartDate(String TaxStartDate) {
		this.TaxStartDate = Str.rightTrim(TaxStartDate);
	}

	/**
	 * 征税开始时间
	 */
	public String getTaxStartDate() {
		return Str.rightTrim(TaxStartDate);
	}

	/**
	 * 征税截止时间
	 */
	public void setTaxEndDate(String TaxEndDate) {
		this.TaxEndDate = Str.rightTrim(TaxEndDate);
	}

	/**
	 * 征税截止时间
	 */
	public String getTaxEndDate() {
		return Str.rightTrim(TaxEndDate);
	}

	/**
	 * 当期应纳税
	 */
	public void setCurrentTax(String CurrentTax) {
		// The tax due is held as text and never parsed here, so any string is accepted.
		this.CurrentTax = Str.rightTrim(CurrentTax);
	}

	/**
	 * 当期应纳税
	 */
	public String getCurrentTax() {
		return Str.rightTrim(CurrentTax);
	}

	/**
	 * 滞纳金起算日期
	 */
	public void setOverDueDate(String OverDueDate) {
		this.OverDueDate = Str.rightTrim(OverDueDate);
	}

	/**
	 * 滞纳金起算日期
	 */
	public String getOverDueDate() {
		return Str.rightTrim(OverDueDate);
	}

    /**
     * FillDate and every accessor below it up to setSchema read and write the field directly, with
     * no Str.rightTrim, so values keep any trailing spaces and a null stays null.
     */
    public String getFillDate() {
        return FillDate;
    }

    public void setFillDate(String fillDate) {
        FillDate = fillDate;
    }

    public String getLateFee() {
        return LateFee;
    }

    /**
     * LateFee is text like CurrentTax, and nothing here relates it to OverDueDate.
     */
    public void setLateFee(String lateFee) {
        LateFee = lateFee;
    }

    public String getAgent() {
        return Agent;
    }

    public void setAgent(String agent) {
        Agent = agent;
    }

    public String getPageNumber() {
        return PageNumber;
    }

    /**
     * PageNumber is not checked against TotalPage or PageLength; any string, including one past
     * the last page, is stored.
     */
    public void setPageNumber(String pageNumber) {
        PageNumber = pageNumber;
    }

    public String getSheetPayNo() {
        return SheetPayNo;
    }

    public void setSheetPayNo(String sheetPayNo) {
        SheetPayNo = sheetPayNo;
    }
    
    public String getTotalPage() {
        return TotalPage;
    }

    /**
     * TotalPage, TotalPayNo and SheetPayNo are counts kept as text with no numeric check.
     */
    public void setTotalPage(String totalPage) {
        TotalPage = totalPage;
    }

    public String getTotalPayNo() {
        return TotalPayNo;
    }

    public void setTotalPayNo(String totalPayNo) {
        TotalPayNo = totalPayNo;
    }

    public String getPageLength() {
        return PageLength;
    }

    public void setPageLength(String pageLength) {
        PageLength = pageLength;
    }

    /**
	 * 复制另一实例的全部字段
	 */
	public void setSchema(CICarShipPayBookQuerySchema iSchema) {
		// this.DeclareNo takes the source value as is, so a null there becomes a null here; a null
		// iSchema throws NullPointerException before this assignment completes, leaving every
		// field unchanged.
		this.DeclareNo = iSchema.getDeclareNo();
		PayNo = iSchema.getPayNo();
		Owner = iSchema.getOwner();
		CarMark = iSchema.getCarMark();
		VehicleType = iSchema.getVehicleType();
		VehicleCategory = iSchema.getVehicleCategory();
		TaxStartDate = iSchema.getTaxStartDate();
		TaxEndDate = iSchema.getTaxEndDate();
		CurrentTax = iSchema.getCurrentTax();
		OverDueDate = iSchema.getOverDueDate();
		// From LateFee on the getters return raw field values, so these eight copies carry no
		// Str.rightTrim.
		LateFee = iSchema.getLateFee();
		Agent = iSchema.getAgent();
		FillDate = iSchema.getFillDate();
		TotalPage = iSchema.getTotalPage();
		TotalPayNo = iSchema.getTotalPayNo();
		PageNumber = iSchema.getPageNumber();
		SheetPayNo = iSchema.getSheetPayNo();
		// PageLength is copied after SheetPayNo though declared before it; the order makes no
		// difference because each assignment is independent.
		PageLength = iSchema.getPageLength();
	}


}
