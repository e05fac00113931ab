package com.sylarix.prpall.pubfun;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremCalValueSrcSchema;

public class PremCalCarSettle{

	private PremCalValueSchema getCalValueUsed(PremCalValueSrcSchema premCalValueSrcSchema, String AreaGroup)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		PremCalValueSchema premCalValueSchema = new PremCalValueSchema();
		AreaGroup = AreaGroup.trim();
		String AreaGroupKind = "";
		try {
			premCalValueSchema.setClauseType(premCalValueSrcSchema
					.getClauseType());

			//条款版本：2000为1，其余为2
			if (premCalValueSrcSchema.getClauseVer().equals("2000")) {
				premCalValueSchema.setClauseVer(1);
			} else {
				premCalValueSchema.setClauseVer(2);
			}

			if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals(
					"M")
					&& (premCalValueSrcSchema.getKindCode().equals("A") || premCalValueSrcSchema
							.getKindCode().equals("B"))) {
				AreaGroupKind = AreaGroup.substring(18, 19);
			} else if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals(
					"J")
					&& (premCalValueSrcSchema.getKindCode().equals("A") || premCalValueSrcSchema
							.getKindCode().equals("B"))) {
				AreaGroupKind = AreaGroup.substring(19, 20);
			} else if (premCalValueSrcSchema.getKindCode().equals("A")||premCalValueSrcSchema.getKindCode().equals("Q")) {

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
			} else if (premCalValueSrcSchema.getKindCode().equals("R")) {
				AreaGroupKind = AreaGroup.substring(20, 21);
			} else if (premCalValueSrcSchema.getKindCode().equals("S")) {
				AreaGroupKind = AreaGroup.substring(21, 22);
			} else if (premCalValueSrcSchema.getKindCode().equals("U")) {
				AreaGroupKind = AreaGroup.substring(22, 23);
			} else if (premCalValueSrcSchema.getKindCode().equals("V")) {
				AreaGroupKind = AreaGroup.substring(23, 24);
			} else if (premCalValueSrcSchema.getKindCode().equals("M1")) {
				AreaGroupKind = AreaGroup.substring(24, 25);
			} else if (premCalValueSrcSchema.getKindCode().equals("N1")) {
				AreaGroupKind = AreaGroup.substring(25, 26);
			}

			if (AreaGroupKind == null || AreaGroupKind.length() == 0) {
				AreaGroupKind = "D";
			}
			//F21条款的A险（摩托车、低速车除外）统一按C类地区计算
			if (premCalValueSrcSchema.getClauseType().equals("F21")
					&& premCalValueSrcSchema.getKindCode().equals("A")
					&& !premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("M")
					&& !premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("J")) {
				AreaGroupKind = "C";
			}
			//地区类别的转换
			if (AreaGroupKind.equals("A")) {
				premCalValueSchema.setAreaGroup(1);
			} else if (AreaGroupKind.equals("B")) {
				premCalValueSchema.setAreaGroup(2);
			} else if (AreaGroupKind.equals("C")) {
				premCalValueSchema.setAreaGroup(3);
			} else if (AreaGroupKind.equals("D")) {
				premCalValueSchema.setAreaGroup(4);
			} else if (AreaGroupKind.equals("E")) {
				premCalValueSchema.setAreaGroup(6);
			} else if (AreaGroupKind.equals("F")) {
				premCalValueSchema.setAreaGroup(7);
			} else if (AreaGroupKind.equals("Z")) {
				premCalValueSchema.setAreaGroup(5);
			} else
				premCalValueSchema.setAreaGroup(4);
			premCalValueSchema.setRiskCode(premCalValueSrcSchema.getRiskCode());
			if (premCalValueSrcSchema.getKindCode().equals("A"))
				premCalValueSchema.setKindCode(1);//机动车辆损失保险
			else if (premCalValueSrcSchema.getKindCode().equals("B"))
				premCalValueSchema.setKindCode(2);//第三者责任保险
			else if (premCalValueSrcSchema.getKindCode().equals("G"))
				premCalValueSchema.setKindCode(3);//盗抢车辆损失保险
			else if (premCalValueSrcSchema.getKindCode().equals("D1"))
				premCalValueSchema.setKindCode(4); //车上人员责任保险（驾驶员）
			else if (premCalValueSrcSchema.getKindCode().equals("D2"))
				premCalValueSchema.setKindCode(5);//车上人员责任保险（乘客）
			else if (premCalValueSrcSchema.getKindCode().equals("F"))
				premCalValueSchema.setKindCode(6);//不计免赔率险
			else if (premCalValueSrcSchema.getKindCode().equals("M"))
				premCalValueSchema.setKindCode(7);//无过失责任险
			else if (premCalValueSrcSchema.getKindCode().equals("W"))
				premCalValueSchema.setKindCode(8);//修理期间费用补偿险
			else if (premCalValueSrcSchema.getKindCode().equals("T"))
				premCalValueSchema.setKindCode(9);//玻璃单独破碎险
			else if (premCalValueSrcSchema.getKindCode().equals("E"))
				premCalValueSchema.setKindCode(10);//第三者责任特约险
			else if (premCalValueSrcSchema.getKindCode().equals("J"))
				premCalValueSchema.setKindCode(11);//机动车辆盗抢特约险
			else if (premCalValueSrcSchema.getKindCode().equals("H"))
				premCalValueSchema.setKindCode(12);//车上人员责任特约险
			else if (premCalValueSrcSchema.getKindCode().equals("Z"))
				premCalValueSchema.setKindCode(13);//自燃损失特约险
			else if (premCalValueSrcSchema.getKindCode().equals("X"))
				premCalValueSchema.setKindCode(14);//发动机、变速器及涉水修理特约险
			else if (premCalValueSrcSchema.getKindCode().equals("L"))
				premCalValueSchema.setKindCode(15);//精神损害抚慰金责任附加保险
			else if (premCalValueSrcSchema.getKindCode().equals("K1"))
				premCalValueSchema.setKindCode(16);//指定修理特约险
			else if (premCalValueSrcSchema.getKindCode().equals("K2"))
				premCalValueSchema.setKindCode(17);//指定专修特约险

			else if (premCalValueSrcSchema.getKindCode().equals("Q"))
				premCalValueSchema.setKindCode(28);//分项险的计算编码

			if (premCalValueSrcSchema.getKindCode().equals("R"))
				premCalValueSchema.setKindCode(24);//精神损害抚慰金责任保险

			if (premCalValueSrcSchema.getKindCode().equals("V"))
				premCalValueSchema.setKindCode(27);//精神损害抚慰金责任特约保险

			if (premCalValueSrcSchema.getKindCode().equals("S"))
				premCalValueSchema.setKindCode(25); //医保外医疗费用责任特约保险

			if (premCalValueSrcSchema.getKindCode().equals("U"))
				premCalValueSchema.setKindCode(26);//车上货物责任特约保险
			if (premCalValueSrcSchema.getKindCode().equals("M1"))
				premCalValueSchema.setKindCode(29);//机动车损失保险无法找到第三方特约险
			if (premCalValueSrcSchema.getKindCode().equals("N1"))
				premCalValueSchema.setKindCode(30);//指定修理厂特约险无法找到第三方特约险


			premCalValueSchema.setItemKindNo(premCalValueSrcSchema
					.getItemKindNo());

			if (premCalValueSrcSchema.getUseNatureCode().equals("85") ) //非营用
				premCalValueSchema.setUseNatureCode(1);//非营业用车
			else if (premCalValueSrcSchema.getUseNatureCode().equals("84") ) //营业
				premCalValueSchema.setUseNatureCode(2);//营业用车
			else if (premCalValueSrcSchema.getUseNatureCode().equals("86"))//特种车
				premCalValueSchema.setUseNatureCode(3);//特种车
			else if (premCalValueSrcSchema.getUseNatureCode().equals("89"))//客运
				premCalValueSchema.setUseNatureCode(4);//客运
			else if (premCalValueSrcSchema.getUseNatureCode().equals("87"))//货运
				premCalValueSchema.setUseNatureCode(5);//货运
			else if (premCalValueSrcSchema.getUseNatureCode().equals("90"))
				premCalValueSchema.setUseNatureCode(6);//摩托车
			else if (premCalValueSrcSchema.getUseNatureCode().equals("88"))
				premCalValueSchema.setUseNatureCode(5);//货运
			else if (premCalValueSrcSchema.getUseNatureCode().equals("91"))
				premCalValueSchema.setUseNatureCode(7); //教练车

			//新车种类代码的转换
			if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("T")) {
				if (premCalValueSrcSchema.getCarKindCode().equals("T1")
						|| premCalValueSrcSchema.getCarKindCode().equals("T2")
						|| premCalValueSrcSchema.getCarKindCode().equals("T3")
						|| premCalValueSrcSchema.getCarKindCode().equals("T4")
						|| premCalValueSrcSchema.getCarKindCode().equals("T5")
						|| premCalValueSrcSchema.getCarKindCode().equals("T6")
						|| premCalValueSrcSchema.getCarKindCode().equals("T7")
						|| premCalValueSrcSchema.getCarKindCode().equals("T8")
						|| premCalValueSrcSchema.getCarKindCode().equals("T9")
						|| premCalValueSrcSchema.getCarKindCode().equals("T0")
						|| premCalValueSrcSchema.getCarKindCode().equals("TT"))
					premCalValueSchema.setCarKindCode(6);//拖车

				else if (premCalValueSrcSchema.getCarKindCode().equals("TP")
						|| premCalValueSrcSchema.getCarKindCode().equals("TQ"))
					premCalValueSchema.setCarKindCode(2);//拖挂
				else
					premCalValueSchema.setCarKindCode(7);//特种车
			} else if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("A"))
				premCalValueSchema.setCarKindCode(1);//客车
			else if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("H"))
				premCalValueSchema.setCarKindCode(2);//货车
			else if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("L"))
				premCalValueSchema.setCarKindCode(3);//挂车
			else if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("M"))
				premCalValueSchema.setCarKindCode(4);//摩托车
			else if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("J"))
				premCalValueSchema.setCarKindCode(5);//低速车
			else if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("G"))
				premCalValueSchema.setCarKindCode(2);
			else if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("N"))
				premCalValueSchema.setCarKindCode(2);//货车

			if (premCalValueSrcSchema.getInsuredType().equals("1"))
				premCalValueSchema.setInsuredType(1);//个人
			else if (premCalValueSrcSchema.getInsuredType().equals("2"))
				premCalValueSchema.setInsuredType(2);//企业

			if (premCalValueSrcSchema.getBusinessSort().equals("16")
					|| premCalValueSrcSchema.getBusinessSort().equals("61")
					|| premCalValueSrcSchema.getBusinessSort().equals("62")
					|| premCalValueSrcSchema.getBusinessSort().equals("48")
					|| premCalValueSrcSchema.getBusinessSort().equals("15")
					|| premCalValueSrcSchema.getBusinessSort().equals("PA")
					|| premCalValueSrcSchema.getBusinessSort().equals("PB")
					|| premCalValueSrcSchema.getBusinessSort().equals("ZY"))
				premCalValueSchema.setBusinessSort(1);//农用车
			else if (premCalValueSrcSchema.getBusinessSort().equals("57")
					|| premCalValueSrcSchema.getBusinessSort().equals("58")
					|| premCalValueSrcSchema.getBusinessSort().equals("59")
					|| premCalValueSrcSchema.getBusinessSort().equals("60")
					|| premCalValueSrcSchema.getBusinessSort().equals("99")
					|| premCalValueSrcSchema.getBusinessSort().equals("")
					|| premCalValueSrcSchema.getBusinessSort().equals("PC")
					|| premCalValueSrcSchema.getBusinessSort().equals("PD")
					|| premCalValueSrcSchema.getBusinessSort().equals("PE")
					|| premCalValueSrcSchema.getBusinessSort().equals("ZZ"))
				premCalValueSchema.setBusinessSort(2);//非农用车
			else
				premCalValueSchema.setBusinessSort(2);//非农用车

			//预处理
			premCalValueSchema.setSeatCount(premCalValueSrcSchema
					.getSeatCount());

			// 对座位数进行预处理
			if (premCalValueSrcSchema.getKindCode().equals("A") )  //车损险
			{
				if ((premCalValueSrcSchema.getPurchasePrice() < 200000)
						&& (premCalValueSrcSchema.getSeatCount() >= 36)) {
					if (premCalValueSrcSchema.getCarKindCode().equals("A0")
							&& (premCalValueSrcSchema.getUseNatureCode()
									.equals("86")
									|| premCalValueSrcSchema.getUseNatureCode()
											.equals("87")
									|| premCalValueSrcSchema.getUseNatureCode()
											.equals("88")
									|| premCalValueSrcSchema.getUseNatureCode()
											.equals("89") || premCalValueSrcSchema
									.getUseNatureCode().equals("90"))) {
						premCalValueSchema.setSeatCount(20);
					}
				}
			}

			if (premCalValueSrcSchema.getKindCode().equals("F")|| premCalValueSrcSchema.getKindCode().equals("G")|| (premCalValueSrcSchema.getKindCode().equals("B") &&
			        premCalValueSrcSchema.getUseNatureCode().equals("84"))||(premCalValueSrcSchema.getKindCode().equals("A")
			       &&premCalValueSrcSchema.getUseNatureCode().equals("84"))){

				if (premCalValueSrcSchema.getSeatCount() > 20) {
					premCalValueSchema.setSeatCount(20);
				}
			}

			premCalValueSchema.setTonCount(premCalValueSrcSchema.getTonCount());

			// 对吨位数进行预处理
			if (premCalValueSrcSchema.getKindCode().equals("B")) {
				if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("G")) {
					premCalValueSchema.setTonCount(1900);
				}
			}

			premCalValueSchema.setExhaustScale(premCalValueSrcSchema
					.getExhaustScale());

			// 对排量进行预处理
			if ( premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("M")) {
				premCalValueSchema
						.setExhaustScale(premCalValueSrcSchema.getExhaustScale() * 1000);
			}

			premCalValueSchema.setUseYears(premCalValueSrcSchema.getUseYears());

			// 使用年限超过7年的按7年计算
			if ((((premCalValueSrcSchema.getKindCode().equals("A") || premCalValueSrcSchema.getKindCode().equals("B"))&& (premCalValueSrcSchema.getUseNatureCode().equals("86") ||
			        premCalValueSrcSchema.getUseNatureCode().equals("87") ||
			        premCalValueSrcSchema.getUseNatureCode().equals("88") ||
			        premCalValueSrcSchema.getUseNatureCode().equals("89") ||
			        premCalValueSrcSchema.getUseNatureCode().equals("90") ||
			        premCalValueSrcSchema.getUseNatureCode().equals("91")) &&
			        !premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("T"))|| (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("H"))||(premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("N"))||(premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("G"))||((premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("L"))&& !premCalValueSrcSchema.getUseNatureCode().equals("85"))) && premCalValueSrcSchema.getUseYears() >7) {
				premCalValueSchema.setUseYears(7);
			}

			if (premCalValueSrcSchema.getModeCode() != null
					&& premCalValueSrcSchema.getModeCode().length() != 0) {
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
						premCalValueSchema.setModeCode(1);//无立即约定驾驶
					} else if (premCalValueSrcSchema.getModeCode().substring(0,
							1).equals("2")) {
						premCalValueSchema.setModeCode(2);//有立即约定驾驶
					}
				}
			}
			//购置价落在各档界限下方50元以内时，再减去50元
			if (premCalValueSrcSchema.getPurchasePrice() >= 49950
					&& premCalValueSrcSchema.getPurchasePrice() < 50000) {
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			} else if (premCalValueSrcSchema.getPurchasePrice() >= 99950
					&& premCalValueSrcSchema.getPurchasePrice() < 100000) {
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			} else if (premCalValueSrcSchema.getPurchasePrice() >= 149950
					&& premCalValueSrcSchema.getPurchasePrice() < 150000) {
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			} else if (premCalValueSrcSchema.getPurchasePrice() >= 199950
					&& premCalValueSrcSchema.getPurchasePrice() < 200000) {
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			} else if (premCalValueSrcSchema.getPurchasePrice() >= 299950
					&& premCalValueSrcSchema.getPurchasePrice() < 300000) {
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			} else if (premCalValueSrcSchema.getPurchasePrice() >= 499950
					&& premCalValueSrcSchema.getPurchasePrice() < 500000) {
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			} else if (premCalValueSrcSchema.getPurchasePrice() >= 999950
					&& premCalValueSrcSchema.getPurchasePrice() < 1000000) {
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			} else if (premCalValueSrcSchema.getPurchasePrice() >= 1499950
					&& premCalValueSrcSchema.getPurchasePrice() < 1500000) {
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			} else if (premCalValueSrcSchema.getPurchasePrice() >= 1999950
					&& premCalValueSrcSchema.getPurchasePrice() < 2000000) {
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			} else if (premCalValueSrcSchema.getPurchasePrice() >= 2499950
					&& premCalValueSrcSchema.getPurchasePrice() < 2500000) {
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			} else if (premCalValueSrcSchema.getPurchasePrice() >= 49999950
					&& premCalValueSrcSchema.getPurchasePrice() < 50000000) {
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			}

			//对新车购置价格进行预处理（以万元计）
			premCalValueSchema.setPurchasePrice(premCalValueSrcSchema
					.getPurchasePrice() / 10000);
			// 购置价超过50万的按50万计（36座以上特种、客货运车的A险除外）
			if (((	premCalValueSrcSchema.getKindCode().equals("L") 
			        ||	premCalValueSrcSchema.getKindCode().equals("A")) && premCalValueSrcSchema.getPurchasePrice() >500000)
                    && ((premCalValueSrcSchema.getKindCode().equals("A")&&(premCalValueSrcSchema.getUseNatureCode().equals("86")
                           || premCalValueSrcSchema.getUseNatureCode().equals("87")
                           ||premCalValueSrcSchema.getUseNatureCode().equals("88")
                           ||premCalValueSrcSchema.getUseNatureCode().equals("89")
                           ||premCalValueSrcSchema.getUseNatureCode().equals("90")))
                        && premCalValueSrcSchema.getSeatCount() >= 36) == false) {
				premCalValueSchema.setPurchasePrice(50.0);
			}
			// 货车、拖挂、非营业外的挂车等的车损险按5、15、30万分档取购置价

				if (premCalValueSrcSchema.getKindCode().equals("A") &&(((premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("H"))||( premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("N"))
			        ||(premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("G")) || (premCalValueSrcSchema.getCarKindCode().equals("TP")) ||(premCalValueSrcSchema.getCarKindCode().equals("TQ")) ||
			        ((premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("L")&& (!premCalValueSrcSchema.getUseNatureCode().equals("85"))))) ||
			        ((premCalValueSrcSchema.getCarKindCode().trim().equals("L0")&&( premCalValueSrcSchema.getUseNatureCode().equals("85"))&&(premCalValueSrcSchema.getTonCount()>750))))){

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
		

			// Q险种的购置价不作换算
			if (premCalValueSrcSchema.getKindCode().equals("Q")) {
					premCalValueSchema.setPurchasePrice(premCalValueSrcSchema
							.getPurchasePrice());
				}

			//对赔偿限额进行预处理
			premCalValueSchema.setAmount(premCalValueSrcSchema.getAmount() / 10000);
			if (premCalValueSchema.getAmount() > 100) {
				premCalValueSchema.setAmount(100);
			}
			if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("J")&& premCalValueSrcSchema.getKindCode().equals("A")) {

					//车损险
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

				//第三者责任险
				if (( premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("J"))
						&& premCalValueSrcSchema.getKindCode().equals("B") ||
						(premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("M"))
						&& premCalValueSrcSchema.getKindCode().equals("B")) {
					if (premCalValueSrcSchema.getAmount() >= 20000 &&
						premCalValueSrcSchema.getAmount() < 50000) {
						premCalValueSchema.setAmount(2);
					} else if (premCalValueSrcSchema.getAmount() >= 50000&&
						premCalValueSrcSchema.getAmount()< 100000) {
						premCalValueSchema.setAmount(5);
					} else if (premCalValueSrcSchema.getAmount() >= 100000&&
						premCalValueSrcSchema.getAmount() < 200000) {
						premCalValueSchema.setAmount(10);
					} else if(premCalValueSrcSchema.getAmount() > 200000){
						premCalValueSchema.setAmount(20);
					}
				}

			 if ((premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("M"))
					&& premCalValueSrcSchema.getKindCode().equals("A")) {
				//车损险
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

				} else if (premCalValueSrcSchema.getAmount() >=  25000) {
					premCalValueSchema.setAmount(2.5);

				}
			}
			 

			premCalValueSchema.setStartDate(premCalValueSrcSchema
					.getStartDate());
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return premCalValueSchema;
	}
}
