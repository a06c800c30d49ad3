/*
 * Describes one query over the ZCTurno file in two forms for the WDDescRequeteWDR base class:
 * initArbre builds it as a tree of SELECT, FROM, WHERE and LIMIT nodes, and getCodeSQLOriginal
 * returns it as SQL text. The query returns eleven ZCTurno columns for rows that match
 * Par_IdCompania, Par_IdCentroVenta, Par_IdPuntoVenta and Par_IdEmpleado and whose FechaCierre is
 * null or empty. The file-name and alias accessors answer only for table index 0, the one file in
 * the FROM clause. Both forms describe the same query, so a change to one needs the same change in
 * the other to keep them agreeing.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_ValidaTurnoAbierto extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR 
{
	/**
	 * Builds a fresh Requete tree on every call without reading or writing instance state, so
	 * repeated calls give independent trees; clauses are attached in the order SELECT, FROM,
	 * WHERE, LIMIT.
	 */
	public Requete initArbre() throws WDInvalidSQLException
	{
		// Each Rubrique added here becomes one output column whose alias equals its column name,
		// so result columns keep their ZCTurno names; the order of the ajouterElement calls sets
		// the column order, which matches the column list in getCodeSQLOriginal.
		Select selectAstVar0 = new Select();
		{
			selectAstVar0.setType(1);
			Rubrique rubriqueAstVar1 = new Rubrique();
			{
				rubriqueAstVar1.setNom("IdCompania");
				rubriqueAstVar1.setAlias("IdCompania");
				rubriqueAstVar1.setNomFichier("ZCTurno");
				rubriqueAstVar1.setAliasFichier("ZCTurno");
			}
			selectAstVar0.ajouterElement(rubriqueAstVar1);
			Rubrique rubriqueAstVar2 = new Rubrique();
			{
				rubriqueAstVar2.setNom("IdTurno");
				rubriqueAstVar2.setAlias("IdTurno");
				rubriqueAstVar2.setNomFichier("ZCTurno");
				rubriqueAstVar2.setAliasFichier("ZCTurno");
			}
			selectAstVar0.ajouterElement(rubriqueAstVar2);
			Rubrique rubriqueAstVar3 = new Rubrique();
			{
				rubriqueAstVar3.setNom("IdCentroVenta");
				rubriqueAstVar3.setAlias("IdCentroVenta");
				rubriqueAstVar3.setNomFichier("ZCTurno");
				rubriqueAstVar3.setAliasFichier("ZCTurno");
			}
			selectAstVar0.ajouterElement(rubriqueAstVar3);
			Rubrique rubriqueAstVar4 = new Rubrique();
			{
				rubriqueAstVar4.setNom("IdPuntoVenta");
				rubriqueAstVar4.setAlias("IdPuntoVenta");
				rubriqueAstVar4.setNomFichier("ZCTurno");
				rubriqueAstVar4.setAliasFichier("ZCTurno");
			}
			selectAstVar0.ajouterElement(rubriqueAstVar4);
			Rubrique rubriqueAstVar5 = new Rubrique();
			{
				rubriqueAstVar5.setNom("IdEmpleado");
				rubriqueAstVar5.setAlias("IdEmpleado");
				rubriqueAstVar5.setNomFichier("ZCTurno");
				rubriqueAstVar5.setAliasFichier("ZCTurno");
			}
			selectAstVar0.ajouterElement(rubriqueAstVar5);
			Rubrique rubriqueAstVar6 = new Rubrique();
			{
				rubriqueAstVar6.setNom("FechaApertura");
				rubriqueAstVar6.setAlias("FechaApertura");
				rubriqueAstVar6.setNomFichier("ZCTurno");
				rubriqueAstVar6.setAliasFichier("ZCTurno");
			}
			selectAstVar0.ajouterElement(rubriqueAstVar6);
			Rubrique rubriqueAstVar7 = new Rubrique();
			{
				rubriqueAstVar7.setNom("FechaCierre");
				rubriqueAstVar7.setAlias("FechaCierre");
				rubriqueAstVar7.setNomFichier("ZCTurno");
				rubriqueAstVar7.setAliasFichier("ZCTurno");
			}
			selectAstVar0.ajouterElement(rubriqueAstVar7);
			Rubrique rubriqueAstVar8 = new Rubrique();
			{
				rubriqueAstVar8.setNom("DifInvArticulo");
				rubriqueAstVar8.setAlias("DifInvArticulo");
				rubriqueAstVar8.setNomFichier("ZCTurno");
				rubriqueAstVar8.setAliasFichier("ZCTurno");
			}
			selectAstVar0.ajouterElement(rubriqueAstVar8);
			Rubrique rubriqueAstVar9 = new Rubrique();
			{
				rubriqueAstVar9.setNom("DifInvActivos");
				rubriqueAstVar9.setAlias("DifInvActivos");
				rubriqueAstVar9.setNomFichier("ZCTurno");
				rubriqueAstVar9.setAliasFichier("ZCTurno");
			}
			selectAstVar0.ajouterElement(rubriqueAstVar9);
			Rubrique rubriqueAstVar10 = new Rubrique();
			{
				rubriqueAstVar10.setNom("DifInvDinero");
				rubriqueAstVar10.setAlias("DifInvDinero");
				rubriqueAstVar10.setNomFichier("ZCTurno");
				rubriqueAstVar10.setAliasFichier("ZCTurno");
			}
			selectAstVar0.ajouterElement(rubriqueAstVar10);
			Rubrique rubriqueAstVar11 = new Rubrique();
			{
				rubriqueAstVar11.setNom("DifInvMuestreo");
				rubriqueAstVar11.setAlias("DifInvMuestreo");
				rubriqueAstVar11.setNomFichier("ZCTurno");
				rubriqueAstVar11.setAliasFichier("ZCTurno");
			}
			selectAstVar0.ajouterElement(rubriqueAstVar11);
		}
		// This single Fichier is table index 0, the only index that getNomFichier and
		// getAliasFichier resolve.
		From fromAstVar12 = new From();
		{
			Fichier fichierAstVar13 = new Fichier();
			{
				fichierAstVar13.setNom("ZCTurno");
				fichierAstVar13.setAlias("ZCTurno");
			}
			fromAstVar12.ajouterElement(fichierAstVar13);
		}
		Requete requeteAstVar14 = new Requete(1);
		{
			requeteAstVar14.ajouterClause(selectAstVar0);
			requeteAstVar14.ajouterClause(fromAstVar12);
			Where whereAstVar15 = new Where();
			{
				// The WHERE condition is a left-nested chain of binary AND nodes: this root joins
				// everything before the IdEmpleado test with that test, its child joins everything
				// before IdPuntoVenta with that test, and so on down to the IdCompania test and
				// the FechaCierre group. Each node holds the exact source text it covers, so the
				// string loses one trailing clause at each level down.
				Expression expressionAstVar16 = new Expression(24,"AND","ZCTurno.IdCompania = {Par_IdCompania}\r\n\tAND\t\r\n\t(\r\n\t\tZCTurno.FechaCierre IS NULL \r\n\t\tOR\tZCTurno.FechaCierre = ''\r\n\t)\r\n\tAND\tZCTurno.IdCentroVenta = {Par_IdCentroVenta}\r\n\tAND\tZCTurno.IdPuntoVenta = {Par_IdPuntoVenta}\r\n\tAND\tZCTurno.IdEmpleado = {Par_IdEmpleado}");
				{
					Expression expressionAstVar17 = new Expression(24,"AND","ZCTurno.IdCompania = {Par_IdCompania}\r\n\tAND\t\r\n\t(\r\n\t\tZCTurno.FechaCierre IS NULL \r\n\t\tOR\tZCTurno.FechaCierre = ''\r\n\t)\r\n\tAND\tZCTurno.IdCentroVenta = {Par_IdCentroVenta}\r\n\tAND\tZCTurno.IdPuntoVenta = {Par_IdPuntoVenta}");
					{
						Expression expressionAstVar18 = new Expression(24,"AND","ZCTurno.IdCompania = {Par_IdCompania}\r\n\tAND\t\r\n\t(\r\n\t\tZCTurno.FechaCierre IS NULL \r\n\t\tOR\tZCTurno.FechaCierre = ''\r\n\t)\r\n\tAND\tZCTurno.IdCentroVenta = {Par_IdCentroVenta}");
						{
							Expression expressionAstVar19 = new Expression(24,"AND","ZCTurno.IdCompania = {Par_IdCompania}\r\n\tAND\t\r\n\t(\r\n\t\tZCTurno.FechaCierre IS NULL \r\n\t\tOR\tZCTurno.FechaCierre = ''\r\n\t)");
							{
								// Equality nodes take the column first and the named parameter
								// second; the parameter name is the placeholder text without
								// braces, for example Par_IdCompania for {Par_IdCompania}.
								Expression expressionAstVar20 = new Expression(9,"=","ZCTurno.IdCompania = {Par_IdCompania}");
								{
									Rubrique rubriqueAstVar21 = new Rubrique();
									{
										rubriqueAstVar21.setNom("ZCTurno.IdCompania");
										rubriqueAstVar21.setAlias("IdCompania");
										rubriqueAstVar21.setNomFichier("ZCTurno");
										rubriqueAstVar21.setAliasFichier("ZCTurno");
									}
									expressionAstVar20.ajouterElement(rubriqueAstVar21);
									Parametre parametreAstVar22 = new Parametre();
									parametreAstVar22.setNom("Par_IdCompania");
									expressionAstVar20.ajouterElement(parametreAstVar22);
								}
								expressionAstVar19.ajouterElement(expressionAstVar20);
								// Rows whose FechaCierre is null or equals the literal built below
								// both pass this OR group; the parentheses around it in the source
								// text matter, because without them AND would bind tighter than OR
								// and the null test would escape the other conditions.
								Expression expressionAstVar23 = new Expression(25,"OR","ZCTurno.FechaCierre IS NULL \r\n\t\tOR\tZCTurno.FechaCierre = ''");
								{
									Expression expressionAstVar24 = new Expression(33,"NULL","ZCTurno.FechaCierre IS NULL");
									{
										expressionAstVar24.ajouterOption(EWDOptionRequete.NOT_NULL,"0");
										Rubrique rubriqueAstVar25 = new Rubrique();
										{
											rubriqueAstVar25.setNom("ZCTurno.FechaCierre");
											rubriqueAstVar25.setAlias("FechaCierre");
											rubriqueAstVar25.setNomFichier("ZCTurno");
											rubriqueAstVar25.setAliasFichier("ZCTurno");
										}
										expressionAstVar24.ajouterElement(rubriqueAstVar25);
									}
									expressionAstVar23.ajouterElement(expressionAstVar24);
									Expression expressionAstVar26 = new Expression(9,"=","ZCTurno.FechaCierre = ''");
									{
										Rubrique rubriqueAstVar27 = new Rubrique();
										{
											rubriqueAstVar27.setNom("ZCTurno.FechaCierre");
											rubriqueAstVar27.setAlias("FechaCierre");
											rubriqueAstVar27.setNomFichier("ZCTurno");
											rubriqueAstVar27.setAliasFichier("ZCTurno");
										}
										expressionAstVar26.ajouterElement(rubriqueAstVar27);
										Literal literalAstVar28 = new Literal();
										{
											literalAstVar28.setValeur("00000000000000000");
											literalAstVar28.setTypeWL(26);
										}
										expressionAstVar26.ajouterElement(literalAstVar28);
									}
									expressionAstVar23.ajouterElement(expressionAstVar26);
								}
								expressionAstVar19.ajouterElement(expressionAstVar23);
							}
							expressionAstVar18.ajouterElement(expressionAstVar19);
							Expression expressionAstVar29 = new Expression(9,"=","ZCTurno.IdCentroVenta = {Par_IdCentroVenta}");
							{
								Rubrique rubriqueAstVar30 = new Rubrique();
								{
									rubriqueAstVar30.setNom("ZCTurno.IdCentroVenta");
									rubriqueAstVar30.setAlias("IdCentroVenta");
									rubriqueAstVar30.setNomFichier("ZCTurno");
									rubriqueAstVar30.setAliasFichier("ZCTurno");
								}
								expressionAstVar29.ajouterElement(rubriqueAstVar30);
								Parametre parametreAstVar31 = new Parametre();
								parametreAstVar31.setNom("Par_IdCentroVenta");
								expressionAstVar29.ajouterElement(parametreAstVar31);
							}
							expressionAstVar18.ajouterElement(expressionAstVar29);
						}
						expressionAstVar17.ajouterElement(expressionAstVar18);
						Expression expressionAstVar32 = new Expression(9,"=","ZCTurno.IdPuntoVenta = {Par_IdPuntoVenta}");
						{
							Rubrique rubriqueAstVar33 = new Rubrique();
							{
								rubriqueAstVar33.setNom("ZCTurno.IdPuntoVenta");
								rubriqueAstVar33.setAlias("IdPuntoVenta");
								rubriqueAstVar33.setNomFichier("ZCTurno");
								rubriqueAstVar33.setAliasFichier("ZCTurno");
							}
							expressionAstVar32.ajouterElement(rubriqueAstVar33);
							Parametre parametreAstVar34 = new Parametre();
							parametreAstVar34.setNom("Par_IdPuntoVenta");
							expressionAstVar32.ajouterElement(parametreAstVar34);
						}
						expressionAstVar17.ajouterElement(expressionAstVar32);
					}
					expressionAstVar16.ajouterElement(expressionAstVar17);
					// The IdEmpleado test is the right operand of the root AND, so dropping it
					// would mean attaching expressionAstVar17 to the Where in place of
					// expressionAstVar16.
					Expression expressionAstVar35 = new Expression(9,"=","ZCTurno.IdEmpleado = {Par_IdEmpleado}");
					{
						Rubrique rubriqueAstVar36 = new Rubrique();
						{
							rubriqueAstVar36.setNom("ZCTurno.IdEmpleado");
							rubriqueAstVar36.setAlias("IdEmpleado");
							rubriqueAstVar36.setNomFichier("ZCTurno");
							rubriqueAstVar36.setAliasFichier("ZCTurno");
						}
						expressionAstVar35.ajouterElement(rubriqueAstVar36);
						Parametre parametreAstVar37 = new Parametre();
						parametreAstVar37.setNom("Par_IdEmpleado");
						expressionAstVar35.ajouterElement(parametreAstVar37);
					}
					expressionAstVar16.ajouterElement(expressionAstVar35);
				}
				// Only the root AND node is added to the Where; its children carry the rest of the
				// condition.
				whereAstVar15.ajouterElement(expressionAstVar16);
			}
			requeteAstVar14.ajouterClause(whereAstVar15);
			Limit limitAstVar38 = new Limit();
			{
				limitAstVar38.setType(0);
				limitAstVar38.setNbEnregs(0);
				limitAstVar38.setOffset(0);
			}
			requeteAstVar14.ajouterClause(limitAstVar38);
		}
		return requeteAstVar14;
	}

	/**
	 * Returns the same query as text, with each placeholder tagged by its position from #0 to #3,
	 * in the order the parameters appear in the WHERE tree built by initArbre.
	 */
	public String getCodeSQLOriginal()
	{
		return " SELECT  ZCTurno.IdCompania AS IdCompania,\t ZCTurno.IdTurno AS IdTurno,\t ZCTurno.IdCentroVenta AS IdCentroVenta,\t ZCTurno.IdPuntoVenta AS IdPuntoVenta,\t ZCTurno.IdEmpleado AS IdEmpleado,\t ZCTurno.FechaApertura AS FechaApertura,\t ZCTurno.FechaCierre AS FechaCierre,\t ZCTurno.DifInvArticulo AS DifInvArticulo,\t ZCTurno.DifInvActivos AS DifInvActivos,\t ZCTurno.DifInvDinero AS DifInvDinero,\t ZCTurno.DifInvMuestreo AS DifInvMuestreo  FROM  ZCTurno  WHERE   ZCTurno.IdCompania = {Par_IdCompania#0} AND\t ( ZCTurno.FechaCierre IS NULL  OR\tZCTurno.FechaCierre = '' ) AND\tZCTurno.IdCentroVenta = {Par_IdCentroVenta#1} AND\tZCTurno.IdPuntoVenta = {Par_IdPuntoVenta#2} AND\tZCTurno.IdEmpleado = {Par_IdEmpleado#3}";
	}

	/**
	 * Resolves a table index to its file name; index 0 is the only one, and any other index,
	 * negatives included, yields null.
	 */
	public String getNomFichier(int noTable)
	{
		return (noTable==0)?"ZCTurno":null;
	}

	/**
	 * Same rule as getNomFichier, returning the alias, which here equals the file name.
	 */
	public String getAliasFichier(int noTable)
	{
		return (noTable==0)?"ZCTurno":null;
	}

	/**
	 * Returns the logical query name, which differs from the class name only by the leading GWDR.
	 */
	public String getNomLogique()
	{
		return "QRY_ValidaTurnoAbierto";
	}

}
