package com.sylarix.prpall.pubfun;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremCalValueSrcSchema;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PremCalCarSettleB {

	private static final Log logger = LogFactory.getLog(PremCalCarSettleB.class);

	/**
	 * Builds a premium calculation value record from a source record, mapping car, use-nature,
	 * kind and pricing fields into the numeric codes and adjusted amounts used by the calculation.
	 */
	private PremCalValueSchema getCalValueUsed(
			PremCalValueSrcSchema premCalValueSrcSchema, String AreaGroup)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		PremCalValueSchema premCalValueSchema = new PremCalValueSchema();
		AreaGroup = AreaGroup.trim();
		String AreaGroupKind = "";
		try {

			//主险险类代码
			premCalValueSchema.setClauseType(premCalValueSrcSchema
					.getClauseType());
			//主险条款版本
			if (premCalValueSrcSchema.getClauseVer().equals("2000")) {
				premCalValueSchema.setClauseVer(1); //老版本＝1，新版本＝2
			} else {
				premCalValueSchema.setClauseVer(2);
			}
			//按车辆种类和险别从区域分组串中取对应的一位
			if(premCalValueSrcSchema.getCarKindCode().substring(0, 1)
					.equals("M")
					&& (premCalValueSrcSchema.getKindCode().equals("A")||premCalValueSrcSchema.getKindCode().equals("B"))){
				
				AreaGroupKind = AreaGroup.substring(18, 19);
				
			}
			else if(premCalValueSrcSchema.getCarKindCode().substring(0, 1)
					.equals("J")
					&& (premCalValueSrcSchema.getKindCode().equals("A")||premCalValueSrcSchema.getKindCode().equals("B"))){
				AreaGroupKind = AreaGroup.substring(19, 20);
				
			}
			else if (premCalValueSrcSchema.getKindCode().equals("A")
					|| premCalValueSrcSchema.getKindCode().equals("Q")) {
				AreaGroupKind = AreaGroup.substring(0, 1);
			} else if (premCalValueSrcSchema.getKindCode().equals("B")) {
				AreaGroupKind = AreaGroup.substring(1, 2);
			} else if (premCalValueSrcSchema.getKindCode().equals("D1")) {
				AreaGroupKind = AreaGroup.substring(2, 3);
			} else if (premCalValueSrcSchema.getKindCode().equals("D2")) {
				AreaGroupKind = AreaGroup.substring(3, 4);
			} else if (premCalValueSrcSchema.getKindCode().equals("D3")) {
				AreaGroupKind = AreaGroup.substring(4, 5);
			} else if (premCalValueSrcSchema.getKindCode().equals("E")) {
				AreaGroupKind = AreaGroup.substring(5, 6);
			} else if (premCalValueSrcSchema.getKindCode().equals("F")) {
				AreaGroupKind = AreaGroup.substring(6, 7);
			} else if (premCalValueSrcSchema.getKindCode().equals("G")) {
				AreaGroupKind = AreaGroup.substring(7, 8);
			} else if (premCalValueSrcSchema.getKindCode().equals("H")) {
				AreaGroupKind = AreaGroup.substring(8, 9);
			} else if (premCalValueSrcSchema.getKindCode().equals("J")) {
				AreaGroupKind = AreaGroup.substring(9, 10);
			} else if (premCalValueSrcSchema.getKindCode().equals("K1")) {
				AreaGroupKind = AreaGroup.substring(10, 11);
			} else if (premCalValueSrcSchema.getKindCode().equals("K2")) {
				AreaGroupKind = AreaGroup.substring(11, 12);
			} else if (premCalValueSrcSchema.getKindCode().equals("L")) {
				AreaGroupKind = AreaGroup.substring(12, 13);
			} else if (premCalValueSrcSchema.getKindCode().equals("M")) {
				AreaGroupKind = AreaGroup.substring(13, 14);
			} else if (premCalValueSrcSchema.getKindCode().equals("T")) {
				AreaGroupKind = AreaGroup.substring(14, 15);
			} else if (premCalValueSrcSchema.getKindCode().equals("W")) {
				AreaGroupKind = AreaGroup.substring(15, 16);
			} else if (premCalValueSrcSchema.getKindCode().equals("X")) {
				AreaGroupKind = AreaGroup.substring(16, 17);
			} else if (premCalValueSrcSchema.getKindCode().equals("Z")) {
				AreaGroupKind = AreaGroup.substring(17, 18);
			} else if (premCalValueSrcSchema.getKindCode().equals("R")){
				AreaGroupKind = AreaGroup.substring(20, 21);
			} else if (premCalValueSrcSchema.getKindCode().equals("S")){
				AreaGroupKind = AreaGroup.substring(21, 22);
			} else if (premCalValueSrcSchema.getKindCode().equals("U")){
				AreaGroupKind = AreaGroup.substring(22, 23);
			} else if (premCalValueSrcSchema.getKindCode().equals("V")){
				AreaGroupKind = AreaGroup.substring(23, 24);
			} else if (premCalValueSrcSchema.getKindCode().equals("M1")){
				AreaGroupKind = AreaGroup.substring(24, 25);
			} else if (premCalValueSrcSchema.getKindCode().equals("N1")){
				AreaGroupKind = AreaGroup.substring(25, 26);
				
			}

			if (AreaGroupKind == null || AreaGroupKind.length() == 0) {
				AreaGroupKind = "D";
			}
			if (premCalValueSrcSchema.getClauseType().equals("F21") && premCalValueSrcSchema.getKindCode().equals("A") && !premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("M") && !premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("J")) {
				AreaGroupKind = "C";
			}
			if(AreaGroupKind.equals("A")){
				premCalValueSchema.setAreaGroup(1);
			}else if(AreaGroupKind.equals("B")){
				premCalValueSchema.setAreaGroup(2);
			}else if(AreaGroupKind.equals("C")){
				premCalValueSchema.setAreaGroup(3);
			}else if(AreaGroupKind.equals("D")){
			    premCalValueSchema.setAreaGroup(4);
			}else if(AreaGroupKind.equals("E")){
				premCalValueSchema.setAreaGroup(6);
			}else if(AreaGroupKind.equals("F")){
				premCalValueSchema.setAreaGroup(7);
			}else if(AreaGroupKind.equals("Z")){
			    premCalValueSchema.setAreaGroup(5);
			}else{
				premCalValueSchema.setAreaGroup(4);
			}
			
			//险种类型
			premCalValueSchema.setRiskCode(premCalValueSrcSchema
					.getRiskCode());
			//主险险别代码
			if (premCalValueSrcSchema.getKindCode().equals("A")) {
				premCalValueSchema.setKindCode(1); 
			} else if (premCalValueSrcSchema.getKindCode().equals("B")) {
				premCalValueSchema.setKindCode(2);
			} else if (premCalValueSrcSchema.getKindCode().equals("G")) {
				premCalValueSchema.setKindCode(3);
			} else if (premCalValueSrcSchema.getKindCode().equals("D1")) {
				premCalValueSchema.setKindCode(4);
			} else if (premCalValueSrcSchema.getKindCode().equals("D2")) {
				premCalValueSchema.setKindCode(5);
			} else if (premCalValueSrcSchema.getKindCode().equals("F")) {
				premCalValueSchema.setKindCode(6);
			} else if (premCalValueSrcSchema.getKindCode().equals("M")) {
				premCalValueSchema.setKindCode(7);
			} else if (premCalValueSrcSchema.getKindCode().equals("W")) {
				premCalValueSchema.setKindCode(8);
			} else if (premCalValueSrcSchema.getKindCode().equals("T")) {
				premCalValueSchema.setKindCode(9);
			} else if (premCalValueSrcSchema.getKindCode().equals("E")) {
				premCalValueSchema.setKindCode(10);
			} else if (premCalValueSrcSchema.getKindCode().equals("J")) {
				premCalValueSchema.setKindCode(11);
			} else if (premCalValueSrcSchema.getKindCode().equals("H")) {
				premCalValueSchema.setKindCode(12);
			} else if (premCalValueSrcSchema.getKindCode().equals("Z")) {
				premCalValueSchema.setKindCode(13);
			} else if (premCalValueSrcSchema.getKindCode().equals("X")) {
				premCalValueSchema.setKindCode(14);
			} else if (premCalValueSrcSchema.getKindCode().equals("L")) {
				premCalValueSchema.setKindCode(15);
			} else if (premCalValueSrcSchema.getKindCode().equals("K1")) {
				premCalValueSchema.setKindCode(16);
			} else if (premCalValueSrcSchema.getKindCode().equals("K2")){
				premCalValueSchema.setKindCode(17);
			
			} else if (premCalValueSrcSchema.getKindCode().equals("Q")){
				premCalValueSchema.setKindCode(28);
			}
			if (premCalValueSrcSchema.getKindCode().equals("R")){
				premCalValueSchema.setKindCode(24);
			}
			if (premCalValueSrcSchema.getKindCode().equals("V")){
				premCalValueSchema.setKindCode(27);
			}
			if (premCalValueSrcSchema.getKindCode().equals("S")) {
				premCalValueSchema.setKindCode(25);
			}
			if (premCalValueSrcSchema.getKindCode().equals("U")) {
				premCalValueSchema.setKindCode(26);
			}
			if (premCalValueSrcSchema.getKindCode().equals("M1")) {
				premCalValueSchema.setKindCode(29);
			}
			if (premCalValueSrcSchema.getKindCode().equals("N1")) {
				premCalValueSchema.setKindCode(30);
			}
			//主险保险项目代号
			premCalValueSchema.setItemKindNo(premCalValueSrcSchema
					.getItemKindNo());
			//使用性质代码
			if (premCalValueSrcSchema.getUseNatureCode().equals("85")) {
				premCalValueSchema.setUseNatureCode(1);
			} else if (premCalValueSrcSchema.getUseNatureCode().equals("84")) {
				premCalValueSchema.setUseNatureCode(2);
			} else if (premCalValueSrcSchema.getUseNatureCode().equals("86")) {
				premCalValueSchema.setUseNatureCode(3);
			} else if (premCalValueSrcSchema.getUseNatureCode().equals("89")) {
				premCalValueSchema.setUseNatureCode(4);
			} else if (premCalValueSrcSchema.getUseNatureCode().equals("87")) {
				premCalValueSchema.setUseNatureCode(5);
			} else if (premCalValueSrcSchema.getUseNatureCode().equals("90")) {
				premCalValueSchema.setUseNatureCode(6);
			} else if (premCalValueSrcSchema.getUseNatureCode().equals("88")) {
				premCalValueSchema.setUseNatureCode(5);
			} else if (premCalValueSrcSchema.getUseNatureCode().equals("91")) {
				premCalValueSchema.setUseNatureCode(7);
			}
			//车辆种类代码
			if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
					"T")) {
				if (premCalValueSrcSchema.getCarKindCode().equals("T1")
						|| premCalValueSrcSchema.getCarKindCode().equals("T2")
						|| premCalValueSrcSchema.getCarKindCode().equals("T3")
						|| premCalValueSrcSchema.getCarKindCode().equals("T4")
						|| premCalValueSrcSchema.getCarKindCode().equals("T5")
						|| premCalValueSrcSchema.getCarKindCode().equals("T6")
						|| premCalValueSrcSchema.getCarKindCode().equals("T7")
						|| premCalValueSrcSchema.getCarKindCode().equals("TV")
						|| premCalValueSrcSchema.getCarKindCode().equals("T8")
						|| premCalValueSrcSchema.getCarKindCode().equals("T9")
						|| premCalValueSrcSchema.getCarKindCode().equals("T0")
						|| premCalValueSrcSchema.getCarKindCode().equals("TT")) {
					premCalValueSchema.setCarKindCode(6);
				} else if (premCalValueSrcSchema.getCarKindCode().equals("TP")
						|| premCalValueSrcSchema.getCarKindCode().equals("TQ")) {
					premCalValueSchema.setCarKindCode(2);
				} else {
					premCalValueSchema.setCarKindCode(7);
				}
			} else if (premCalValueSrcSchema.getCarKindCode()
					.substring(0, 1).equals("A")) {
				premCalValueSchema.setCarKindCode(1);
			} else if (premCalValueSrcSchema.getCarKindCode()
					.substring(0, 1).equals("H")) {
				premCalValueSchema.setCarKindCode(2);
			} else if (premCalValueSrcSchema.getCarKindCode()
					.substring(0, 1).equals("L")) {
				premCalValueSchema.setCarKindCode(3);
			} else if (premCalValueSrcSchema.getCarKindCode()
					.substring(0, 1).equals("M")) {
				premCalValueSchema.setCarKindCode(4);
			} else if (premCalValueSrcSchema.getCarKindCode()
					.substring(0, 1).equals("J")) {
				premCalValueSchema.setCarKindCode(5);
			} else if (premCalValueSrcSchema.getCarKindCode()
					.substring(0, 1).equals("G")) {
				premCalValueSchema.setCarKindCode(2);
			} else if (premCalValueSrcSchema.getCarKindCode()
					.substring(0, 1).equals("N")) {
				premCalValueSchema.setCarKindCode(2);
			}
			//保险人员类别
			if (premCalValueSrcSchema.getInsuredType().equals("1")) {
				premCalValueSchema.setInsuredType(1);
			} else if (premCalValueSrcSchema.getInsuredType().equals("2")) {
				premCalValueSchema.setInsuredType(2);
			}
			//业务来源
			if (premCalValueSrcSchema.getBusinessSort().equals("16")
					|| premCalValueSrcSchema.getBusinessSort().equals("61")
					|| premCalValueSrcSchema.getBusinessSort().equals("62")
					|| premCalValueSrcSchema.getBusinessSort().equals("48")
					|| premCalValueSrcSchema.getBusinessSort().equals("15")
					|| premCalValueSrcSchema.getBusinessSort().equals("PA")
					|| premCalValueSrcSchema.getBusinessSort().equals("PB")
					|| premCalValueSrcSchema.getBusinessSort().equals("ZY")) {
				premCalValueSchema.setBusinessSort(1);
			} else if (premCalValueSrcSchema.getBusinessSort().equals("57")
					|| premCalValueSrcSchema.getBusinessSort().equals("58")
					|| premCalValueSrcSchema.getBusinessSort().equals("59")
					|| premCalValueSrcSchema.getBusinessSort().equals("60")
					|| premCalValueSrcSchema.getBusinessSort().equals("99")
					|| premCalValueSrcSchema.getBusinessSort().equals("")
					|| premCalValueSrcSchema.getBusinessSort().equals("PC")
					|| premCalValueSrcSchema.getBusinessSort().equals("PD")
					|| premCalValueSrcSchema.getBusinessSort().equals("PE")
					|| premCalValueSrcSchema.getBusinessSort().equals("ZZ")) {
				//统一成2
				premCalValueSchema.setBusinessSort(2);
			} else {
				premCalValueSchema.setBusinessSort(2);
			}
			//座位数
			premCalValueSchema.setSeatCount(premCalValueSrcSchema
					.getSeatCount());
			if (premCalValueSrcSchema.getKindCode().equals("A") 
            && premCalValueSrcSchema.getPurchasePrice() < 200000 && premCalValueSrcSchema.getSeatCount() >= 36 && premCalValueSrcSchema.getCarKindCode().equals("A0") && (premCalValueSrcSchema.getUseNatureCode().equals("86") || premCalValueSrcSchema.getUseNatureCode().equals("87") || premCalValueSrcSchema.getUseNatureCode().equals("88") || premCalValueSrcSchema.getUseNatureCode().equals("89") || premCalValueSrcSchema.getUseNatureCode().equals("90"))) {
				premCalValueSchema.setSeatCount(20);
			}
			if ((premCalValueSrcSchema.getKindCode().equals("F") || premCalValueSrcSchema.getKindCode().equals("G") || (premCalValueSrcSchema.getKindCode().equals("B") && premCalValueSrcSchema.getUseNatureCode().equals("84")) || (premCalValueSrcSchema.getKindCode().equals("A") && premCalValueSrcSchema.getUseNatureCode().equals("84"))) && premCalValueSrcSchema.getSeatCount() > 20) {
				premCalValueSchema.setSeatCount(20);			}
			//吨位数
			premCalValueSchema.setTonCount(premCalValueSrcSchema
					.getTonCount());

			if (premCalValueSrcSchema.getKindCode().equals("B")
					&& premCalValueSrcSchema.getCarKindCode()
					.substring(0, 1).equals("G")) {
				premCalValueSchema.setTonCount(1900);
			}
			//排气量
			premCalValueSchema.setExhaustScale(premCalValueSrcSchema
					.getExhaustScale());
			if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("M")) {
				premCalValueSchema.setExhaustScale(premCalValueSrcSchema
						.getExhaustScale() * 1000);
			}
			//车龄（按年统计）
			premCalValueSchema.setUseYears(premCalValueSrcSchema
					.getUseYears());
			//车龄大于7年，封顶
			if (((premCalValueSrcSchema.getKindCode().equals("A")
					|| premCalValueSrcSchema.getKindCode().equals("B"))
					&& (premCalValueSrcSchema.getUseNatureCode().equals("86")
							|| premCalValueSrcSchema.getUseNatureCode().equals(
									"87")
							|| premCalValueSrcSchema.getUseNatureCode().equals(
									"88")
							|| premCalValueSrcSchema.getUseNatureCode().equals(
									"89")
							|| premCalValueSrcSchema.getUseNatureCode().equals(
									"90") || premCalValueSrcSchema
							.getUseNatureCode().equals("91"))
							&& (!(premCalValueSrcSchema.getCarKindCode()
									.substring(0, 1).equals("T")))
									|| premCalValueSrcSchema.getCarKindCode().substring(0, 1)
									.equals("H")
									|| premCalValueSrcSchema.getCarKindCode().substring(0, 1)
									.equals("N")
									|| premCalValueSrcSchema.getCarKindCode().substring(0, 1)
									.equals("G")
									|| premCalValueSrcSchema.getCarKindCode().substring(0, 1)
									.equals("L")
									&& !premCalValueSrcSchema.getUseNatureCode().equals("85"))
									&& premCalValueSrcSchema.getUseYears() > 7) {
				premCalValueSchema.setUseYears(7);
			}
			if (!((premCalValueSrcSchema.getModeCode() == null)
					|| (premCalValueSrcSchema.getModeCode().length() == 0))) {
				if (premCalValueSrcSchema.getKindCode().equals("S")) {
					if (premCalValueSrcSchema.getModeCode().equals("1")) {
						premCalValueSchema.setModeCode(5);
					}
					if (premCalValueSrcSchema.getModeCode().equals("2")) {
						premCalValueSchema.setModeCode(6);
					}
					if (premCalValueSrcSchema.getModeCode().equals("3")) {
						premCalValueSchema.setModeCode(7);
					}
				} else {
					if (premCalValueSrcSchema.getModeCode().substring(0, 1)
							.equals("1")) {
						premCalValueSchema.setModeCode(1);
					} else if (premCalValueSrcSchema.getModeCode().substring(0,
							1)
							.equals("2")) {
						premCalValueSchema.setModeCode(2);
					}
				}
			}
			
			//新车购置价
			//购置价落在档位下方50以内时减去50
			if(premCalValueSrcSchema.getPurchasePrice()>=49950 && premCalValueSrcSchema.getPurchasePrice()<50000){
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice()-50);
			}else if(premCalValueSrcSchema.getPurchasePrice()>=99950 && premCalValueSrcSchema.getPurchasePrice()<100000){
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice()-50);
			}else if(premCalValueSrcSchema.getPurchasePrice()>=149950 && premCalValueSrcSchema.getPurchasePrice()<150000){
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice()-50);
			}else if(premCalValueSrcSchema.getPurchasePrice()>=199950 && premCalValueSrcSchema.getPurchasePrice()<200000){
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice()-50);
			}else if(premCalValueSrcSchema.getPurchasePrice()>=299950 && premCalValueSrcSchema.getPurchasePrice()<300000){
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice()-50);
			}else if(premCalValueSrcSchema.getPurchasePrice()>=499950 && premCalValueSrcSchema.getPurchasePrice()<500000){
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice()-50);
			}else if(premCalValueSrcSchema.getPurchasePrice()>=999950 && premCalValueSrcSchema.getPurchasePrice()<1000000){
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice()-50);
			}else if(premCalValueSrcSchema.getPurchasePrice()>=1499950 && premCalValueSrcSchema.getPurchasePrice()<1500000){
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice()-50);
			}else if(premCalValueSrcSchema.getPurchasePrice()>=1999950 && premCalValueSrcSchema.getPurchasePrice()<2000000){
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice()-50);
			}else if(premCalValueSrcSchema.getPurchasePrice()>=2499950 && premCalValueSrcSchema.getPurchasePrice()<2500000){
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice()-50);
			}else if(premCalValueSrcSchema.getPurchasePrice()>=49999950 && premCalValueSrcSchema.getPurchasePrice()<50000000){
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice()-50);
			}
			premCalValueSchema.setPurchasePrice(premCalValueSrcSchema
					.getPurchasePrice() / 10000);
			if ((premCalValueSrcSchema.getKindCode().equals("L") || premCalValueSrcSchema.getKindCode().equals("A"))
					&& premCalValueSrcSchema.getPurchasePrice() > 500000
					&& (!premCalValueSrcSchema.getKindCode().equals("A")
							|| !premCalValueSrcSchema.getUseNatureCode().equals("86")
							&& !premCalValueSrcSchema.getUseNatureCode().equals("87")
							&& !premCalValueSrcSchema.getUseNatureCode().equals("88")
							&& !premCalValueSrcSchema.getUseNatureCode().equals("89")
							&& !premCalValueSrcSchema.getUseNatureCode().equals("90")
							|| premCalValueSrcSchema.getSeatCount() < 36)) {
					premCalValueSchema.setPurchasePrice(50);
			}
			if (premCalValueSrcSchema.getKindCode().equals("A")
					&&(premCalValueSrcSchema.getCarKindCode()
							.substring(0, 1)
							.equals("H") || premCalValueSrcSchema.getCarKindCode()
							.substring(0, 1).equals("N") || premCalValueSrcSchema
							.getCarKindCode().substring(0, 1).equals("G") || premCalValueSrcSchema
							.getCarKindCode().equals("TP") || premCalValueSrcSchema
							.getCarKindCode().equals("TQ")||premCalValueSrcSchema
							.getCarKindCode().substring(0, 1).equals("L") && !premCalValueSrcSchema.getUseNatureCode().equals("85") || premCalValueSrcSchema.getCarKindCode().trim().equals("L0") && premCalValueSrcSchema.getUseNatureCode().equals("85") && premCalValueSrcSchema.getTonCount() > 750)) {
					
				if (premCalValueSrcSchema.getPurchasePrice() < 50000) {
					premCalValueSchema.setPurchasePrice(1);
				} else if (premCalValueSrcSchema.getPurchasePrice() >= 50000
					&& premCalValueSrcSchema.getPurchasePrice() < 150000) {
				premCalValueSchema.setPurchasePrice(5);
				} else if (premCalValueSrcSchema.getPurchasePrice() >= 150000
					&& premCalValueSrcSchema.getPurchasePrice() < 300000) {
				premCalValueSchema.setPurchasePrice(15);
				} else if (premCalValueSrcSchema.getPurchasePrice() >= 300000) {
					premCalValueSchema.setPurchasePrice(30);
				}
			}
			if (premCalValueSrcSchema.getKindCode().equals("Q") ) {
				premCalValueSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice());
			}
			//保险金额
			premCalValueSchema.setAmount(premCalValueSrcSchema.getAmount()
					/ 10000);
			if (premCalValueSchema.getAmount() > 100) {
				premCalValueSchema.setAmount(100);
			}
			if (premCalValueSrcSchema.getCarKindCode()
					.substring(0, 1)
					.equals("J")
					&& premCalValueSrcSchema.getKindCode()
					.equals("A")) {
				if (premCalValueSrcSchema.getAmount() < 5000) {
					premCalValueSchema.setAmount(0.2);
				} else if (premCalValueSrcSchema.getAmount() >= 5000
						&& premCalValueSrcSchema.getAmount() < 8000) {
					premCalValueSchema.setAmount(0.5);
				} else if (premCalValueSrcSchema.getAmount() >= 8000
						&& premCalValueSrcSchema.getAmount() < 10000) {
					premCalValueSchema.setAmount(0.8);
				} else if (premCalValueSrcSchema.getAmount() >= 10000
						&& premCalValueSrcSchema.getAmount() < 15000) {
					premCalValueSchema.setAmount(1);
				} else if (premCalValueSrcSchema.getAmount() >= 15000
						&& premCalValueSrcSchema.getAmount() < 25000) {
					premCalValueSchema.setAmount(1.5);
				} else if (premCalValueSrcSchema.getAmount() >= 25000) {
					premCalValueSchema.setAmount(2.5);
				}
			}
			if ((premCalValueSrcSchema.getCarKindCode()
					.substring(0, 1)
					.equals("J") || premCalValueSrcSchema.getCarKindCode()
					.substring(0, 1).equals("M"))
					&& premCalValueSrcSchema.getKindCode().equals("B")) {
				if (premCalValueSrcSchema.getAmount() >= 20000
						&& premCalValueSrcSchema.getAmount() < 50000) {
					premCalValueSchema.setAmount(2);
				} else if (premCalValueSrcSchema.getAmount() >= 50000
						&& premCalValueSrcSchema.getAmount() < 100000) {
					premCalValueSchema.setAmount(5);
				} else if (premCalValueSrcSchema.getAmount() >= 100000
						&& premCalValueSrcSchema.getAmount() < 200000) {
					premCalValueSchema.setAmount(10);
				} else if (premCalValueSrcSchema.getAmount() > 200000) {
					premCalValueSchema.setAmount(20);
				}
			}

			if ((premCalValueSrcSchema.getCarKindCode()
					.substring(0, 1)
					.equals("M") && premCalValueSrcSchema.getKindCode()
					.equals("A"))) {
				if (premCalValueSrcSchema.getAmount() < 5000) {
					premCalValueSchema.setAmount(0.2);
				} else if (premCalValueSrcSchema.getAmount() >= 5000
						&& premCalValueSrcSchema.getAmount() < 8000) {
					premCalValueSchema.setAmount(0.5);
				} else if (premCalValueSrcSchema.getAmount() >= 8000
						&& premCalValueSrcSchema.getAmount() < 12000) {
					premCalValueSchema.setAmount(0.8);
				} else if (premCalValueSrcSchema.getAmount() >= 12000
						&& premCalValueSrcSchema.getAmount() < 15000) {
					premCalValueSchema.setAmount(1.2);
				} else if (premCalValueSrcSchema.getAmount() >= 15000
						&& premCalValueSrcSchema.getAmount() < 20000) {
					premCalValueSchema.setAmount(1.5);
				} else if (premCalValueSrcSchema.getAmount() >= 20000
						&& premCalValueSrcSchema.getAmount() < 25000) {
					premCalValueSchema.setAmount(2);
				} else if (premCalValueSrcSchema.getAmount() >= 25000) {
					premCalValueSchema.setAmount(2.5);
				}
			}
			//保险起期
			premCalValueSchema.setStartDate(premCalValueSrcSchema
					.getStartDate());
		}



		catch (IndexOutOfBoundsException iobe) {

			logger.error("getCalValueUsed(PremCalValueSrcSchema, String)",
					iobe);

		} catch (NullPointerException npe) {

			logger.error("getCalValueUsed(PremCalValueSrcSchema, String)",
					npe);

		} catch (Exception e) {

			logger.error("getCalValueUsed(PremCalValueSrcSchema, String)", e);

		}

		return premCalValueSchema;

	}

}
