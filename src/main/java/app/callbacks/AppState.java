/*
 * Holds the app's shared UI state as cells created once in the constructor, plus one plain
 * boolean. Many fields are second names for a cell built earlier, so a write under one name is
 * read back under every other name of that cell. For example, setDialogOpen, setBusy and
 * downloadingUpdate all reach the busy cell. Getters read a cell and cast or unbox its value, and
 * setters store a boxed value back. Several accessors with unrelated names read or write one cell,
 * as getRestaurant and getBusinessType both return offlineMode.
 */
package app.callbacks;

import L.V_2;
import L.d_2;
import L.f0_2;
import L.i0_2;

import app.login.ShopDataSnapshot;
import app.login.VersionInfo;

public final class AppState
{
    /**
     * Raw-typed cells hold Boolean, String, Screen or nullable objects, and the getters cast their
     * values, so a value of another type stored through a raw field fails at that cast.
     */
    public final i0_2 screen;
    public final i0_2 language;
    /**
     * retryCount, resumeTick, permissionResults, offlineSales and lastPage are the int cells, made
     * with d_2.G, read with h() and written with i(); all other cells are made with d_2.J.
     */
    public final f0_2 retryCount;
    public final i0_2 loading;
    public final i0_2 busy;
    public final i0_2 enabled;
    public final f0_2 resumeTick;
    public final i0_2 focused;
    public final f0_2 permissionResults;
    public final i0_2 ready;
    public final i0_2 loginError;
    public final i0_2 online;
    public final i0_2<Float> handleY;
    public final i0_2<Boolean> barHintState;
    public final i0_2 showDialog;
    public final i0_2<VersionInfo> updateInfo;
    public final i0_2 loaded;
    public final i0_2 printing;
    public final f0_2 offlineSales;
    public final i0_2 path;
    public final i0_2<String> pageTitle;
    public final i0_2 signedIn;
    public final i0_2 offlineMode;
    public final i0_2 drawerOpen;
    public final i0_2<ShopDataSnapshot> homeDataState;
    public final i0_2<Boolean> homeLoading;
    public final i0_2<Boolean> pendingSync;
    public final i0_2<Boolean> homeMenuLoading;
    public final i0_2<Boolean> appLock;
    public final i0_2<Boolean> notificationsPrompt;
    public final i0_2 darkTheme;
    public final i0_2<Boolean> sideOpenState;
    public final i0_2 keepScreenOn;
    public final f0_2 lastPage;
    public final i0_2 errorMessage;
    /**
     * Other names the screens and MainActivity use for the cells above; each refers to the same
     * cell object.
     */
    public final i0_2<Screen> screenState;
    public final i0_2<String> languageState;
    public final i0_2<Boolean> dialogOpen;
    public final i0_2<Boolean> downloadingUpdate;
    public final i0_2<Boolean> sheetOpen;
    public final i0_2<Boolean> printerPanelOpen;
    public final i0_2<Boolean> pickerOpen;
    public final i0_2<Boolean> scannerPanelOpen;
    public final f0_2 resumeCount;
    public final i0_2<VersionInfo> updatePrompt;
    public final i0_2<String> pathState;
    public final i0_2<String> pageTitleState;
    public final i0_2<Boolean> homeLoadingState;
    public final i0_2<Boolean> syncActive;
    public final i0_2<Boolean> appLockState;
    public final i0_2<Boolean> appLockEnabled;
    public final i0_2<Boolean> promptVisible;
    public final i0_2<Boolean> pageLoadingState;
    public final f0_2 updateStage;
    public final i0_2<String> updateErrorState;
    /**
     * Cells no decompiled file declares: the app lock overlay, web history, the bottom bar hidden
     * by the page, and whether the offline screen offers the saved POS page.
     */
    public final i0_2<Boolean> locked;
    public final i0_2<Boolean> lockedState;
    public final i0_2<Boolean> noticeVisible;
    public final i0_2<Boolean> canGoBack;
    public final i0_2<Boolean> canGoBackState;
    public final i0_2<Boolean> bottomBarHidden;
    public final i0_2<Boolean> offlinePosAvailable;
    public final i0_2<Boolean> offlineExternalState;
    /**
     * Plain field rather than a cell, false until assigned; isInitialized returns it directly.
     */
    public boolean dark;

    public AppState()
    {
        this.screen = d_2.J(Screen.Splash, V_2.k);
        this.language = d_2.J("bn", V_2.k);
        this.retryCount = d_2.G(0);
        this.loading = d_2.J(Boolean.FALSE, V_2.k);
        this.busy = d_2.J(Boolean.FALSE, V_2.k);
        this.enabled = d_2.J(Boolean.FALSE, V_2.k);
        this.resumeTick = d_2.G(0);
        this.focused = d_2.J(Boolean.FALSE, V_2.k);
        this.permissionResults = d_2.G(0);
        this.ready = d_2.J(Boolean.FALSE, V_2.k);
        // loginError, updateInfo, homeDataState and errorMessage start as null, so their readers must
        // accept null.
        this.loginError = d_2.J(null, V_2.k);
        this.online = d_2.J(Boolean.FALSE, V_2.k);
        // The handle starts at 0.62.
        this.handleY = d_2.J(0.62F, V_2.k);
        this.barHintState = d_2.J(Boolean.FALSE, V_2.k);
        this.showDialog = d_2.J(Boolean.FALSE, V_2.k);
        this.updateInfo = d_2.J(null, V_2.k);
        this.loaded = d_2.J(Boolean.FALSE, V_2.k);
        this.printing = d_2.J(Boolean.FALSE, V_2.k);
        this.offlineSales = d_2.G(0);
        // Starts on the "/admin" path with an empty page title.
        this.path = d_2.J("/admin", V_2.k);
        this.pageTitle = d_2.J("", V_2.k);
        this.signedIn = d_2.J(Boolean.FALSE, V_2.k);
        this.offlineMode = d_2.J(Boolean.FALSE, V_2.k);
        this.drawerOpen = d_2.J(Boolean.FALSE, V_2.k);
        this.homeDataState = d_2.J(null, V_2.k);
        this.homeLoading = d_2.J(Boolean.FALSE, V_2.k);
        this.pendingSync = d_2.J(Boolean.FALSE, V_2.k);
        this.homeMenuLoading = d_2.J(Boolean.FALSE, V_2.k);
        this.appLock = d_2.J(Boolean.FALSE, V_2.k);
        this.notificationsPrompt = d_2.J(Boolean.FALSE, V_2.k);
        this.darkTheme = d_2.J(Boolean.FALSE, V_2.k);
        this.sideOpenState = d_2.J(Boolean.FALSE, V_2.k);
        this.keepScreenOn = d_2.J(Boolean.FALSE, V_2.k);
        // lastPage starts at -1, while permissionResults, retryCount, resumeTick and offlineSales start
        // at 0.
        this.lastPage = d_2.G(-1);
        this.errorMessage = d_2.J(null, V_2.k);
        // Each alias is assigned after its target cell exists, so no alias holds null; busy,
        // enabled, focused, keepScreenOn and appLock each get two extra names, while the other
        // aliased cells get one.
        this.screenState = this.screen;
        this.languageState = this.language;
        this.dialogOpen = this.busy;
        this.downloadingUpdate = this.busy;
        this.sheetOpen = this.enabled;
        this.printerPanelOpen = this.enabled;
        this.pickerOpen = this.focused;
        this.scannerPanelOpen = this.focused;
        this.resumeCount = this.resumeTick;
        this.updatePrompt = this.updateInfo;
        this.pathState = this.path;
        this.pageTitleState = this.pageTitle;
        this.homeLoadingState = this.homeLoading;
        this.syncActive = this.keepScreenOn;
        this.appLockState = this.appLock;
        this.appLockEnabled = this.appLock;
        this.promptVisible = this.notificationsPrompt;
        this.pageLoadingState = this.keepScreenOn;
        // updateStage shares the lastPage cell, so it starts at -1 and changes with setLastPage,
        // setUpdateStage and setUpdateProgress alike.
        this.updateStage = this.lastPage;
        this.updateErrorState = this.errorMessage;
        // locked, canGoBack and offlinePosAvailable are new cells, each created just before its
        // aliases: lockedState and noticeVisible, canGoBackState, and offlineExternalState.
        this.locked = d_2.J(Boolean.FALSE, V_2.k);
        this.lockedState = this.locked;
        this.noticeVisible = this.locked;
        this.canGoBack = d_2.J(Boolean.FALSE, V_2.k);
        this.canGoBackState = this.canGoBack;
        this.bottomBarHidden = d_2.J(Boolean.FALSE, V_2.k);
        this.offlinePosAvailable = d_2.J(Boolean.FALSE, V_2.k);
        this.offlineExternalState = this.offlinePosAvailable;
    }

    public final int getPageIndex()
    {
        // Reads the permissionResults int cell, which starts at 0; no method of this class writes
        // it.
        return this.permissionResults.h();
    }

    /**
     * Returns null until the home data is stored.
     */
    public final ShopDataSnapshot getSession()
    {
        return (ShopDataSnapshot)this.homeDataState.getValue();
    }

    public final boolean isDrawerOpen()
    {
        // Unboxing meets no null through this class because the cell starts FALSE and
        // setDrawerOpen stores Boolean.valueOf; a null written through the raw field would throw
        // NullPointerException here.
        return (Boolean)this.drawerOpen.getValue();
    }

    public final String getLanguage()
    {
        return (String)this.language.getValue();
    }

    public final boolean isReady()
    {
        return (Boolean)this.ready.getValue();
    }

    public final boolean isLoading()
    {
        return (Boolean)this.loading.getValue();
    }

    public final boolean isInitialized()
    {
        return this.dark;
    }

    public final String getPath()
    {
        return (String)this.path.getValue();
    }

    public final boolean isOnline()
    {
        return (Boolean)this.online.getValue();
    }

    public final Screen getScreen()
    {
        return (Screen)this.screen.getValue();
    }

    public final boolean isDarkTheme()
    {
        return (Boolean)this.darkTheme.getValue();
    }

    public final boolean isOfflineMode()
    {
        return (Boolean)this.offlineMode.getValue();
    }

    public final void setDrawerOpen(boolean value)
    {
        this.drawerOpen.setValue(Boolean.valueOf(value));
    }

    public final void setLoginError(LoginError value)
    {
        // value may be null, which is also the cell's starting value.
        this.loginError.setValue(value);
    }

    public final void setBusy(boolean value)
    {
        this.busy.setValue(Boolean.valueOf(value));
    }

    public final void setLoading(boolean value)
    {
        this.loading.setValue(Boolean.valueOf(value));
    }

    public final void setEnabled(boolean value)
    {
        this.enabled.setValue(Boolean.valueOf(value));
    }

    public final void setFocused(boolean value)
    {
        this.focused.setValue(Boolean.valueOf(value));
    }

    public final void setOnline(boolean value)
    {
        this.online.setValue(Boolean.valueOf(value));
    }

    public final void setLastPage(int value)
    {
        // Writes through i(); the same int cell is also read as updateStage.
        lastPage.i(value);
    }

    public final ShopDataSnapshot getShop()
    {
        // getShop, getHomeData and currentHome all delegate to getSession, so each returns null
        // until setHomeData stores a snapshot.
        return getSession();
    }

    public final ShopDataSnapshot getHomeData()
    {
        return getSession();
    }

    public final ShopDataSnapshot currentHome()
    {
        return getSession();
    }

    public final void setHomeData(ShopDataSnapshot value)
    {
        this.homeDataState.setValue(value);
    }

    public final String getCurrentUrl()
    {
        return getPath();
    }

    /** Restaurant mode: the tabs and paths of /admin/apps/rq/. */
    public final boolean getRestaurant()
    {
        // Reads the offlineMode cell, giving the same value as isOfflineMode and getBusinessType.
        return isOfflineMode();
    }

    public final boolean getBusinessType()
    {
        return isOfflineMode();
    }

    public final boolean isLoggingIn()
    {
        // Reads the ready cell, the same value isReady returns.
        return isReady();
    }

    public final boolean getReconnecting()
    {
        // getReconnecting and isCheckingConnection both read the online cell, and setReconnecting
        // and setResuming both write it, so all four share one value with isOnline and setOnline.
        return isOnline();
    }

    public final boolean isCheckingConnection()
    {
        return isOnline();
    }

    public final void setReconnecting(boolean value)
    {
        setOnline(value);
    }

    public final void setResuming(boolean value)
    {
        setOnline(value);
    }

    public final boolean isMoreOpen()
    {
        // isMoreOpen, isMenuOpen and setMoreOpen all use the loading cell.
        return isLoading();
    }

    public final boolean isMenuOpen()
    {
        return isLoading();
    }

    public final void setMoreOpen(boolean value)
    {
        setLoading(value);
    }

    public final void setDialogOpen(boolean value)
    {
        // Writes busy, the cell that is also exposed as dialogOpen and downloadingUpdate.
        setBusy(value);
    }

    public final void setSheetOpen(boolean value)
    {
        // Writes enabled, also read as sheetOpen and printerPanelOpen; closeNotifications writes
        // false to this same cell.
        setEnabled(value);
    }

    public final void closeNotifications()
    {
        setEnabled(false);
    }

    public final void setPickerOpen(boolean value)
    {
        // setPickerOpen and setPrintersOpen both write focused, the cell behind pickerOpen and
        // scannerPanelOpen.
        setFocused(value);
    }

    public final void setPrintersOpen(boolean value)
    {
        setFocused(value);
    }

    public final boolean isHomeShown()
    {
        // The home flag is the drawerOpen cell, so showing home and opening the drawer are one
        // value.
        return isDrawerOpen();
    }

    public final void setHomeShown(boolean value)
    {
        setDrawerOpen(value);
    }

    public final boolean getSideOpen()
    {
        // sideOpenState has no setter in this class and is only written through its public field.
        return (Boolean)this.sideOpenState.getValue();
    }

    public final boolean isMoreSelected()
    {
        return getSideOpen();
    }

    public final void setUpdateStage(int value)
    {
        // setUpdateStage and setUpdateProgress both write lastPage, so whichever is called last
        // sets the value.
        setLastPage(value);
    }

    public final void setUpdateProgress(int value)
    {
        setLastPage(value);
    }
}
