/*
 * Holds one fee row as fourteen string fields, added to the PrpTfeeSchema type it extends. Every
 * setter and getter passes the value through Str.rightTrim, so a value is normalized both when
 * stored and when read back. setSchema fills this record from another of the same type by reading
 * through those getters, so the only thing it needs is a source record.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpZfeeSchema extends PrpTfeeSchema  implements Serializable 
{

	/**
	 * Every field starts as an empty string rather than null, so the getters on a freshly built
	 * record never hand null to Str.rightTrim.
	 */
	private String ProvisonalNo = "";
	private String RiskCode = "";
	private String Currency = "";
	/**
	 * Amount and premium are kept as text, and nothing here checks that they are numeric, so
	 * parsing and rounding are left to whoever reads them.
	 */
	private String Amount = "";
	private String Premium = "";
	private String Flag = "";
	/**
	 * The suffixed groups 1 and 2 each repeat currency, amount and premium with their own exchange
	 * rate. No method here converts between the groups, so keeping them consistent with each other
	 * is up to the caller.
	 */
	private String Currency1 = "";
	private String ExchangeRate1 = "";
	private String Amount1 = "";
	private String Premium1 = "";
	private String Currency2 = "";
	private String ExchangeRate2 = "";
	private String Amount2 = "";
	private String Premium2 = "";

	public PrpZfeeSchema()
	{
	}

	public void setProvisonalNo(String ProvisonalNo)
	{
		this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
	}

	public String getProvisonalNo()
	{
		return Str.rightTrim(this.ProvisonalNo);
	}

	public void setRiskCode(String RiskCode)
	{
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode()
	{
		return Str.rightTrim(this.RiskCode);
	}

	public void setCurrency(String Currency)
	{
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency()
	{
		return Str.rightTrim(this.Currency);
	}

	public void setAmount(String Amount)
	{
		this.Amount = Str.rightTrim(Amount);
	}

	public String getAmount()
	{
		return Str.rightTrim(this.Amount);
	}

	public void setPremium(String Premium)
	{
		this.Premium = Str.rightTrim(Premium);
	}

	public String getPremium()
	{
		return Str.rightTrim(this.Premium);
	}

	public void setFlag(String Flag)
	{
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag()
	{
		return Str.rightTrim(this.Flag);
	}

	public void setCurrency1(String Currency1)
	{
		this.Currency1 = Str.rightTrim(Currency1);
	}

	public String getCurrency1()
	{
		return Str.rightTrim(this.Currency1);
	}

	public void setExchangeRate1(String ExchangeRate1)
	{
		this.ExchangeRate1 = Str.rightTrim(ExchangeRate1);
	}

	public String getExchangeRate1()
	{
		return Str.rightTrim(this.ExchangeRate1);
	}

	public void setAmount1(String Amount1)
	{
		this.Amount1 = Str.rightTrim(Amount1);
	}

	public String getAmount1()
	{
		return Str.rightTrim(this.Amount1);
	}

	public void setPremium1(String Premium1)
	{
		this.Premium1 = Str.rightTrim(Premium1);
	}

	public String getPremium1()
	{
		return Str.rightTrim(this.Premium1);
	}

	public void setCurrency2(String Currency2)
	{
		this.Currency2 = Str.rightTrim(Currency2);
	}

	public String getCurrency2()
	{
		return Str.rightTrim(this.Currency2);
	}

	public void setExchangeRate2(String ExchangeRate2)
	{
		this.ExchangeRate2 = Str.rightTrim(ExchangeRate2);
	}

	public String getExchangeRate2()
	{
		return Str.rightTrim(this.ExchangeRate2);
	}

	public void setAmount2(String Amount2)
	{
		this.Amount2 = Str.rightTrim(Amount2);
	}

	public String getAmount2()
	{
		return Str.rightTrim(this.Amount2);
	}

	public void setPremium2(String Premium2)
	{
		this.Premium2 = Str.rightTrim(Premium2);
	}

	public String getPremium2()
	{
		return Str.rightTrim(this.Premium2);
	}


	/**
	 * Copies all fourteen fields declared here from iSchema through its getters, so each value
	 * goes through Str.rightTrim once more on the way in. Only these fields are assigned; no
	 * inherited state is copied by this method. A null iSchema throws NullPointerException at the
	 * first getter call.
	 */
	public void setSchema(PrpZfeeSchema iSchema)
	{
		this.ProvisonalNo = iSchema.getProvisonalNo();
		this.RiskCode = iSchema.getRiskCode();
		this.Currency = iSchema.getCurrency();
		this.Amount = iSchema.getAmount();
		this.Premium = iSchema.getPremium();
		this.Flag = iSchema.getFlag();
		this.Currency1 = iSchema.getCurrency1();
		this.ExchangeRate1 = iSchema.getExchangeRate1();
		this.Amount1 = iSchema.getAmount1();
		this.Premium1 = iSchema.getPremium1();
		this.Currency2 = iSchema.getCurrency2();
		this.ExchangeRate2 = iSchema.getExchangeRate2();
		this.Amount2 = iSchema.getAmount2();
		this.Premium2 = iSchema.getPremium2();
	}

}
