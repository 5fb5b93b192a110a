-- Databáze lanronix, její uživatel (Database.MyDBProperties) a všechny tabulky.
-- Spouští ji db/setup.sh jako root; opakované spuštění data nemaže.

CREATE DATABASE IF NOT EXISTS lanronix CHARACTER SET utf8mb4 COLLATE utf8mb4_czech_ci;
CREATE USER IF NOT EXISTS 'db_user'@'localhost' IDENTIFIED BY 'YOUR_DB_PASSWORD';
GRANT ALL PRIVILEGES ON lanronix.* TO 'db_user'@'localhost';

USE lanronix;

CREATE TABLE IF NOT EXISTS IS_UZIVATELE (
    uzivatelskeJmeno VARCHAR(50) PRIMARY KEY,
    heslo VARCHAR(255) NOT NULL,
    pravo INT NOT NULL,
    jmeno VARCHAR(50),
    prijmeni VARCHAR(50)
);

CREATE TABLE IF NOT EXISTS IS_DODAVATELE (
    ID_Dodavatele INT AUTO_INCREMENT PRIMARY KEY,
    nazevFirmy VARCHAR(100),
    ulice VARCHAR(100),
    cisloPopisne INT,
    mesto VARCHAR(100),
    PSC INT,
    telefon INT
);

CREATE TABLE IF NOT EXISTS IS_SUROVINY (
    ID_Suroviny INT AUTO_INCREMENT PRIMARY KEY,
    nazev VARCHAR(100) NOT NULL,
    energetickaHodnotaKJ INT NOT NULL DEFAULT 0,
    energetickaHodnotaKCAL INT NOT NULL DEFAULT 0,
    tuky INT NOT NULL DEFAULT 0,
    nasyceneMastneKyseliny INT NOT NULL DEFAULT 0,
    sacharidy INT NOT NULL DEFAULT 0,
    cukry INT NOT NULL DEFAULT 0,
    bilkoviny INT NOT NULL DEFAULT 0,
    sul INT NOT NULL DEFAULT 0,
    ID_Dodavatele INT
);

CREATE TABLE IF NOT EXISTS IS_FAKTURY (
    ID_Faktury INT AUTO_INCREMENT PRIMARY KEY,
    cisloFaktury VARCHAR(50),
    datumVydani DATE,
    ID_Dodavatele INT
);

CREATE TABLE IF NOT EXISTS IS_POLOZKY_FAKTURY (
    ID_Polozky INT AUTO_INCREMENT PRIMARY KEY,
    nazev VARCHAR(100),
    mnozstvi DOUBLE,
    cenaBezDPH DOUBLE,
    stav VARCHAR(20),
    ID_Faktury INT,
    ID_Zasoby INT
);

-- ID_Zasoby je ID_Suroviny
CREATE TABLE IF NOT EXISTS IS_SKLADY (
    ID_Zasoby INT PRIMARY KEY,
    mnozstvi DOUBLE,
    minimalniZasoba DOUBLE
);

CREATE TABLE IF NOT EXISTS IS_VYROBKY (
    ID_Vyrobku INT AUTO_INCREMENT PRIMARY KEY,
    nazev VARCHAR(100),
    cena DOUBLE,
    vaha DOUBLE,
    druh VARCHAR(1)
);

-- Popisy a objednací dny výrobků se plní mimo program (phpMyAdmin)
CREATE TABLE IF NOT EXISTS IS_VYROBKY_POPIS (
    ID_Vyrobku INT NOT NULL,
    nazev VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS IS_OBJEDNACI_DNY (
    ID_Dne INT AUTO_INCREMENT PRIMARY KEY,
    den VARCHAR(20),
    ID_Vyrobku INT
);

CREATE TABLE IF NOT EXISTS IS_RECEPTY (
    ID_Receptu INT AUTO_INCREMENT PRIMARY KEY,
    ID_Vyrobku INT,
    hmotnostNavazky DOUBLE,
    hmotnostReceptury DOUBLE,
    nazevPosypu VARCHAR(100),
    vahaPosypu INT,
    nazevNaplne VARCHAR(100),
    vahaNaplne INT
);

CREATE TABLE IF NOT EXISTS IS_RECEPTY_POLOZKY (
    ID_Polozky INT AUTO_INCREMENT PRIMARY KEY,
    ID_Receptu INT,
    ID_Suroviny INT,
    mnozstvi INT
);

CREATE TABLE IF NOT EXISTS IS_NAMERENE_VAHY (
    ID_Vahy INT AUTO_INCREMENT PRIMARY KEY,
    ID_Receptu INT,
    datumMereni DATE,
    vaha DOUBLE
);

-- Pořadí sloupců čte program podle pozice (SELECT *)
CREATE TABLE IF NOT EXISTS IS_ODBERATELE (
    ID_Odberatele INT AUTO_INCREMENT PRIMARY KEY,
    jmeno VARCHAR(50),
    prijmeni VARCHAR(50),
    telefon INT,
    ulice VARCHAR(100),
    cisloPopisne INT,
    mesto VARCHAR(100),
    PSC INT
);

CREATE TABLE IF NOT EXISTS IS_OBJEDNAVKY (
    ID_Objednavky INT AUTO_INCREMENT PRIMARY KEY,
    datumObjednani DATE,
    datumVyzvednuti DATE,
    zaloha DOUBLE,
    druhOdeleni VARCHAR(1),
    cena DOUBLE,
    ID_Odberatele INT
);

CREATE TABLE IF NOT EXISTS IS_POLOZKY_OBJEDNAVKY (
    ID_Polozky INT AUTO_INCREMENT PRIMARY KEY,
    ID_Vyrobku INT,
    ID_Objednavky INT,
    mnozstvi INT,
    denObjednani VARCHAR(20)
);

-- Správce: jméno admin, heslo admin (hash z Database.PasswordStorage)
INSERT IGNORE INTO IS_UZIVATELE (uzivatelskeJmeno, heslo, pravo, jmeno, prijmeni)
VALUES ('admin', '65536:ZLXrHpYeC7ANAhTPSkOJhQ==:M4/zy4QVFIPEYoPU+2Sk6jaqJtARkH3kig0oWl9zq8c=', 3, 'Admin', 'Admin');
