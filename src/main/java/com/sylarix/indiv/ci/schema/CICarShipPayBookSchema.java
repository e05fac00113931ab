/*
 * Holds one page of a payment notice as sixteen String fields, each starting as the empty string.
 * Eleven fields, DeclareNo through Flag, pass through Str.rightTrim in both setter and getter; the
 * five paging fields are stored and returned unchanged. setSchema overwrites all sixteen from
 * another instance through its getters, so each copy keeps the handling of its own field. Unlike
 * in CICarShipPayBookQuerySchema, DeclareNo here is trimmed.
 */
package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 车船管理部门缴款书通知书子节点表(CICarShipPayBook)
 */
public class CICarShipPayBookSchema implements Serializable {
	
	/**
	 * DeclareNo has no doc comment but is accessed like the documented fields below it, through
	 * Str.rightTrim.
	 */
	private String DeclareNo = "";
	/**
	 * 缴款单位代码 String
	 */
	private String PaymentCode = "";
	/**
	 * 缴款单位名称 String
	 */
	private String PaymentName = "";
	/**
	 * 开户银行 String
	 */
	private String PaymentBank = "";
	/**
	 * 账号 String
	 */
	private String PaymentAccount = "";
	/**
	 * 部门 String
	 */
	private String Department = "";
	/**
	 * 国库 String
	 */
	private String Exchequery = "";
	/**
	 * 税款合计 String
	 */
	private String TotalTax = "";
	/**
	 * 备注 String
	 */
	private String Remark = "";
	/**
	 * 银行扩展字段1 String
	 */
	private String ExtendChar1 = "";
	/**
	 * 处理标志 String
	 */
	private String Flag = "";
	/**
	 * 总页数 String
	 */
	private String TotalPage = "";
	/**
	 * 总缴款书数量 String
	 */
	private String TotalPayBookNo = "";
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
	private String SheetPayBookNo = "";

    public void setDeclareNo(String DeclareNo) {
        this.DeclareNo = Str.rightTrim(DeclareNo);
    }

    public String getDeclareNo() {
        return Str.rightTrim(DeclareNo);
    }

    /**
	 * 缴款单位代码
	 */
	public void setPaymentCode(String PaymentCode) {
		// Each trimmed setter keeps the Str.rightTrim result, and its getter applies the call
		// again when reading.
		this.PaymentCode = Str.rightTrim(PaymentCode);
	}

	/**
	 * 缴款单位代码
	 */
	public String getPaymentCode() {
		return Str.rightTrim(PaymentCode);
	}

	/**
	 * 缴款单位名称
	 */
	public void setPaymentName(String PaymentName) {
		this.PaymentName = Str.rightTrim(PaymentName);
	}

	/**
	 * 缴款单位名称
	 */
	public String getPaymentName() {
		return Str.rightTrim(PaymentName);
	}

	/**
	 * 开户银行
	 */
	public void setPaymentBank(String PaymentBank) {
		this.PaymentBank = Str.rightTrim(PaymentBank);
	}

	/**
	 * 开户银行
	 */
	public String getPaymentBank() {
		return Str.rightTrim(PaymentBank);
	}

	/**
	 * 账号
	 */
	public void setPaymentAccount(String PaymentAccount) {
		// The account number is kept as a String rather than a number, so no digits are lost to
		// numeric conversion.
		this.PaymentAccount = Str.rightTrim(PaymentAccount);
	}

	/**
	 * 账号
	 */
	public String getPaymentAccount() {
		return Str.rightTrim(PaymentAccount);
	}

	/**
	 * 部门
	 */
	public void setDepartment(String Department) {
		this.Department = Str.rightTrim(Department);
	}

	/**
	 * 部门
	 */
	public String getDepartment() {
		return Str.rightTrim(Department);
	}

	/**
	 * 国库
	 */
	public void setExchequery(String Exchequery) {
		this.Exchequery = Str.rightTrim(Exchequery);
	}

	/**
	 * 国库
	 */
	public String getExchequery() {
		return Str.rightTrim(Exchequery);
	}

	/**
	 * 税款合计
	 */
	public void setTotalTax(String TotalTax) {
		// The tax total is text and is not summed from or checked against any other field.
		this.TotalTax = Str.rightTrim(TotalTax);
	}

	/**
	 * 税款合计
	 */
	public String getTotalTax() {
		return Str.rightTrim(TotalTax);
	}

	/**
	 * 备注
	 */
	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	/**
	 * 备注
	 */
	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	/**
	 * 银行扩展字段1
	 */
	public void setExtendChar1(String ExtendChar1) {
		this.ExtendChar1 = Str.rightTrim(ExtendChar1);
	}

	/**
	 * 银行扩展字段1
	 */
	public String getExtendChar1() {
		return Str.rightTrim(ExtendChar1);
	}

	/**
	 * 处理标志
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	/**
	 * 处理标志
	 */
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

    /**
     * PageLength and the other paging accessors below read and write the field directly, so a null
     * or trailing spaces are kept.
     */
    public String getPageLength() {
        return PageLength;
    }

    public void setPageLength(String pageLength) {
        PageLength = pageLength;
    }

    public String getPageNumber() {
        return PageNumber;
    }

    /**
     * PageNumber is not checked against TotalPage; any string is stored.
     */
    public void setPageNumber(String pageNumber) {
        PageNumber = pageNumber;
    }

    public String getSheetPayBookNo() {
        return SheetPayBookNo;
    }

    public void setSheetPayBookNo(String sheetPayBookNo) {
        SheetPayBookNo = sheetPayBookNo;
    }

    public String getTotalPage() {
        return TotalPage;
    }

    public void setTotalPage(String totalPage) {
        TotalPage = totalPage;
    }

    public String getTotalPayBookNo() {
        return TotalPayBookNo;
    }

    /**
     * TotalPayBookNo and SheetPayBookNo are counts held as text with no numeric check.
     */
    public void setTotalPayBookNo(String totalPayBookNo) {
        TotalPayBookNo = totalPayBookNo;
    }

    /**
	 * 复制另一实例的全部字段
	 */
	public void setSchema(CICarShipPayBookSchema iSchema) {
		// Values come through iSchema's getters; a null iSchema throws NullPointerException here,
		// before any field changes.
		this.DeclareNo = iSchema.getDeclareNo();
		PaymentCode = iSchema.getPaymentCode();
		PaymentName = iSchema.getPaymentName();
		PaymentBank = iSchema.getPaymentBank();
		PaymentAccount = iSchema.getPaymentAccount();
		Department = iSchema.getDepartment();
		Exchequery = iSchema.getExchequery();
		TotalTax = iSchema.getTotalTax();
		Remark = iSchema.getRemark();
		ExtendChar1 = iSchema.getExtendChar1();
		Flag = iSchema.getFlag();
		// The five paging fields are copied raw, so a null in the source stays null here.
		TotalPage = iSchema.getTotalPage();
		TotalPayBookNo = iSchema.getTotalPayBookNo();
		PageNumber = iSchema.getPageNumber();
		PageLength = iSchema.getPageLength();
		SheetPayBookNo = iSchema.getSheetPayBookNo();
	}


}
