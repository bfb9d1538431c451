package co.com.BrilaRel;

public final class R {

    public static final class array {
        public static final int minutes = 2130837504;
        public static final int shoes = 2130837505;

        private array() {
        }
    }

    public static final class drawable {
        public static final int alert = 2131165270;
        public static final int apk = 2131165271;
        public static final int apptheme_spinner_default_holo_light = 2131165272;
        public static final int atras = 2131165273;
        public static final int background_ = 2131165274;
        public static final int bluetooth = 2131165275;
        public static final int border = 2131165276;
        public static final int border2 = 2131165277;
        public static final int border_busqueda = 2131165278;
        public static final int button_copy = 2131165279;
        public static final int button_delete = 2131165280;
        public static final int button_ok = 2131165281;
        public static final int button_paste = 2131165282;
        public static final int compartir = 2131165302;
        public static final int config = 2131165303;
        public static final int copy = 2131165304;
        public static final int copy1 = 2131165305;
        public static final int copynew = 2131165306;
        public static final int copypressed = 2131165307;
        public static final int cut = 2131165308;
        public static final int database_file = 2131165309;
        public static final int delete = 2131165310;
        public static final int deletenew = 2131165311;
        public static final int deletepressed = 2131165312;
        public static final int exit = 2131165313;
        public static final int file = 2131165314;
        public static final int folder = 2131165315;
        public static final int folderbluettoth = 2131165316;
        public static final int folderimagenes = 2131165317;
        public static final int foldermusic = 2131165318;
        public static final int font_dos = 2131165319;
        public static final int font_dos1 = 2131165320;
        public static final int html = 2131165323;
        public static final int ic_launcher = 2131165324;
        public static final int ic_more_vert = 2131165325;
        public static final int imagenn = 2131165326;
        public static final int impresorita = 2131165327;
        public static final int internalmemory = 2131165328;
        public static final int list_divider = 2131165329;
        public static final int mark = 2131165330;
        public static final int menuu = 2131165331;
        public static final int music = 2131165332;
        public static final int musica = 2131165333;
        public static final int new_folder = 2131165334;
        public static final int new_folder1 = 2131165335;
        public static final int ok = 2131165348;
        public static final int ondas = 2131165349;
        public static final int open = 2131165350;
        public static final int paste_icon = 2131165351;
        public static final int pastenew = 2131165352;
        public static final int pastepressed = 2131165353;
        public static final int pluss = 2131165354;
        public static final int print_demo = 2131165355;
        public static final int print_file = 2131165356;
        public static final int print_text = 2131165357;
        public static final int print_text1 = 2131165358;
        public static final int progress1 = 2131165359;
        public static final int progress2 = 2131165360;
        public static final int progress3 = 2131165361;
        public static final int progress4 = 2131165362;
        public static final int refresh_icon = 2131165363;
        public static final int rename_folder = 2131165364;
        public static final int sdcard = 2131165365;
        public static final int search_file = 2131165366;
        public static final int search_printer = 2131165367;
        public static final int spinner = 2131165368;
        public static final int start = 2131165369;
        public static final int stop = 2131165370;
        public static final int table = 2131165371;
        public static final int table_cell_row = 2131165372;
        public static final int text = 2131165373;
        public static final int txt = 2131165376;
        public static final int usb = 2131165377;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_connect = 2131230766;
        public static final int action_exit = 2131230770;
        public static final int action_namep = 2131230777;
        public static final int btnAceptar = 2131230797;
        public static final int btnCancelar = 2131230798;
        public static final int btnCancelara = 2131230799;
        public static final int btnConectPrinter = 2131230800;
        public static final int btnImprimir = 2131230801;
        public static final int btnPrintDemoText = 2131230802;
        public static final int btnPrintFile = 2131230803;
        public static final int btnPrintText = 2131230804;
        public static final int button = 2131230805;
        public static final int edtContenido = 2131230825;
        public static final int iconListView = 2131230837;
        public static final int imageViewFootSplash = 2131230842;
        public static final int imgFile = 2131230843;
        public static final int lblFileSpace = 2131230847;
        public static final int lblFilename = 2131230848;
        public static final int lblMsg = 2131230849;
        public static final int lblMsg2 = 2131230850;
        public static final int lblMsgIniciarDia = 2131230851;
        public static final int lblMsgMaxForce = 2131230852;
        public static final int lblMsgSalir = 2131230853;
        public static final int lblSubTitulo = 2131230854;
        public static final int lblTitulo = 2131230855;
        public static final int listFiles = 2131230860;
        public static final int listViewDevices = 2131230862;
        public static final int lypropaganda = 2131230864;
        public static final int main_layout = 2131230865;
        public static final int radioClose = 2131230879;
        public static final int radioGroup1 = 2131230880;
        public static final int radioOpen = 2131230881;
        public static final int scrollFacturasCierreMasivo = 2131230886;
        public static final int scrollView = 2131230889;
        public static final int spLocation = 2131230905;
        public static final int spOptions = 2131230906;
        public static final int spVendedores = 2131230907;
        public static final int textViewSpinnerItem = 2131230935;
        public static final int texto = 2131230936;
        public static final int toolbar = 2131230941;
        public static final int tvStatus = 2131230944;
        public static final int txtAbout = 2131230945;
        public static final int txtBusqueda = 2131230946;
        public static final int txtFolderName = 2131230947;
        public static final int txtMacPrinter = 2131230948;
        public static final int txtNamePrinter = 2131230949;
        public static final int txtPassWoord = 2131230950;
        public static final int txtStatus = 2131230951;
        public static final int txtTitulo = 2131230952;
        public static final int txtToSend = 2131230953;
        public static final int view = 2131230957;
        public static final int view1 = 2131230958;
        public static final int view2 = 2131230959;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131361820;
        public static final int activity_main2 = 2131361821;
        public static final int activity_text_receiver = 2131361822;
        public static final int dialog_alert = 2131361827;
        public static final int dialog_config = 2131361828;
        public static final int dialog_editar = 2131361829;
        public static final int dialog_new_folder = 2131361830;
        public static final int dialog_new_folder2 = 2131361831;
        public static final int dialog_rename = 2131361832;
        public static final int dialog_salir = 2131361833;
        public static final int files = 2131361834;
        public static final int form_printers = 2131361835;
        public static final int form_splash = 2131361836;
        public static final int list_files = 2131361837;
        public static final int list_item = 2131361838;
        public static final int list_item_file2 = 2131361839;
        public static final int main2 = 2131361840;
        public static final int spinner_item_text = 2131361850;
        public static final int spinner_personalizado = 2131361851;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_main = 2131427328;

        private menu() {
        }
    }

    public static final class raw {
        public static final int alarm = 2131492864;
        public static final int libro1 = 2131492865;
        public static final int text10 = 2131492866;
        public static final int text11 = 2131492867;
        public static final int text12 = 2131492868;
        public static final int text8 = 2131492869;
        public static final int text9 = 2131492870;

        private raw() {
        }
    }

    public static final class string {
        public static final int accept = 2131558439;
        public static final int app_name = 2131558441;
        public static final int cancelar = 2131558442;
        public static final int hello_world = 2131558465;

        private string() {
        }
    }

    public static final class style {
        public static final int AlertDialogCustom = 2131623938;
        public static final int SpinnerTextViewItem = 2131624124;

        private style() {
        }
    }

    private R() {
    }
}
