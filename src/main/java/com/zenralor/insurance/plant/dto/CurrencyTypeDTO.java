package com.zenralor.insurance.plant.dto;

import java.io.Serializable;

/**
 * 
 * 对应表：InBoundStaging
 */
public class CurrencyTypeDTO implements Serializable{
		
	/**
	 * Part of the Java serialization form; keep it unchanged while serialized instances must stay
	 * readable.
	 */
	private static final long serialVersionUID = -7125894843319688386L;

	/**
	 * 汇率InBoundStaging.exchangerate<br>
	 */
	private double exchangeRate=0;

	/**
	 * 保险公司币别中文名称 InBoundStaging.insurancecompanmoneyname
	 */
	private String sumCurrencyName="";

	/**
	 * 保险公司币别标准代码<br>
	 * Mapping：InBoundStaging.insurancecompanmoneycode 
	 */
	private String sumCurrencyCode="";

	/**
	 * 交费币种InBoundStaging.barterage<br>
	 * CPT_CURRENCY1980人民币 857美元 344港币 978欧元<br>
	 * 441新台币  326日元 703 Sth斯洛瓦克 954 PLB斯陆币 810	 卢布 
	 * 100布币 643俄罗斯卢布 702新币 110菲币 410韩元 901台币 
	 * 注意:汇率表.结算币种<br>
	 * TD入库：PRPCEXCHRATE.result_currency，可以从String sumcurrency范围
	 */
	private String payCurrency="";

	/**
	 * 原币币种（系统币种）金额 计价币种<br>
	 * InBoundStaging.xlpricecurrency
	 * 不在CurrencyType表中取，仅供详细信息转换txt用
	 */
	private String originalCurrency="";

	/**
	 * 用途暂未定
	 */
	private String attributeA="";
	
	/**
	 * 用途暂未定
	 */
	private String attributeB="";
	
	/**
	 * @return exchangeRate 汇率
	 */
	public double getExchangeRate() {
		return exchangeRate;
	}

	/**
	 * @param _exchangeRate
	 *            汇率InBoundStaging.exchangerate
	 */
	public void setExchangeRate(double _exchangeRate) {
		// No range check: zero or negative rates are stored as given, so any division by this
		// value must handle zero.
		exchangeRate = _exchangeRate;
	}

	/**
	 * @return sumCurrencyName 保险公司币别中文名称<br>
	 */
	public String getSumCurrencyName() {
		return sumCurrencyName;
	}

	/**
	 * @param _sumCurrencyName
	 *            保险公司币别中文名称
	 * 
	 *            Mapping：InBoundStaging.insurancecompanmoneyname 
	 */
	public void setSumCurrencyName(String _sumCurrencyName) {
		if (_sumCurrencyName!=null){
			sumCurrencyName = _sumCurrencyName;
		}
	}


	/**
	 * @return sumCurrencyCode 保险公司币别标准代码<br>
	 */
	public String getSumCurrencyCode() {
		return sumCurrencyCode;
	}

	/**
	 * @param _sumCurrencyCode
	 *            保险公司币别标准代码
	 */
	public void setSumCurrencyCode(String _sumCurrencyCode) {
		// Null is ignored, keeping the empty default, so this field is never null.
		if (_sumCurrencyCode!=null){
			sumCurrencyCode = _sumCurrencyCode;
		}
	}

	/**
	 * @return payCurrency 交费币种
	 */
	public String getPayCurrency() {
		return payCurrency;
	}

	/**
	 * @param _payCurrency
	 *            交费币种<br>
	 *            980	人民币 857	美元 344	港币 978	欧元<br>
	 *            收付费文件用 441	新台币  326	日元 703	Sth斯洛瓦克<br>
	 *            954	PLB斯陆币  810	卢布供全保资源表对应<br>
	 *            100	布币  643	俄罗斯卢布<br>
	 *            702	新币  110	菲币<br>
	 *            410	韩元  901	台币
	 */
	public void setPayCurrency(String _payCurrency) {
		// Stored as given, with no check against the listed currency codes.
		if (_payCurrency!=null){
			payCurrency = _payCurrency;
		}
	}


	/**
	 * @return originalCurrency
	 *            计价币种（原币币种<系统币种>）
	 */
	public String getOriginalCurrency() {
		return originalCurrency;
	}

	/**
	 * @param _originalCurrency
	 *            计价币种（原币币种<系统币种>）（默认与交费币种一致）<br>
	 *            Mapping：InBoundStaging.xlpricecurrency
	 */
	public void setOriginalCurrency(String _originalCurrency) {
		// The javadoc gives the payment currency as the default, but this class does not fill it
		// in; an unset value stays the empty string.
		if (_originalCurrency!=null){
			originalCurrency = _originalCurrency;
		}
	}

	public String getAttributeA() {
		return attributeA;
	}

	public void setAttributeA(String _attributeA) {
		if (_attributeA!=null){
			attributeA = _attributeA;
		}
	}

	public String getAttributeB() {
		return attributeB;
	}

	public void setAttributeB(String _attributeB) {
		if (_attributeB!=null){
			attributeB = _attributeB;
		}
	}

	
	
}
