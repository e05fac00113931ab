package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.prpall.schema.PremRateSchema;
import com.sylarix.utility.error.UserException;

import java.text.DecimalFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PremCalCarKindA {

	private static final Log logger = LogFactory.getLog(PremCalCarKindA.class);

	public PremCalKindSchema newPremCalCarItemKindC(PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema,
	    PremPrpItemKindSchema premPrpItemKindSchema, PremRateSchema premRateSchema) throws UserException, Exception {

		// 1.x：基本公式结果的保存变量
		boolean calResult = true;
		double dblBasePremium = 0.00; // 底保费
		double dblRate = 0.00; // 费率
		double dblAmount = 0.00; // 分项赔偿限额
		double dblBenchMarkPremium = 0.00; // 基准保费
		double dblPremium = 0.00; // 保费算结果
		int dblRatePeriod = 0; // 费率期间
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		// 2.x：基本公式计算
		try {
			// 2.1：读取底保费
			dblBasePremium = premRateSchema.getBasePremium();
			// 2.2：读取费率
			dblRate = premRateSchema.getRate();
			// 2.3：读取分项赔偿限额
			dblAmount = premPrpItemKindSchema.getAmount();
			// 2.4：计算基本公式 = 底保费 + 分项赔偿限额 x 费率 / 100
			dblBenchMarkPremium = dblBasePremium + dblAmount * dblRate / 100;
			// 2.5：读取费率期间
			dblRatePeriod = premRateSchema.getRatePeriod();
			// 2.6：最终保费为基本公式结果
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			// 2.501：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.502：记录异常
			logger.error("newPremCalCarItemKindC(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		} catch (NullPointerException npe) {
			// 2.503：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.504：记录异常
			logger.error("newPremCalCarItemKindC(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		} catch (Exception e) {
			// 2.505：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.506：记录异常
			logger.error("newPremCalCarItemKindC(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		}
		// 3.x：返回计算结果
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);

		return premCalKindSchema;
	}

	public PremCalKindSchema newPremCalCarItemKindG(PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema,
	    PremPrpItemKindSchema premPrpItemKindSchema, PremRateSchema premRateSchema) throws UserException, Exception {

		// 1.x：基本公式结果的保存变量
		boolean calResult = true;
		double dblBasePremium = 0.00; // 底保费
		double dblRate = 0.00; // 费率
		double dblAmount = 0.00; // 分项赔偿限额
		double dblBenchMarkPremium = 0.00; // 基准保费
		double dblPremium = 0.00; // 保费算结果
		int dblRatePeriod = 0; // 费率期间
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		// 2.x：基本公式计算
		try {
			// 2.1：读取底保费
			dblBasePremium = premRateSchema.getBasePremium();
			// 2.2：读取费率
			dblRate = premRateSchema.getRate();
			// 2.3：读取分项赔偿限额
			dblAmount = premPrpItemKindSchema.getAmount();
			// 2.4：计算基本公式 = 底保费 + 分项赔偿限额 x 费率 / 100
			dblBenchMarkPremium = dblBasePremium + dblAmount * dblRate / 100;
			// 2.5：读取费率期间
			dblRatePeriod = premRateSchema.getRatePeriod();
			// 2.6：最终保费为基本公式结果
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			// 2.501：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.502：记录异常
			logger.error("newPremCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		} catch (NullPointerException npe) {
			// 2.503：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.504：记录异常
			logger.error("newPremCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		} catch (Exception e) {
			// 2.505：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.506：记录异常
			logger.error("newPremCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		}
		// 3.x：返回计算结果
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);

		return premCalKindSchema;
	}

	public PremCalKindSchema newPremCalCarItemKindD1(PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema,
	    PremPrpItemKindSchema premPrpItemKindSchema, double dblSeatCount, PremRateSchema premRateSchema) throws UserException, Exception {

		// 1.x：基本公式结果的保存变量
		boolean calResult = true;
		double dblBasePremium = 0.00; // 底保费
		double dblRate = 0.00; // 费率
		double dblAmount = 0.00; // 分项赔偿限额
		double dblBenchMarkPremium = 0.00; // 基准保费
		double dblPremium = 0.00; // 保费算结果
		int dblRatePeriod = 0; // 费率期间
		double dblUnitAmount = 0.00; // 分项单位限额
		double dblQuantity = 0.00; // 分项座位数
		int iSeatCount = 0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		// 2.x：基本公式计算
		try {
			// 2.1：读取分项单位限额
			dblUnitAmount = premPrpItemKindSchema.getUnitAmount();
			// 2.2：读取分项座位数
			dblQuantity = premPrpItemKindSchema.getQuantity();
			// 2.3：读取费率
			dblRate = premRateSchema.getRate();
			// 2.4：读取费率期间
			dblRatePeriod = premRateSchema.getRatePeriod();
			// 2.5：计算基本公式 = 分项单位限额 x 分项座位数 x 费率 / 100
			dblBenchMarkPremium = dblUnitAmount * dblQuantity * dblRate / 100;
			iSeatCount = premPrpItemCarSchema.getSeatCount();
			// 传入座位数小于车辆座位数时，基准保费和费率乘以1.8
			if (dblSeatCount < iSeatCount) {
				dblBenchMarkPremium = dblBenchMarkPremium * 1.8;
				dblRate = dblRate * 1.8;
			}
			// 2.5：最终保费为基本公式结果
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			// 2.501：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.502：记录异常
			logger.error("newPremCalCarItemKindD1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",
			    iobe);
		} catch (NullPointerException npe) {
			// 2.503：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.504：记录异常
			logger.error("newPremCalCarItemKindD1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",
			    npe);
		} catch (Exception e) {
			// 2.505：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.506：记录异常
			logger.error("newPremCalCarItemKindD1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)", e);
		}
		// 3.x：返回计算结果
		DecimalFormat idecimalFormat = new DecimalFormat("##0.00000");
		dblRate = Double.parseDouble(idecimalFormat.format(dblRate));
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);

		return premCalKindSchema;
	}

	public PremCalKindSchema newPremCalCarItemKindD2(PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema,
	    PremPrpItemKindSchema premPrpItemKindSchema, PremRateSchema premRateSchema) throws UserException, Exception {
		// 1.x：基本公式结果的保存变量
		boolean calResult = true;
		double dblBasePremium = 0.00; // 底保费
		double dblRate = 0.00; // 费率
		double dblAmount = 0.00; // 分项赔偿限额
		double dblBenchMarkPremium = 0.00; // 基准保费
		double dblPremium = 0.00; // 保费算结果
		int dblRatePeriod = 0; // 费率期间
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		// 2.x：基本公式计算
		try {
			// 2.1：读取底保费
			dblBasePremium = premRateSchema.getBasePremium();
			// 2.2：读取分项赔偿限额
			dblAmount = premPrpItemKindSchema.getAmount();
			// 2.3：读取费率
			dblRate = premRateSchema.getRate();
			// 2.4：读取费率期间
			dblRatePeriod = premRateSchema.getRatePeriod();
			// 2.5：计算基本公式 = 底保费 + （分项赔偿限额 - 20000) x 费率 / 100
			dblBenchMarkPremium = dblBasePremium + (dblAmount - 20000) * dblRate / 100;
			// 2.6：最终保费为基本公式结果
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			// 2.501：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.502：记录异常
			logger.error("newPremCalCarItemKindD2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		} catch (NullPointerException npe) {
			// 2.503：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.504：记录异常
			logger.error("newPremCalCarItemKindD2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		} catch (Exception e) {
			// 2.505：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.506：记录异常
			logger.error("newPremCalCarItemKindD2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		}
		// 3.x：返回计算结果
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);

		return premCalKindSchema;
	}

	public PremCalKindSchema newPremCalCarItemKindF(PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema,
	    PremPrpItemKindSchema premPrpItemKindSchema, PremRateSchema premRateSchema) throws UserException, Exception {
		// 1.x：基本公式结果的保存变量
		boolean calResult = true;
		double dblBasePremium = 0.00; // 底保费
		double dblRate = 0.00; // 费率
		double dblAmount = 0.00; // 分项赔偿限额
		double dblBenchMarkPremium = 0.00; // 基准保费
		double dblPremium = 0.00; // 保费算结果
		int dblRatePeriod = 0; // 费率期间

		double dblPurchasePrice = 0.00;// 购买价格

		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		// 2.x：基本公式计算
		try {
			// 2.3：读取费率
			dblRate = premRateSchema.getRate();
			// 2.4：读取费率期间
			dblRatePeriod = premRateSchema.getRatePeriod();
			dblPurchasePrice = premPrpItemCarSchema.getPurchasePrice();
			if(logger.isDebugEnabled()){
				logger.debug("newPremCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema) - ***********F购买价格为********"+dblPurchasePrice);
			}
			// 2.5：计算基本公式 = 购买价格 x 费率 / 100，保留两位小数
			dblBenchMarkPremium = Double.parseDouble(idecimalFormat.format(dblPurchasePrice * dblRate / 100));
			// 2.6：最终保费为基本公式结果
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			// 2.501：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.502：记录异常
			logger.error("newPremCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		} catch (NullPointerException npe) {
			// 2.503：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.504：记录异常
			logger.error("newPremCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		} catch (Exception e) {
			// 2.505：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.506：记录异常
			logger.error("newPremCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		}
		// 3.x：返回计算结果
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);

		return premCalKindSchema;
	}

	public PremCalKindSchema newPremCalCarItemKindZ(PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema,
	    PremPrpItemKindSchema premPrpItemKindSchema, PremRateSchema premRateSchema) throws UserException, Exception {
		// 1.x：基本公式结果的保存变量
		boolean calResult = true;
		double dblBasePremium = 0.00; // 底保费
		double dblRate = 0.00; // 费率
		double dblAmount = 0.00; // 分项赔偿限额
		double dblBenchMarkPremium = 0.00; // 基准保费
		double dblPremium = 0.00; // 保费算结果
		int dblRatePeriod = 0; // 费率期间
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		// 2.x：基本公式计算
		try {
			// 2.3：读取分项赔偿限额
			dblAmount = premPrpItemKindSchema.getAmount();
			// 2.4：读取费率
			dblRate = premRateSchema.getRate();
			// 2.5：读取费率期间
			dblRatePeriod = premRateSchema.getRatePeriod();
			// 2.6：计算基本公式 = 分项赔偿限额 x 费率 / 100
			dblBenchMarkPremium = dblAmount * dblRate / 100;
			// 2.7：最终保费为基本公式结果
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			// 2.501：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.502：记录异常
			logger.error("newPremCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		} catch (NullPointerException npe) {
			// 2.503：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.504：记录异常
			logger.error("newPremCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		} catch (Exception e) {
			// 2.505：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.506：记录异常
			logger.error("newPremCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		}
		// 3.x：返回计算结果
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);

		return premCalKindSchema;
	}

	public PremCalKindSchema newPremCalCarItemKindE(PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema,
	    PremPrpItemKindSchema premPrpItemKindSchema, PremRateSchema premRateSchema) throws UserException, Exception {
		// 1.x：基本公式结果的保存变量
		boolean calResult = true;
		double dblBasePremium = 0.00; // 底保费
		double dblRate = 0.00; // 费率
		double dblAmount = 0.00; // 分项赔偿限额
		double dblBenchMarkPremium = 0.00; // 基准保费
		double dblPremium = 0.00; // 保费算结果
		int dblRatePeriod = 0; // 费率期间
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		// 2.x：基本公式计算
		try {
			// 2.3：读取分项赔偿限额
			dblAmount = premPrpItemKindSchema.getAmount();
			// 2.4：读取费率
			dblRate = premRateSchema.getRate();
			// 2.5：读取费率期间
			dblRatePeriod = premRateSchema.getRatePeriod();
			// 2.6：计算基本公式 = 分项赔偿限额 x 费率 / 100
			dblBenchMarkPremium = dblAmount * dblRate / 100;
			// 2.7：最终保费为基本公式结果
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			// 2.501：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.502：记录异常
			logger.error("newPremCalCarItemKindE(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		} catch (NullPointerException npe) {
			// 2.503：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.504：记录异常
			logger.error("newPremCalCarItemKindE(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		} catch (Exception e) {
			// 2.505：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.506：记录异常
			logger.error("newPremCalCarItemKindE(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		}
		// 3.x：返回计算结果
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);

		return premCalKindSchema;
	}

	public PremCalKindSchema newPremCalCarItemKindL(PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema,
	    PremPrpItemKindSchema premPrpItemKindSchema, PremRateSchema premRateSchema) throws UserException, Exception {

		// 1.x：基本公式结果的保存变量
		boolean calResult = true;
		double dblBasePremium = 0.00; // 底保费
		double dblRate = 0.00; // 费率
		double dblBenchMarkPremium = 0.00; // 基准保费
		double dblPremium = 0.00; // 保费算结果
		int dblRatePeriod = 0; // 费率期间
		double dblPurchasePrice = 0.00;// 购买价格
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");

		// 2.x：基本公式计算
		try {
			// 2.2：读取费率和底保费
			dblRate = premRateSchema.getRate();
			dblBasePremium = premRateSchema.getBasePremium();
			// 2.4：读取费率期间
			dblRatePeriod = premRateSchema.getRatePeriod();
			// 2.8：读取购买价格
			dblPurchasePrice = premPrpItemCarSchema.getPurchasePrice();

			dblBenchMarkPremium = dblBasePremium;
			// 2.6：最终保费为基本公式结果
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			// 2.501：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.502：记录异常
			logger.error("newPremCalCarItemKindL(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		} catch (NullPointerException npe) {
			// 2.503：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.504：记录异常
			logger.error("newPremCalCarItemKindL(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		} catch (Exception e) {
			// 2.505：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.506：记录异常
			logger.error("newPremCalCarItemKindL(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		}
		// 3.x：返回计算结果
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);

		return premCalKindSchema;
	}

	public PremCalKindSchema newPremCalCarItemKindT(PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema,
	    PremPrpItemKindSchema premPrpItemKindSchema, PremRateSchema premRateSchema) throws UserException, Exception {
		// 1.x：基本公式结果的保存变量
		boolean calResult = true;
		double dblBasePremium = 0.00; // 底保费
		double dblRate = 0.00; // 费率
		double dblBenchMarkPremium = 0.00; // 基准保费
		double dblPremium = 0.00; // 保费算结果
		int dblRatePeriod = 0; // 费率期间
		double dblUnitAmount = 0.00; // 分项单位限额
		double dblQuantity = 0.00; // 分项座位数
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		// 2.x：基本公式计算
		try {
			// 2.1：读取分项单位限额
			dblUnitAmount = premPrpItemKindSchema.getUnitAmount();
			// 2.2：读取分项座位数
			dblQuantity = premPrpItemKindSchema.getQuantity();
			// 2.3：读取费率
			dblRate = premRateSchema.getRate();
			// 2.4：读取费率期间
			dblRatePeriod = premRateSchema.getRatePeriod();
			// 2.5：计算基本公式 = 分项单位限额 x 分项座位数 x 费率 / 100
			dblBenchMarkPremium = dblUnitAmount * dblQuantity * dblRate / 100;
			// 2.5：最终保费为基本公式结果
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			// 2.501：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.502：记录异常
			logger.error("newPremCalCarItemKindT(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		} catch (NullPointerException npe) {
			// 2.503：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.504：记录异常
			logger.error("newPremCalCarItemKindT(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		} catch (Exception e) {
			// 2.505：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.506：记录异常
			logger.error("newPremCalCarItemKindT(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		}
		// 3.x：返回计算结果
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);

		return premCalKindSchema;
	}

}
