package fr.pcsoft.wdjava.ui.grid.dataaccess;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.access.AccessMode;
import fr.pcsoft.wdjava.core.application.Platform;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.resources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.database.hf.DataCursor;
import fr.pcsoft.wdjava.database.hf.DataSource;
import fr.pcsoft.wdjava.ui.champs.BindingItem;
import fr.pcsoft.wdjava.ui.champs.GridField;
import fr.pcsoft.wdjava.ui.champs.GridItem;
import fr.pcsoft.wdjava.ui.champs.ListField;
import fr.pcsoft.wdjava.ui.utils.UIUtils;

/**
 * Classe générique de gestion de grille en mode d'accés direct.
 */
public abstract class DirectAccessGrid extends BaseRowGrid
{
	/**
	 * Chaînes encodées
	 */
	private static final String[] encodedStrings=new String[]{ 
		decrypt( toChars( "" ) ),
		decrypt( toChars( "" ) ),
		decrypt( toChars( "" ) ),
		decrypt( toChars( "" ) )
	};
	
	/**
	 * Drapeau indiquant que l'on utilise la méthode de pré-lecture des lignes.
	 */
	boolean m_bPrecharger=false;
	
	/**
	 * Drapeau retourné par isAutoSelect().
	 */
	protected boolean m_selectionnable=true;
	
	/**
	 * Drapeau indiquant un défilement lancé en mode redimensionnement.
	 */
	private boolean m_bProgressiveScrolling=false;

	/**
	 * Constructeur de la classe. 
	 * @param grille
	 */
	public DirectAccessGrid( GridField grille )
	{
		super( grille );
	}
	
	/**
	 * Défilement en arrière de la table.
	 * @param nNombreLignes int
	 */
	private void scrollDown(int nNombreLignes)
	{
		int nNbEnr=nNombreLignes*m_grid.getMaxItemCountPerRow();
		if((m_grid.getModelItemCount()>0))
		{
			int nCurseurIndex=getFirstRecordId();
			boolean bCurseurInPlace;
			if(nCurseurIndex>=0)
				bCurseurInPlace=this.m_cursorManager.moveTo(nCurseurIndex,2);
			else
				bCurseurInPlace=false;
				
			if(bCurseurInPlace==true)
			{
				// On avance à partir de l'enregistrement en place.
				int nNbAvance=nNbEnr-initPrefetch(nNbEnr,true)+1;
				this.m_cursorManager.advance(m_mainCursor,m_bAscending,true,nNbAvance,0);
			}
			else
			{
				c_reinit();
			}
		}
		refresh(true,true);
	}

	/**
	 * Réinitialise la prélecture et repositionne le curseur principal
	 * avant un défilement arrière.
	 */
	private void c_reinit()
	{
		initPrefetch(m_grid.getModelItemCount(),true);
		// On repositionne le curseur principal.
		this.m_cursorManager.seek(m_mainCursor,m_bAscending,true,16384);
		// Si le curseur est en fin de fichier, on réinitialise la position.
		if(this.m_cursorManager.isEof())
			resetPosition();
		else
		{
			// Puis on avance, si possible, jusqu'au premier élément chargé.
			int nNbAvance=getFirstLoadedIndex();
			if(nNbAvance>0)
				this.m_cursorManager.advance(m_mainCursor,m_bAscending,true,nNbAvance,0);
		}
	}

	/**
	 * Défilement en avant de la table.
	 * @param nNombreLignes int 
	 */
	private void scrollUp(int nNombreLignes)
	{
		int nNbEnr=nNombreLignes*m_grid.getMaxItemCountPerRow();
		
		// En prélecture, on ajuste le nombre d'enregistrements à prélire.
		int nNbPrelecture=nNbEnr;
		if(isPrefetching())
			nNbPrelecture=Math.min(nNbEnr,getMaxRowCount()*m_grid.getMaxItemCountPerRow())-(m_grid.getMaxItemCountPerRow()-getLastRowItemCount());
			
		if(m_grid.getModelItemCount()>0)
		{
			// On teste si le curseur existe en mode en place
			int nCurseurIndex=getLastRecordId();
            boolean bCurseurInPlace;
            
            if(nCurseurIndex<0)
                bCurseurInPlace=false;
            else
                bCurseurInPlace = this.m_cursorManager.moveTo(nCurseurIndex,2);
            
            if(bCurseurInPlace==false)
            {
            	initPrefetch(m_grid.getModelItemCount(),true);
                // On repositionne le curseur principal.
                this.m_cursorManager.seek(m_mainCursor,m_bAscending,true,16384);
                // Puis on avance, si possible, jusqu'au premier élément chargé.
                int nNbAvance=getFirstLoadedIndex();
                if(nNbAvance>0)
                	this.m_cursorManager.advance(m_mainCursor,m_bAscending,true,nNbAvance,0);
                refresh(true,true);
                return;
			}
            else
            {
            	// Si on était en mode redimensionnement, on retire le nombre de lignes Header présentes.
            	if(m_bProgressiveScrolling)
            		nNbPrelecture-=isPrefetching()?m_nHeaderRows*getLastRowItemCount():m_nHeaderRows*m_grid.getMaxItemCountPerRow();
            		
				initPrefetch(nNbPrelecture,false);
                // On avance du nombre demandé en sens inverse.
                this.m_cursorManager.advance(m_mainCursor,!m_bAscending,true,nNbEnr,0);
			}
		}
		refresh(false,true);
	}

	/**
	 * Permet de convertir une chaîne en un tableau de caractères. <br>
	 * Si la chaîne est d'un seul caractère, ce caractère est modifié.
	 * @param chaine {@link String}
	 * @return char[]
	 */
	private static char[] toChars(String chaine)
	{
		char[] caracteres = chaine.toCharArray();
		if(caracteres.length == 1)
			caracteres[0]^=0x10;
		return caracteres;
	}
	
	/**
	 * Décode un tableau de caractères.
	 * @param chars char[]
	 * @return {@link String}
	 */
	private static String decrypt(char[] chars)
	{
		char c=0;
		int i=0,nTailleBuffer=chars.length;
		for(;nTailleBuffer>i;i++)
		{
			switch(i%5)
			{
			case 0: c=((char)32); break;
			case 1: c=((char)114); break;
			case 2: c=((char)29); break;
			case 3: c=((char)23); break;
			default:c=((char)16); break;
			}
			chars[i]^=c;
		}
		return new String(chars).intern();	
	}

	/**
	 * Indique si la pré-lecture est active.
	 * @return boolean
	 */
	protected boolean isPrefetching()
	{
		return m_bPrecharger;
	}

	/**
	 * Indique l'index de l'enregistrement servant à commencer le chargement des lignes.
	 * @return int
	 */
	protected abstract int getStartOffset();

	/**
	 * Recherche un enregistrement et retourne son numéro de ligne (à partir de 1), ou -1.
	 */
	@Override
	public int search(DataSource curseur,String indice,int mode,int nOccurrence)
	{
		// On vérifie que l'accés aux données est possible.
		if(isDataReady()==false)
			return -1;

		// On vérifie le curseur passé en paramètre ou via le standard.
		if(curseur==null)
			if(m_mainCursor==null)
				return -1;
			else
				curseur=m_mainCursor;

		if(mode==2 || nOccurrence>1)
			WDErreurManager.raiseError(Messages.getMessage(encodedStrings[0],new String[]{m_grid.getName()}));
			
		// Initialisation de la configuration recherche.
		int nMode=mode==0?4096:0;
		// Si un curseur n'existe pas, on ne l'ouvre pas.
		DataSource curseurJET = m_cursorManager.findSource(curseur.getIdentifier());
		if(curseurJET==null)
			return -1;

		nMode+=16384;

		DataCursor curseurEnr=(DataCursor)curseur;

		// On enregistre l'index courant
		int nNo=m_cursorManager.savePosition(curseurEnr,0);

		// On lance la recherche
		m_cursorManager.find(curseurEnr,new WDChaine(indice),m_bAscending,true,nMode);

		// En cas d'occurrence, on avance jusqu'à la bonne
		for(;nOccurrence>1&&m_cursorManager.isFound();--nOccurrence)
			m_cursorManager.advance(curseurEnr,m_bAscending,true,1,0);
		m_cursorManager.synchronize(curseurEnr);

		// Résultats
		boolean bExiste=m_cursorManager.isFound();
		int nNoEnr=-1;
		if(bExiste)
		{
			// Si on trouve l'enregistrement, on cherche son index dans le curseur
			nNoEnr=seekRow(curseurEnr!=m_mainCursor,false);
            
			// On incrémente le no car on commence à 0 et pas à 1
			if(nNoEnr>=0)
				nNoEnr++;
		}

		// On revient sur l'enregistrement courant
		if(nNo!=-1)
			m_cursorManager.moveTo(nNo,0);

		return nNoEnr;
	}

	/**
	 * Sélectionne la ligne indiquée.
	 */
	@Override
	public void selectRow(int ligne)
	{
		m_grid.invalidateDrawCache();
		m_grid.setSelectionParProgrammation(true);

		if(m_cursorManager!=null && this.m_mainCursor!=null)
		{
			initCursor();
			
			if(ligne>=0)
			{
				// Initialise l'objet curseur de prélecture.
				initPrefetch(m_grid.getModelItemCount(),true);

				// On repositionne le curseur principal.
				this.m_cursorManager.seek(this.m_mainCursor,m_bAscending,true,16384);
				
				// Index du premier élément de la rangée contenant la ligne.
				int nItemPositionInGrid=ligne-ligne%m_grid.getMaxItemCountPerRow();
				
				// Avance du nombre d'enregistrement qu'il faut pour tomber sur la ligne demandé.
				if(nItemPositionInGrid>0)
                    this.m_cursorManager.advance(m_mainCursor,m_bAscending,true,nItemPositionInGrid,0);
				
                // Teste si l'enregistrement est en mémoire
                if(!isRowLoaded(nItemPositionInGrid))
	                {
                    refresh(true,true);
                    updateSelection();
                    m_grid.notifyDataSetChanged();
	                }
                    
				// On mémorise l'enregistrement sélectionné.
				saveSelection();
			}	
		}
		m_grid.setSelectionParProgrammation(false);
	}

	/**
	 * Remplit les lignes à partir du curseur principal.
	 */
	@Override
	protected void refresh(boolean refreshAllRecords,boolean refreshFromCursor)
	{
		// On vérifie que l'accés aux données est possible.
		if(isDataReady()==false)
			return;

		// Si le curseur est EOF, on ne remplit pas la liste avec d'anciennes données.
		if(this.m_cursorManager.isEof())
			this.loadRows(refreshAllRecords);
		else
		{
			boolean bSensAvance=m_bAscending;
			if(refreshFromCursor==false)
				bSensAvance=!m_bAscending;
			
			// Nombre d'avance par défaut
			int nNbDefaultAvance=computeLoadCount(isResizing());
			
			// Maximum à ne pas atteindre
			int nNbDefatulMaxi=getMaxRowCount();

			if(m_bProgressiveScrolling && isResizing())
				nNbDefaultAvance-=m_nHeaderRows*m_grid.getMaxItemCountPerRow();
			
			for(int nNbAvance=0;true;)
			{
				// On sort de la boucle si on a le nombre maxi de ligne ou si le nombre d'avance est arrivé au maxi.
				if(m_grid.getRowCount(1)>nNbDefatulMaxi || nNbAvance>=nNbDefaultAvance)
					break;
				
				if(nNbAvance>0)
					this.m_cursorManager.advance(m_mainCursor,bSensAvance,true,1,0);

				// Teste fin de fichier
				if(this.m_cursorManager.isEof())				
					break;
				
				int nIdEnregistrement=getCurrentRecordId();
				
				int nNo=refreshFromCursor?(refreshAllRecords?m_grid.getModelItemCount():nNbAvance):0;
				fillRows(nNo,nIdEnregistrement);

				nNbAvance++;
			}
		}
	}

	/**
	 * Ajoute un élément via le curseur de prélecture.
	 */
	@Override
	public boolean insert(WDObjet objetNouvelElement)
	{
		if(m_prefetchCursor==null || !isDataReady())
			return false;

		// Mémorise la position du curseur de prélecture.
		int uIndex=this.m_cursorManager.savePosition(m_prefetchCursor,0);

		this.m_cursorManager.find(m_prefetchCursor,objetNouvelElement,m_bAscending,true,0);

		this.m_cursorManager.synchronize(m_mainCursor);
		if(this.m_cursorManager.isFound())
		{
		    // Ajout de l'élément dans la liste grâce au curseur de prélecture.
	        this.seekRow(m_mainCursor==m_prefetchCursor?false:true,true);
			
			// On repositionne le curseur sur l'enregistrement d'origine.
			this.m_cursorManager.moveTo(uIndex,0);
			return true;
		}
		return false;
	}

	@Override
	public boolean update(WDObjet objet,boolean bOption)
	{
		boolean bResultat=super.update(objet,bOption);
		if(bResultat)
			applyFilter("");
		return bResultat;
	}

	/**
	 * Positionne la grille sur l'enregistrement courant du curseur principal.
	 * Retourne le nombre de lignes avancées, ou -1.
	 */
	@Override
	public int seekRow(boolean refreshCursor,boolean setCurrentSelectedRow)
	{
		m_grid.invalidateDrawCache();

		if(refreshCursor)
			this.m_cursorManager.positionAt(this.m_mainCursor,16384);

		if(this.m_cursorManager.isDeferred()==false)
		{
			if(this.m_cursorManager.getCurrentValues()==null)
			{
				if(this.m_cursorManager.seek(this.m_mainCursor,m_bAscending,true,16384)==false)
				{
					((ListField)m_grid).listeAffiche(1);
					return -1;
				}
			}
		}

		int nCurseurPos;
		try
		{
			nCurseurPos=this.m_cursorManager.getPercentPosition(this.m_mainCursor,1041);
		}
		catch(WDException exception)
		{
			if(this.m_cursorManager.isDeferred() == true&&exception.getCode()==70019)
			{
				if(this.m_cursorManager.seek(this.m_mainCursor,m_bAscending,true,16384)==false)
				{
					((ListField)m_grid).listeAffiche(1);
					return -1;
				}
				nCurseurPos=this.m_cursorManager.getPercentPosition(this.m_mainCursor,1041);
			}
			else
				throw exception;
		}

		// si on est en décroissance, on inverse la valeur
		if(!m_bAscending&&nCurseurPos>-1)
			nCurseurPos=1000-nCurseurPos;

		if(nCurseurPos>-1)
		{
			int nNbAvance=nCurseurPos*getTotalRecordCount()/1000;

			int nNouvelIndex=m_bAscending?nNbAvance-1:nNbAvance+1;

			boolean bAvancement=false;
			if(nNouvelIndex<1000)
			{
				bAvancement=true;
				// On mémorise la position du curseur principal qui servira à remplir les lignes.
				int uIndex=getCurrentRecordId();

				this.m_cursorManager.advance(this.m_mainCursor,!m_bAscending,true,1,0);

				// On compte les enregistrements jusqu'à la fin du fichier.
				nNouvelIndex=0;
				while(true)
				{
					if(this.m_cursorManager.isEof())
						break;
					nNouvelIndex++;
					this.m_cursorManager.advance(this.m_mainCursor,!m_bAscending,true,1,0);
				}
				// Se repositionne sur l'enregistrement mémorisé.
				this.m_cursorManager.moveTo(uIndex,0);
			}

			int nMaxiFichier=getRecordLimit();

			if(m_grid.getModelItemCount()+nNouvelIndex>nMaxiFichier)
			{
				int nMaxi1=nMaxiFichier-1;
				if(nNouvelIndex>=1000)
				{
					int uIndex=getCurrentRecordId();
					// Tant que l'on n'atteint pas l'EOF, on avance.
					while(true)
					{
						this.m_cursorManager.advance(this.m_mainCursor,m_bAscending,true,1,0);
						if(this.m_cursorManager.isEof())
							break;
						nMaxi1--;
					}
					// On se repositionne sur l'enregistrement mémorisé.
					this.m_cursorManager.moveTo(uIndex,0);
				}
				else
					nMaxi1=nNouvelIndex;

				if(nMaxiFichier<=computeLoadCount(true))
				{
					initPrefetch(m_grid.getModelItemCount(),true);
					// On repositionne le curseur principal.
					this.m_cursorManager.seek(this.m_mainCursor,m_bAscending,true,16384);

					// Si on a l'EOF
					if(this.m_cursorManager.isEof())
					{
						resetPosition();
						return nMaxi1;
					}
					refresh(true,true);
					return nMaxi1;
				}

				refreshView(true);
				UIUtils.refreshDisplay();
				return nMaxi1;
			}
			else if(bAvancement)
			{
				// Ré-avancement du curseur pour remplir les dernières lignes.
				int nDelta=nNouvelIndex%m_grid.getMaxItemCountPerRow();
				if(nDelta>0)
					this.m_cursorManager.advance(m_mainCursor,!m_bAscending,true,nDelta,0);
			}	
			initPrefetch(m_grid.getModelItemCount(),true);
			refresh(true,true);

			// Hors Android, le défilement est exprimé en pixels.
			scrollTo(PlatformUtils.getPlatform()!=Platform.ANDROID
					? (int)Math.floor((double)nNouvelIndex/m_grid.getMaxItemCountPerRow())*m_grid.getElementHeight() : nNouvelIndex,
					false);
			return nNouvelIndex;
		}
		((ListField)m_grid).listeAffiche(1);
		return -1;
	}

	/**
	 * Retourne l'élément à l'index indiqué.
	 */
	@Override
	public Object getItem(int indexElement)
	{
		int nTailleModele=getRecordLimit();
		if(nTailleModele==0 || isDataReady()==false)
			WDErreurManager.raiseError(Messages.getMessage(encodedStrings[2])+"\n"+Messages.getMessage(encodedStrings[1],new String[]{m_grid.getName(),String.valueOf(indexElement+1)}));
		
		GridItem item=null;
		if(indexElement>=0 && indexElement<nTailleModele)
		{
			int nNbElementsHeader=getFirstLoadedIndex();
			
			if(indexElement>=nNbElementsHeader && indexElement<m_grid.getModelItemCount()+nNbElementsHeader)
				item=m_grid.getItemAt(indexElement-nNbElementsHeader);
			else
			{
				// Repositionne le curseur principal
				this.m_cursorManager.seek(m_mainCursor,m_bAscending,true,16384);
				if(indexElement>0)
					this.m_cursorManager.advance(m_mainCursor,m_bAscending,true,indexElement,0);
				if(!this.m_cursorManager.isEof())
				{
					item=m_grid.createBindingItem();
					item.setIndex(indexElement,false);
					((BindingItem)item).setRecordId(getCurrentRecordId());
				}
			}
		}
		if(item==null)
			WDErreurManager.raiseError(Messages.getMessage(encodedStrings[3],new String[]{String.valueOf(indexElement+1),m_grid.getName()}));
		return item;
	}

	@Override
	public void resetPosition()
	{
		initPrefetch(m_grid.getModelItemCount(),true);
		m_nPosition=0;
	}

	/**
	 * Déplace la sélection d'un index à un autre.
	 */
	@Override
	public void moveSelection(int nIndexAvant,int nIndexApres)
	{
		if(isDataReady()==false)
			return;

		boolean bSelectionParProgrammationInitiale=m_grid.isSelectionParProgrammation();
		m_grid.setSelectionParProgrammation(true);

		if(nIndexApres==nIndexAvant)
		{
			m_grid.setSelectionParProgrammation(bSelectionParProgrammationInitiale);
			return;
		}

		try
		{
			// Si on est sur la première ligne
			if(nIndexAvant==0)
			{
				initPrefetch(m_grid.getModelItemCount(),true);
				// On repositionne le curseur principal.
				this.m_cursorManager.seek(this.m_mainCursor,m_bAscending,true,24576);
				refresh(true,true);
				m_bProgressiveScrolling=false;
			}
			else if(isResizing())
			{
				// Le drapeau reste actif pour le remplissage suivant.
				m_bProgressiveScrolling=true;
				initPrefetch(m_grid.getModelItemCount(),false);
				this.m_cursorManager.seek(this.m_mainCursor,!m_bAscending,true,24576);
				refresh(false,false);
			}
			else
			{
				if(nIndexApres<nIndexAvant)
				{
					scrollDown(nIndexAvant-nIndexApres);
				}
				else if(nIndexApres>nIndexAvant)
				{
					scrollUp(nIndexApres-nIndexAvant);
				}
				m_bProgressiveScrolling=false;
			}
			updateSelection();
		}
		finally
		{
			m_grid.setSelectionParProgrammation(bSelectionParProgrammationInitiale);
		}
	}

	@Override
	public void reloadCurrent()
	{
		// Repositionne le curseur principal
		this.m_cursorManager.seek(m_mainCursor,m_bAscending,true,16384);
		refresh(true,true);
	}

	@Override
	public int computeLoadCount(boolean prefetching)
	{
		m_bPrecharger=prefetching;
		return super.computeLoadCount(prefetching);
	}
	
	/**
	 * Remplissage de la liste lorsque le curseur principal est en fin de fichier.
	 * @param bIndexFin boolean
	 */
	protected void loadRows(boolean bIndexFin)
	{
		boolean bSelectionParProgrammationInitiale=m_grid.isSelectionParProgrammation();
		m_grid.setSelectionParProgrammation(true);

		try
		{
			if(m_grid.getModelItemCount()==0 && bIndexFin)
			{
				int nPosHeader=getStartOffset();
				this.m_cursorManager.seek(this.m_mainCursor,!m_bAscending,true,16384);
				if(this.m_cursorManager.isEof()==false)
				{
					if(nPosHeader<=0)
					{
						refresh(true,true);
						return;
					}
					else
					{
						// On décale le nombre d'items Header.
						this.m_cursorManager.advance(m_mainCursor,!m_bAscending,true,nPosHeader,0);
						if(this.m_cursorManager.isEof()==false)
						{
							refresh(true,true);
							return;
						}	
					}
				}
			}
			else if(bIndexFin)
				return;
			else
			{
	            int nNbLigneAAvancer=getFirstLoadedIndex()-1;
	            // Vers l'avant
	            this.m_cursorManager.seek(m_mainCursor,m_bAscending,true,16384);
	            if(this.m_cursorManager.isEof()==false)
	            {
	            	if(nNbLigneAAvancer>0)
					this.m_cursorManager.advance(m_mainCursor,m_bAscending,true,nNbLigneAAvancer,0);
	            	refresh(false,false);
	            	return;
	            }
			}
			resetPosition();
		}
		finally
		{
			m_grid.setSelectionParProgrammation(bSelectionParProgrammationInitiale);
		}
	}

	/**
	 * Rafraîchit l'affichage de la grille.
	 * @param bChargerEtStats boolean
	 */
	public abstract void refreshView(boolean bChargerEtStats);

	@Override
	public AccessMode getAccessMode()
	{
		return AccessMode.DIRECT_ACCESS;
	}

	/**
	 * Indique si la ligne à l'index donné est chargée.
	 * @param index int
	 * @return boolean
	 */
	public abstract boolean isRowLoaded(int index);

	@Override
	public void release()
	{
		// Rien à libérer ici
	}

	@Override
	public boolean isAutoSelect()
	{
		return m_selectionnable;
	}
}
